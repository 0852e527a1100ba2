/*
 * Holds the account, ticket and user identifiers for an access ticket request, serialized as an
 * AccessRequestTicketInfo element in which every field is a required element.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="AccessRequestTicketInfo", strict=false)
public final class RequestTicketRequest extends BaseRequest {

  @Element(name="AcctId")
  private String acctId;

  @Element(name="TicketId")
  private String ticketNumber;

  @Element(name="UserVaultId")
  private String userVaultId;

  /**
   * Each field starts as an empty string because all three elements are required. A null passed to
   * a setter would make serialization fail.
   */
  public RequestTicketRequest() {
    this.ticketNumber = "";
    this.userVaultId = "";
    this.acctId = "";
  }

  public final String getAcctId() {
        return this.acctId;
    }

  public final String getTicketNumber() {
        return this.ticketNumber;
    }

  public final String getUserVaultId() {
        return this.userVaultId;
    }

  public final void setAcctId(String acctId) {
        this.acctId = acctId;
    }

  public final void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

  public final void setUserVaultId(String userVaultId) {
        this.userVaultId = userVaultId;
    }
}
