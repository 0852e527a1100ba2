/*
 * A Simple XML body with Type fixed at GET and three optional fields: AcctId, UserVaultId and
 * TicketId. Each starts null and is left out of the XML until its setter runs, so only the
 * identifiers a caller sets reach the server.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reads a ticket without changing it; shares the AccessRequestTicketInfo root with
 * RequestTicketRequest, set apart by Type GET.
 */
@Root(name="AccessRequestTicketInfo", strict=false)
public final class GetTicketInfoRequest extends BaseRequest {

  @Element(name="Type")
  private String type = "GET";

  @Element(name="AcctId", required=false)
  private String acctId;

  @Element(name="UserVaultId", required=false)
  private String userVaultId;

  /**
   * The Java field is named ticketNumber but is written under the element name TicketId; the
   * server sees only the element name.
   */
  @Element(name="TicketId", required=false)
  private String ticketNumber;

  public final String getType() {
        return this.type;
    }

  public final String getAcctId() {
        return this.acctId;
    }

  public final String getUserVaultId() {
        return this.userVaultId;
    }

  public final String getTicketNumber() {
        return this.ticketNumber;
    }

  public final void setAcctId(String acctId) {
        this.acctId = acctId;
    }

  public final void setUserVaultId(String userVaultId) {
        this.userVaultId = userVaultId;
    }

  public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
