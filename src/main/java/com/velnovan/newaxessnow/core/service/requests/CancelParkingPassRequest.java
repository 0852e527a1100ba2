/*
 * XML request under the root ParkingPassInfo that identifies a parking pass by account id and pass
 * id, with Type preset to DELETE. It extends BaseRequest for the shared header.
 */
package com.velnovan.newaxessnow.core.service.requests;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="ParkingPassInfo", strict=false)
public final class CancelParkingPassRequest
  extends BaseRequest
{
  /**
   * Both ids are required elements with no default, so they need setting before the request is
   * written.
   */
  @Element(name="AccountId")
  private String accountId;
  @Element(name="Id")
  private String parkingPassId;
  @Element(name="Type")
  private String type = "DELETE";
  
  public final String getAccountId()
  {
    return this.accountId;
  }
  
  public final String getParkingPassId()
  {
    return this.parkingPassId;
  }
  
  public final String getType()
  {
    return this.type;
  }
  
  public final void setAccountId(String accountId)
  {
    this.accountId = accountId;
  }
  
  public final void setParkingPassId(String parkingPassId)
  {
    this.parkingPassId = parkingPassId;
  }
  
  public final void setType(String type)
  {
    // Null is rejected, which keeps the required Type element filled.
    Intrinsics.checkParameterIsNotNull(type, "<set-?>");
    this.type = type;
  }
}
