package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reads the parker's profile, users and vehicles through the AcctInfo root, Type USERPARKERINFO.
 */
@Root(name="AcctInfo", strict=false)
public final class UserParkerInfoRequest extends BaseRequest {

  /**
   * Type is fixed at USERPARKERINFO. It is the only thing that tells this request apart from
   * ParkerInfoRequest on the same AcctInfo root.
   */
  @Element(name="Type")
  private String type = "USERPARKERINFO";

  @Element(name="ParkerId", required=false)
  private String parkerId;

  public final String getType() {
        return this.type;
    }

  public final String getParkerId() {
        return this.parkerId;
    }

  public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }
}
