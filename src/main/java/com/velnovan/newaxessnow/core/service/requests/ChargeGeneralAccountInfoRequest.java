/*
 * XML request under the root GeneralAcctInfo that describes a charge against an account: account
 * id, CIM id and type, and amount, plus preset values for app type, account type, payment type and
 * request type. It extends BaseRequest for the shared header. Every element here is optional, so
 * null fields are left out. The four fields with defaults are always written unless replaced, and
 * their setters refuse null.
 */
package com.velnovan.newaxessnow.core.service.requests;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="GeneralAcctInfo", strict=false)
public final class ChargeGeneralAccountInfoRequest
  extends BaseRequest
{
  @Element(name="AcctId", required=false)
  private String accountId;
  /**
   * The default "AX" equals BaseRequest's appCode default, but it is a separate element, so
   * changing one does not change the other.
   */
  @Element(name="AppType", required=false)
  private String appType = "AX";
  @Element(name="CimId", required=false)
  private String cimId;
  @Element(name="CIMType", required=false)
  private String cimType;
  @Element(name="GeneralAcctType", required=false)
  private String generalAcctType = "MONTHLY";
  /**
   * Kept as a string, so the amount is sent exactly as the caller formats it, for example "25.00",
   * with no rounding or checks here.
   */
  @Element(name="PaymentAmt", required=false)
  private String paymentAmount;
  /**
   * With the defaults for this field, generalAcctType and type, a caller only needs to set the
   * account, CIM and amount fields.
   */
  @Element(name="PaymentType", required=false)
  private String paymentType = "CIM";
  @Element(name="Type", required=false)
  private String type = "POSTCHARGE";
  
  public final String getAccountId()
  {
    return this.accountId;
  }
  
  public final String getAppType()
  {
    return this.appType;
  }
  
  public final String getCimId()
  {
    return this.cimId;
  }
  
  public final String getCimType()
  {
    return this.cimType;
  }
  
  public final String getGeneralAcctType()
  {
    return this.generalAcctType;
  }
  
  public final String getPaymentAmount()
  {
    return this.paymentAmount;
  }
  
  public final String getPaymentType()
  {
    return this.paymentType;
  }
  
  public final String getType()
  {
    return this.type;
  }
  
  public final void setAccountId(String accountId)
  {
    this.accountId = accountId;
  }
  
  public final void setAppType(String appType)
  {
    Intrinsics.checkParameterIsNotNull(appType, "<set-?>");
    this.appType = appType;
  }
  
  public final void setCimId(String cimId)
  {
    this.cimId = cimId;
  }
  
  public final void setCimType(String cimType)
  {
    this.cimType = cimType;
  }
  
  public final void setGeneralAcctType(String generalAcctType)
  {
    Intrinsics.checkParameterIsNotNull(generalAcctType, "<set-?>");
    this.generalAcctType = generalAcctType;
  }
  
  public final void setPaymentAmount(String paymentAmount)
  {
    this.paymentAmount = paymentAmount;
  }
  
  public final void setPaymentType(String paymentType)
  {
    Intrinsics.checkParameterIsNotNull(paymentType, "<set-?>");
    this.paymentType = paymentType;
  }
  
  public final void setType(String type)
  {
    // Null is rejected, as in the other three setters for preset fields.
    Intrinsics.checkParameterIsNotNull(type, "<set-?>");
    this.type = type;
  }
}
