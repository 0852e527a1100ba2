/*
 * Records that the user accepted the terms and conditions, sent as a LogInfo element.
 * SurveyRequest uses the same root name with different content. The constructor fills in the log
 * type, class and info text and leaves the terms identifier and log value to the caller.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="LogInfo", strict=false)
public final class SetTermsAcceptanceRequest extends BaseRequest {

  @Element(name="Info")
  private String info;

  @Element(name="LogClass")
  private String logClass;

  @Element(name="LogType")
  private String logType;

  @Element(name="LogValue")
  private String logValue;

  /**
   * The field termsId is written as the generic Value1 element.
   */
  @Element(name="Value1")
  private String termsId;

  @Element(name="Type")
  private String type;

  /**
   * All six elements are required, so each field gets a non-null default here. The empty strings
   * for logValue and termsId are sent as empty elements until set.
   */
  public SetTermsAcceptanceRequest() {
    this.type = "SET_EXT";
    this.logClass = "TANDC";
    this.logType = "AX";
    this.logValue = "";
    this.info = "Terms and Conditions Acceptance for AxessNow";
    this.termsId = "";
  }

  public final String getInfo() {
        return this.info;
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

  public final String getTermsId() {
        return this.termsId;
    }

  public final String getType() {
        return this.type;
    }

  public final void setInfo(String info) {
        this.info = info;
    }

  public final void setLogClass(String logClass) {
        this.logClass = logClass;
    }

  public final void setLogType(String logType) {
        this.logType = logType;
    }

  public final void setLogValue(String logValue) {
        this.logValue = logValue;
    }

  public final void setTermsId(String termsId) {
        this.termsId = termsId;
    }

  public final void setType(String type) {
        this.type = type;
    }
}
