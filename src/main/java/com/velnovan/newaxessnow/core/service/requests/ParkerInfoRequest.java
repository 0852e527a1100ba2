/*
 * Models the AcctInfo XML body used to look up a parker: the query type, how the parker is
 * identified, three flags written through AvpmBooleanConverter, and the identifying values. The
 * caller fills it through setters. Nothing here checks that the identifying fields match the
 * chosen LoginType, so every non-null one is sent.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Reads a parker's account through the AcctInfo root, Type PARKERINFO. LoginType 1 finds the
 * parker by the user id in Value; LoginType 2 by AcctLoginId and AcctPassword.
 */
@Root(name="AcctInfo", strict=false)
public final class ParkerInfoRequest extends BaseRequest {

  /**
   * No default, so the caller sets the query type; if it is left null, the Type element is left
   * out.
   */
  @Element(name="Type", required=false)
  private String queryType;

  /**
   * Required and primitive, so LoginType is always written; an instance whose setter was never
   * called sends 0, which is neither of the two login types.
   */
  @Element(name="LoginType")
  private int loginType;

  /**
   * Each flag is a primitive boolean, so it is always written and is false until set, in whatever
   * text form AvpmBooleanConverter produces.
   */
  @Element(name="MonthlyEnabledOnlyFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean monthlyEnabledOnly;

  @Element(name="RetrievalStatusFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean retrievalStatus;

  @Element(name="FetchParkingPassFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean fetchParkingPassFlag;

  @Element(name="Value", required=false)
  private String value;

  @Element(name="AcctLoginId", required=false)
  private String acctLoginId;

  /**
   * Sent as the plain string it was given; this class applies no hashing or encoding of its own.
   */
  @Element(name="AcctPassword", required=false)
  private String acctPassword;

  public final String getQueryType() {
        return this.queryType;
    }

  public final int getLoginType() {
        return this.loginType;
    }

  public final boolean getMonthlyEnabledOnly() {
        return this.monthlyEnabledOnly;
    }

  public final boolean getRetrievalStatus() {
        return this.retrievalStatus;
    }

  public final boolean getFetchParkingPassFlag() {
        return this.fetchParkingPassFlag;
    }

  public final String getValue() {
        return this.value;
    }

  public final String getAcctLoginId() {
        return this.acctLoginId;
    }

  public final String getAcctPassword() {
        return this.acctPassword;
    }

  public final void setQueryType(String queryType) {
        this.queryType = queryType;
    }

  public final void setLoginType(int loginType) {
        this.loginType = loginType;
    }

  public final void setMonthlyEnabledOnly(boolean monthlyEnabledOnly) {
        this.monthlyEnabledOnly = monthlyEnabledOnly;
    }

  public final void setRetrievalStatus(boolean retrievalStatus) {
        this.retrievalStatus = retrievalStatus;
    }

  public final void setFetchParkingPassFlag(boolean fetchParkingPassFlag) {
        this.fetchParkingPassFlag = fetchParkingPassFlag;
    }

  public final void setValue(String value) {
        this.value = value;
    }

  public final void setAcctLoginId(String acctLoginId) {
        this.acctLoginId = acctLoginId;
    }

  public final void setAcctPassword(String acctPassword) {
        this.acctPassword = acctPassword;
    }
}
