/*
 * Sends a parker id and type as a SetMonthlyParkerInfo element; both are optional and left out
 * while null.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="SetMonthlyParkerInfo", strict=false)
public class SetMonthlyParkerInfoRequest extends BaseRequest {

  @Element(name="ParkerId", required = false)
  private String parkerId;

  /**
   * This element is written as lowercase type, unlike the capitalised Type used by the other
   * requests.
   */
  @Element(name="type", required = false)
  private String type;

  public final String getParkerId() {
        return this.parkerId;
    }

  public final String getType() {
        return this.type;
    }

  public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }

  public final void setType(String type) {
        this.type = type;
    }
}
