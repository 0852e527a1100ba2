/*
 * Maps a token reply whose flags and expiry time are kept as raw XML text. Its accessors derive a
 * boolean or a Date from that text on every call instead of storing a parsed value.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.util.DateFormatUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="Response", strict=false)
public final class UserTokenInfoResponse extends BaseResponse
{
    @Element(name="EMailSentFlag", required=false)
    private String emailSentRaw;
    /**
     * Intrinsics.areEqual is null-safe and case-sensitive: "YES" gives true, while "yes", "Y" or
     * an absent element (null) give false.
     */
    public final boolean emailSent() { return Intrinsics.areEqual(emailSentRaw, "YES"); }
    public final String getEmailSentRaw() { return emailSentRaw; }

    @Element(name="SMSSentFlag", required=false)
    private String smsSentRaw;
    /**
     * Applies the same exact "YES" test as emailSent, to SMSSentFlag.
     */
    public final boolean smsSent() { return Intrinsics.areEqual(smsSentRaw, "YES"); }
    public final String getSmsSentRaw() { return smsSentRaw; }
    
    @Element(name="Token", required=false)
    private String token;
    public final String getToken() { return token; }

    /**
     * Only the raw text is stored; tokenExpirationDate reparses it each time it is called.
     */
    @Element(name="TokenExpirationDT", required=false)
    private String tokenExpirationDateRaw;
    // parses the raw value with the parser's default format
    public final Date tokenExpirationDate() { return DateFormatUtils.parseDateDefault(tokenExpirationDateRaw, null, 1, null); }
    public final String getTokenExpirationDateRaw() { return tokenExpirationDateRaw; }

    public final void setEmailSentRaw(final String emailSentRaw) { this.emailSentRaw = emailSentRaw; }
    public final void setSmsSentRaw(final String smsSentRaw) { this.smsSentRaw = smsSentRaw; }
    public final void setToken(final String token) { this.token = token; }
    public final void setTokenExpirationDateRaw(final String tokenExpirationDate) { this.tokenExpirationDateRaw = tokenExpirationDate; }
}
