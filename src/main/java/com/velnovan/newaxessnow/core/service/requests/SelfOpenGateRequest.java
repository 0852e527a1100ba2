/*
 * Asks for a gate to be opened from the app, serialized as an AppGateIO element whose five
 * children are all required. The constructor fills Type, PassType and Reason with fixed defaults
 * and leaves the gate and ticket identifiers to the caller.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="AppGateIO", strict=false)
public final class SelfOpenGateRequest extends BaseRequest {

  /**
   * The field laneId is written as AppGateId. It and ticketNumber have no default, so both must be
   * set before serializing, or the required elements fail on null.
   */
  @Element(name="AppGateId")
  private String laneId;

  @Element(name="PassType")
  private String passType;

  @Element(name="Reason")
  private String reason;

  @Element(name="TicketId")
  private String ticketNumber;

  @Element(name="Type")
  private String type;

  public SelfOpenGateRequest() {
    this.passType = "MONTHLY";
    this.reason = "AxessNow App";
    this.type = "OPEN";
  }

  public final String getLaneId() {
        return this.laneId;
    }

  public final String getPassType() {
        return this.passType;
    }

  public final String getReason() {
        return this.reason;
    }

  public final String getTicketNumber() {
        return this.ticketNumber;
    }

  public final String getType() {
        return this.type;
    }

  public final void setLaneId(String laneId) {
        this.laneId = laneId;
    }

  public final void setPassType(String passType) {
        this.passType = passType;
    }

  public final void setReason(String reason) {
        this.reason = reason;
    }

  public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

  public final void setType(String type) {
        this.type = type;
    }
}
