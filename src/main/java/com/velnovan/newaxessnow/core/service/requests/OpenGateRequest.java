package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Opens a gate for a visitor's parking pass; shares the AppGateIO root with SelfOpenGateRequest,
 * set apart by PassType PARKINGPASS and the Voucher in place of a ticket.
 */
@Root(name="AppGateIO", strict=false)
public final class OpenGateRequest extends BaseRequest {

  /**
   * Type, PassType and Reason are required, have fixed values and have no setters. Every gate
   * request therefore carries exactly these three values.
   */
  @Element(name="Type")
  private String type = "OPEN";

  @Element(name="PassType")
  private String passType = "PARKINGPASS";

  @Element(name="Reason")
  private String reason = "AxessNow App";

  /**
   * The field is named laneId but goes out under the tag AppGateId.
   */
  @Element(name="AppGateId", required=false)
  private String laneId;

  @Element(name="Voucher", required=false)
  private String voucher;

  public final String getType() {
        return this.type;
    }

  public final String getPassType() {
        return this.passType;
    }

  public final String getReason() {
        return this.reason;
    }

  public final String getLaneId() {
        return this.laneId;
    }

  public final String getVoucher() {
        return this.voucher;
    }

  public final void setLaneId(String laneId) {
        this.laneId = laneId;
    }

  public final void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
