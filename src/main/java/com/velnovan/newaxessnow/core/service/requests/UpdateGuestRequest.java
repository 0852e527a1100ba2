/*
 * Models the XML body that edits a saved guest. It carries a fixed type, plus the account id,
 * vault id, guest id, and the new name and plate, all set by the caller. All of these are
 * optional, so any left null is omitted.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Changes a stored guest's name and plate; reuses the ParkingPassInfo root, Type UPDATE_GUEST, with
 * the element names of CreateParkingPassRequest.
 */
@Root(name="ParkingPassInfo", strict=false)
public final class UpdateGuestRequest extends BaseRequest {

  @Element(name="Type")
  private String type = "UPDATE_GUEST";

  @Element(name="AccountId", required=false)
  private String accountId;

  /**
   * The field is named vaultId but is written as PasswordVaultId; likewise guestId goes out as
   * ParkingPassGuestId and name as FullName.
   */
  @Element(name="PasswordVaultId", required=false)
  private String vaultId;

  @Element(name="ParkingPassGuestId", required=false)
  private String guestId;

  @Element(name="FullName", required=false)
  private String name;

  @Element(name="PlateNumber", required=false)
  private String licensePlate;

  public final String getType() {
        return this.type;
    }

  public final String getAccountId() {
        return this.accountId;
    }

  public final String getVaultId() {
        return this.vaultId;
    }

  public final String getGuestId() {
        return this.guestId;
    }

  public final String getName() {
        return this.name;
    }

  public final String getLicensePlate() {
        return this.licensePlate;
    }

  public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

  public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

  public final void setGuestId(String guestId) {
        this.guestId = guestId;
    }

  public final void setName(String name) {
        this.name = name;
    }

  public final void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }
}
