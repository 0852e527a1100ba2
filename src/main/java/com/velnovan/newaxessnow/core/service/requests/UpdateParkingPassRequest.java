/*
 * Models the XML body that edits a parking pass: a fixed type, plus the voucher, full name, plate
 * and account id set by the caller.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Renames a parking pass or changes its plate; reuses the ParkingPassInfo root, Type UPDATE.
 */
@Root(name="ParkingPassInfo", strict=false)
public final class UpdateParkingPassRequest extends BaseRequest {

  /**
   * Fixed by its initializer with no setter, so Type is always UPDATE.
   */
  @Element(name="Type")
  private String type = "UPDATE";

  /**
   * Every caller-set field is optional and skipped when null, so a request can carry a new
   * FullName with no PlateNumber element at all, or the reverse.
   */
  @Element(name="Voucher", required=false)
  private String voucher;

  @Element(name="FullName", required=false)
  private String name;

  @Element(name="PlateNumber", required=false)
  private String licensePlate;

  @Element(name="AccountId", required=false)
  private String accountId;

  public final String getType() {
        return this.type;
    }

  public final String getVoucher() {
        return this.voucher;
    }

  public final String getName() {
        return this.name;
    }

  public final String getLicensePlate() {
        return this.licensePlate;
    }

  public final String getAccountId() {
        return this.accountId;
    }

  public final void setVoucher(String voucher) {
        this.voucher = voucher;
    }

  public final void setName(String name) {
        this.name = name;
    }

  public final void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

  public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
