/*
 * Maps the Response document for a ticket validation into four optional account fields, which
 * Simple XML fills from direct children of the root. The root is non-strict, so other children are
 * ignored, and each field stays null when its element is missing.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class TicketValidationResponse extends BaseResponse {

    @Element(name = "AcctId", required = false)
    private String accountId;
    @Element(name = "AcctName", required = false)
    private String accountName;
    @Element(name = "AcctType", required = false)
    private String accountType;
    /**
     * Held as an Integer, so the element must carry a whole number. It is null when absent, and
     * unboxing it without a check would throw.
     */
    @Element(name = "AsOfAmt", required = false)
    private Integer asOfAmt;

    /* ************************************************************************ */
    /* Metodos publicos */
    /* ************************************************************************ */

    public final String getAccountId() {
        return accountId;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getAccountType() {
        return accountType;
    }

    public final Integer getAsOfAmt() {
        return asOfAmt;
    }

    public final void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public final void setAsOfAmt(Integer asOfAmt) {
        this.asOfAmt = asOfAmt;
    }
}
