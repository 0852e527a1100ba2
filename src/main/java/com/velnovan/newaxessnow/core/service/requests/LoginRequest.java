package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Logs a user in; shares the AcctInfo root with the parker info requests, set apart by Type LOGIN.
 * The password travels as the MD5 hex digest the caller made.
 */
@Root(name="AcctInfo", strict=false)
public final class LoginRequest extends BaseRequest {

  /**
   * Fixed, with no setter. A different value would send this as another AcctInfo operation.
   */
  @Element(name="Type")
  private String type = "LOGIN";

  @Element(name="AcctLoginId", required=false)
  private String acctLoginId;

  /**
   * Expects the digest, not the plain password. Nothing here hashes it.
   */
  @Element(name="AcctPassword", required=false)
  private String acctPassword;

  public final String getType() {
        return this.type;
    }

  public final String getAcctLoginId() {
        return this.acctLoginId;
    }

  public final String getAcctPassword() {
        return this.acctPassword;
    }

  public final void setAcctLoginId(String acctLoginId) {
        this.acctLoginId = acctLoginId;
    }

  public final void setAcctPassword(String acctPassword) {
        this.acctPassword = acctPassword;
    }
}
