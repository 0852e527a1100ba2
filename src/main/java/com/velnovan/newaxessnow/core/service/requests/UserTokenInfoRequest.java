/*
 * Models a UserTokenInfo XML request for getting, looking up or setting a user token, serialized
 * by Simple XML. queryType defaults to "Get" and classCd to "MP", and their setters reject null,
 * so both always hold text. These two and the five primitive flags are required elements, so each
 * is always written. Email, phone, token, expiry date and external user id are optional and start
 * null. Dates and flags pass through AvpmDateTimeConverter and AvpmBooleanConverter for their text
 * form.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "UserTokenInfo", strict = false)
public final class UserTokenInfoRequest extends BaseRequest {
	public static final Companion Companion = new Companion(null);
	/**
	 * Values meant for setQueryType; queryType starts with the same text as QUERY_TYPE_GET.
	 */
	public static final String QUERY_TYPE_GET = "Get";
	public static final String QUERY_TYPE_GET_USER = "GetUser";
	public static final String QUERY_TYPE_SET = "Set";

	/**
	 * Required element with a non-null default: if setQueryType is never called, the request goes
	 * out as a Get query.
	 */
	@Element(name = "Type")
	private String queryType = "Get";
	@Element(name = "ClassCd")
	private String classCd = "MP";
	@Element(name = "Email", required = false)
	private String email = null;
	@Element(name = "Phone", required = false)
	private String phone = null;
	@Element(name = "Token", required = false)
	private String token = null;
	@Element(name = "TokenExpirationDt", required = false)
	@Convert(AvpmDateTimeConverter.class)
	private Date tokenExpirationDate = null;
	/**
	 * Unlike the other flags this one has no initializer, but as a primitive it still starts
	 * false; all five flags are required elements and are always written through
	 * AvpmBooleanConverter.
	 */
	@Element(name = "ReadOnlyFlag")
	@Convert(AvpmBooleanConverter.class)
	private boolean isReadOnly;
	@Element(name = "ForcedFlag")
	@Convert(AvpmBooleanConverter.class)
	private boolean forced = false;
	@Element(name = "SendEmailFlag")
	@Convert(AvpmBooleanConverter.class)
	private boolean sendEmail = false;
	@Element(name = "SendSmsFlag")
	@Convert(AvpmBooleanConverter.class)
	private boolean sendSms = false;
	@Element(name = "ResendTokenFlag")
	@Convert(AvpmBooleanConverter.class)
	private boolean resendToken = false;

	/**
	 * Written as CompUserId only when non-null, since the element is optional.
	 */
	@Element(name = "CompUserId", required = false)
	private String externalUserId = null;

	public final String getClassCd() {
		return classCd;
	}

	public final String getEmail() {
		return email;
	}

	public final String getExternalUserId() {
		return externalUserId;
	}

	public final boolean getForced() {
		return forced;
	}

	public final String getPhone() {
		return phone;
	}

	public final String getQueryType() {
		return queryType;
	}

	public final boolean getResendToken() {
		return resendToken;
	}

	public final boolean getSendEmail() {
		return sendEmail;
	}

	public final boolean getSendSms() {
		return sendSms;
	}

	public final String getToken() {
		return token;
	}

	public final Date getTokenExpirationDate() {
		return tokenExpirationDate;
	}

	public final boolean isReadOnly() {
		return isReadOnly;
	}

	public final void setClassCd(String classCd) {
		Intrinsics.checkParameterIsNotNull(classCd, "<set-?>");
		this.classCd = classCd;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final void setExternalUserId(String externalUserId) {
		this.externalUserId = externalUserId;
	}

	public final void setForced(boolean forced) {
		this.forced = forced;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Throws on null, like setClassCd, so the required Type element always has text to write.
	 */
	public final void setQueryType(String queryType) {
		Intrinsics.checkParameterIsNotNull(queryType, "<set-?>");
		this.queryType = queryType;
	}

	public final void setReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	public final void setResendToken(boolean resendToken) {
		this.resendToken = resendToken;
	}

	public final void setSendEmail(boolean sendEmail) {
		this.sendEmail = sendEmail;
	}

	public final void setSendSms(boolean sendSms) {
		this.sendSms = sendSms;
	}

	public final void setToken(String token) {
		this.token = token;
	}

	public final void setTokenExpirationDate(Date tokenExpirationDate) {
		this.tokenExpirationDate = tokenExpirationDate;
	}

	/**
	 * Holder for the static constants; only one instance exists, built with an ignored marker
	 * argument.
	 */
	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
