/*
 * A Simple XML request body whose Type is fixed at EXTEND, since that field has no setter.
 * Voucher, AccountId and EndDT start null and are optional, and Simple leaves a null optional
 * element out of the XML. Callers therefore set whichever ones the request needs. EndDT goes
 * through AvpmDateTimeConverter rather than Date's default text.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Moves the end of a parking pass; reuses the ParkingPassInfo root, Type EXTEND.
 */
@Root(name="ParkingPassInfo", strict=false)
public final class ExtendParkingPassRequest extends BaseRequest {

  @Element(name="Type")
  private String type = "EXTEND";

  @Element(name="Voucher", required=false)
  private String voucher;

  @Element(name="AccountId", required=false)
  private String accountId;

  @Element(name="EndDT", required=false)
  @Convert(AvpmDateTimeConverter.class)
  private Date endDate;

  public final String getType() {
        return this.type;
    }

  public final String getVoucher() {
        return this.voucher;
    }

  public final String getAccountId() {
        return this.accountId;
    }

  public final Date getEndDate() {
        return this.endDate;
    }

  public final void setVoucher(String voucher) {
        this.voucher = voucher;
    }

  public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

  public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
