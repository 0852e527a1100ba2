package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Asks for the image (code) of one parking pass; reuses the ParkingPassInfo root, Type IMAGE.
 */
@Root(name="ParkingPassInfo", strict=false)
public final class ParkingPassImageRequest extends BaseRequest {

  /**
   * Type is fixed at IMAGE and has no setter. On the shared ParkingPassInfo root, this value is
   * what marks the request as an image request.
   */
  @Element(name="Type")
  private String type = "IMAGE";

  /**
   * The ticket id of the one pass whose image is wanted. It is omitted when null.
   */
  @Element(name="TicketId", required=false)
  private String ticketId;

  public final String getType() {
        return this.type;
    }

  public final String getTicketId() {
        return this.ticketId;
    }

  public final void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }
}
