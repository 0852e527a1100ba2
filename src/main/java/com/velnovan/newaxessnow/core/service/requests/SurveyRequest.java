/*
 * Submits an app survey, made of a star rating, feedback text and a unit review, as a LogInfo
 * element, the same root name SetTermsAcceptanceRequest uses. The constructor sets the fixed Type,
 * LogClass and LogType values and empty strings for the text fields, since every element is
 * required.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="LogInfo", strict=false)
public final class SurveyRequest extends BaseRequest {

  /**
   * The feedback text travels in the Info element.
   */
  @Element(name="Info")
  private String feedback;

  @Element(name="LogClass")
  private String logClass;

  @Element(name="LogType")
  private String logType;

  /**
   * stars is a primitive int written as LogValue, so an unset rating is sent as 0.
   */
  @Element(name="LogValue")
  private int stars;

  @Element(name="Type")
  private String type;

  /**
   * The generic Value4 and Value3 elements carry unitReview and userVaultId respectively.
   */
  @Element(name="Value4")
  private String unitReview;

  @Element(name="Value3")
  private String userVaultId;

  /**
   * None of these elements is optional, so a setter given null on any String field would make
   * serialization fail.
   */
  public SurveyRequest() {
    this.userVaultId = "";
    this.feedback = "";
    this.unitReview = "";
    this.type = "SET_EXT";
    this.logClass = "SURVEY";
    this.logType = "AX";
  }

  public final String getFeedback() {
        return this.feedback;
    }

  public final String getLogClass() {
        return this.logClass;
    }

  public final String getLogType() {
        return this.logType;
    }

  public final int getStars() {
        return this.stars;
    }

  public final String getType() {
        return this.type;
    }

  public final String getUnitReview() {
        return this.unitReview;
    }

  public final String getUserVaultId() {
        return this.userVaultId;
    }

  public final void setFeedback(String feedback) {
        this.feedback = feedback;
    }

  public final void setLogClass(String logClass) {
        this.logClass = logClass;
    }

  public final void setLogType(String logType) {
        this.logType = logType;
    }

  public final void setStars(int stars) {
        this.stars = stars;
    }

  public final void setType(String type) {
        this.type = type;
    }

  public final void setUnitReview(String unitReview) {
        this.unitReview = unitReview;
    }

  public final void setUserVaultId(String userVaultId) {
        this.userVaultId = userVaultId;
    }
}
