/*
 * Models the AccessRequestTicketInfo XML body that validates one ticket: a fixed type, the parent
 * account and user vault ids, two flags written through AvpmBooleanConverter, and the ticket id.
 * Callers set the ids and flags; the type never changes.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Validates a ticket on the parker's account; shares the AccessRequestTicketInfo root with
 * RequestTicketRequest, set apart by Type VALIDATE.
 */
@Root(name="AccessRequestTicketInfo", strict=false)
public final class TicketValidationRequest extends BaseRequest {

  /**
   * Required and fixed by its initializer with no setter, so every instance writes Type VALIDATE.
   */
  @Element(name="Type")
  private String type = "VALIDATE";

  @Element(name="ParentAcctId", required=false)
  private String parentAcctId;

  @Element(name="UserVaultId", required=false)
  private String userVaultId;

  /**
   * Both flags are primitive booleans, so they are always written and read false until a setter is
   * called.
   */
  @Element(name="AxessNowValidationFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean axessNowValidationFlag;

  @Element(name="AddValidationByFlag", required=false)
  @Convert(AvpmBooleanConverter.class)
  private boolean addValidationByFlag;

  /**
   * The field is named ticketNumber but is written as TicketId; left null, the element is omitted.
   */
  @Element(name="TicketId", required=false)
  private String ticketNumber;

  public final String getType() {
        return this.type;
    }

  public final String getParentAcctId() {
        return this.parentAcctId;
    }

  public final String getUserVaultId() {
        return this.userVaultId;
    }

  public final boolean getAxessNowValidationFlag() {
        return this.axessNowValidationFlag;
    }

  public final boolean getAddValidationByFlag() {
        return this.addValidationByFlag;
    }

  public final String getTicketNumber() {
        return this.ticketNumber;
    }

  public final void setParentAcctId(String parentAcctId) {
        this.parentAcctId = parentAcctId;
    }

  public final void setUserVaultId(String userVaultId) {
        this.userVaultId = userVaultId;
    }

  public final void setAxessNowValidationFlag(boolean axessNowValidationFlag) {
        this.axessNowValidationFlag = axessNowValidationFlag;
    }

  public final void setAddValidationByFlag(boolean addValidationByFlag) {
        this.addValidationByFlag = addValidationByFlag;
    }

  public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
