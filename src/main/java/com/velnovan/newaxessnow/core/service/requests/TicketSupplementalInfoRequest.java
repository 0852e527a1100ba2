/*
 * Models the GetTicketSupplementalInfo XML body: two flags written through AvpmBooleanConverter
 * plus MobiAppCode. Both flags are primitives, so they are always written and are false until set.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Asks for the location's system info (pass key, version) and the app's feature flags and gates.
 */
@Root(name="GetTicketSupplementalInfo", strict=false)
public final class TicketSupplementalInfoRequest extends BaseRequest {

  @Element(name="SystemInfoFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean systemInfo;

  @Element(name="MobiAppInfoFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean mobiAppInfo;

  /**
   * No default; when null, the MobiAppCode element is left out.
   */
  @Element(name="MobiAppCode", required=false)
  private String mobiAppCode;

  public final boolean getSystemInfo() {
        return this.systemInfo;
    }

  public final boolean getMobiAppInfo() {
        return this.mobiAppInfo;
    }

  public final String getMobiAppCode() {
        return this.mobiAppCode;
    }

  public final void setSystemInfo(boolean systemInfo) {
        this.systemInfo = systemInfo;
    }

  public final void setMobiAppInfo(boolean mobiAppInfo) {
        this.mobiAppInfo = mobiAppInfo;
    }

  public final void setMobiAppCode(String mobiAppCode) {
        this.mobiAppCode = mobiAppCode;
    }
}
