/*
 * XML request under the root ParkingPassInfo that creates a parking pass for a named guest and
 * plate on an account, with optional start and end dates. It extends BaseRequest for the shared
 * header. Booleans are written through AvpmBooleanConverter and dates through
 * AvpmDateTimeConverter, so those converters set their text form. The required elements without
 * defaults (AccountId, FullName, PlateNumber, Type and PasswordVaultId) have to be set before the
 * request is written.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="ParkingPassInfo", strict=false)
public final class CreateParkingPassRequest
  extends BaseRequest
{
  @Element(name="AccountId")
  private String accountId;
  @Convert(AvpmBooleanConverter.class)
  @Element(name="CreateVoucher")
  private boolean createVoucherFlag = true;
  /**
   * Optional, so a null date leaves EndDT out, and StartDT behaves the same way.
   */
  @Convert(AvpmDateTimeConverter.class)
  @Element(name="EndDT", required=false)
  private Date endDate;
  /**
   * Optional guest id, which is left out while null.
   */
  @Element(name="ParkingPassGuestId", required=false)
  private String guestId;
  @Element(name="FullName")
  private String name;
  @Element(name="PlateNumber")
  private String plate;
  /**
   * Defaults to AXESSNOW, and its setter rejects null.
   */
  @Element(name="Source")
  private String source = "AXESSNOW";
  @Convert(AvpmDateTimeConverter.class)
  @Element(name="StartDT", required=false)
  private Date startDate;
  @Convert(AvpmBooleanConverter.class)
  @Element(name="StoreParkingPassGuestFlag")
  private boolean storeParkingPassGuestFlag = true;
  /**
   * Required, but it has no default and its setter accepts null, unlike the preset Type in
   * CancelParkingPassRequest.
   */
  @Element(name="Type")
  private String type;
  /**
   * Written under the PasswordVaultId element, although the accessors name it vaultId.
   */
  @Element(name="PasswordVaultId")
  private String vaultId;
  
  public final String getAccountId()
  {
    return this.accountId;
  }
  
  public final boolean getCreateVoucherFlag()
  {
    return this.createVoucherFlag;
  }
  
  public final Date getEndDate()
  {
    return this.endDate;
  }
  
  public final String getGuestId()
  {
    return this.guestId;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final String getPlate()
  {
    return this.plate;
  }
  
  public final String getSource()
  {
    return this.source;
  }
  
  public final Date getStartDate()
  {
    return this.startDate;
  }
  
  public final boolean getStoreParkingPassGuestFlag()
  {
    return this.storeParkingPassGuestFlag;
  }
  
  public final String getType()
  {
    return this.type;
  }
  
  public final String getVaultId()
  {
    return this.vaultId;
  }
  
  public final void setAccountId(String accountId)
  {
    this.accountId = accountId;
  }
  
  public final void setCreateVoucherFlag(boolean createVoucherFlag)
  {
    this.createVoucherFlag = createVoucherFlag;
  }
  
  public final void setEndDate(Date endDate)
  {
    this.endDate = endDate;
  }
  
  public final void setGuestId(String guestId)
  {
    this.guestId = guestId;
  }
  
  public final void setName(String name)
  {
    this.name = name;
  }
  
  public final void setPlate(String plate)
  {
    this.plate = plate;
  }
  
  public final void setSource(String source)
  {
    // Null is rejected, which keeps the required Source element filled.
    Intrinsics.checkParameterIsNotNull(source, "<set-?>");
    this.source = source;
  }
  
  public final void setStartDate(Date startDate)
  {
    this.startDate = startDate;
  }
  
  public final void setStoreParkingPassGuestFlag(boolean storeParkingPassGuestFlag)
  {
    this.storeParkingPassGuestFlag = storeParkingPassGuestFlag;
  }
  
  public final void setType(String type)
  {
    this.type = type;
  }
  
  public final void setVaultId(String vaultId)
  {
    this.vaultId = vaultId;
  }
}
