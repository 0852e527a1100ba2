/*
 * Models the GeneralAcctInfo XML body for a one-off card charge. It holds four fixed values (type,
 * app type, account type, payment type), plus the amount, card name, encrypted card text and
 * member and account ids that the caller sets. The fixed values have initializers and no setters,
 * so they are never null and are always written despite required=false.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Posts a charge paid with a card that is not stored; same GeneralAcctInfo root and defaults as
 * ChargeGeneralAccountInfoRequest, but PaymentType CC and the encrypted card in CCEncoded.
 */
@Root(name="GeneralAcctInfo", strict=false)
public final class TemporaryCardChargeGeneralAccountInfoRequest extends BaseRequest {

  @Element(name="Type", required=false)
  private String type = "POSTCHARGE";

  @Element(name="AppType", required=false)
  private String appType = "AX";

  @Element(name="GeneralAcctType", required=false)
  private String generalAcctType = "MONTHLY";

  @Element(name="PaymentType", required=false)
  private String paymentType = "CC";

  /**
   * Amount in cents, sent as text.
   */
  @Element(name="PaymentAmt", required=false)
  private String paymentAmount;

  @Element(name="CardName", required=false)
  private String cardName;

  /**
   * Passed through as given; no encryption happens in this class, so the caller must supply the
   * already-encoded text.
   */
  @Element(name="CCEncoded", required=false)
  private String encryptedCCInfo;

  /**
   * Like the other caller-set fields, ParkerMemberId and AcctId are omitted from the XML when left
   * null.
   */
  @Element(name="ParkerMemberId", required=false)
  private String parkerMemberId;

  @Element(name="AcctId", required=false)
  private String accountId;

  public final String getType() {
        return this.type;
    }

  public final String getAppType() {
        return this.appType;
    }

  public final String getGeneralAcctType() {
        return this.generalAcctType;
    }

  public final String getPaymentType() {
        return this.paymentType;
    }

  public final String getPaymentAmount() {
        return this.paymentAmount;
    }

  public final String getCardName() {
        return this.cardName;
    }

  public final String getEncryptedCCInfo() {
        return this.encryptedCCInfo;
    }

  public final String getParkerMemberId() {
        return this.parkerMemberId;
    }

  public final String getAccountId() {
        return this.accountId;
    }

  public final void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

  public final void setCardName(String cardName) {
        this.cardName = cardName;
    }

  public final void setEncryptedCCInfo(String encryptedCCInfo) {
        this.encryptedCCInfo = encryptedCCInfo;
    }

  public final void setParkerMemberId(String parkerMemberId) {
        this.parkerMemberId = parkerMemberId;
    }

  public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
