package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reads back the terms acceptance that SetTermsAcceptanceRequest logs: same LogInfo root and
 * LogClass TANDC, Type GET_EXT, the user's vault id in LogValue.
 */
@Root(name="LogInfo", strict=false)
public final class GetTermsAcceptanceRequest extends BaseRequest {

  @Element(name="Type")
  private String type = "GET_EXT";

  @Element(name="LogClass")
  private String logClass = "TANDC";

  /**
   * Fixed values, with no setters; together with Type they pick out the terms log entry.
   */
  @Element(name="LogType")
  private String logType = "AX";

  /**
   * A required element, so it starts as "" and not null, because Simple XML refuses to write a
   * null required element. Callers set the vault id.
   */
  @Element(name="LogValue")
  private String logValue = "";

  public final String getType() {
        return this.type;
    }

  public final String getLogClass() {
        return this.logClass;
    }

  public final String getLogType() {
        return this.logType;
    }

  public final String getLogValue() {
        return this.logValue;
    }

  public final void setLogValue(String logValue) {
        this.logValue = logValue;
    }
}
