/*
 * Models the body of a SetMonthlyParkerInfo XML message that carries one user's identity, contact,
 * credential and flag fields, mapped to elements by Simple XML annotations. Every element is
 * optional, so a caller sets only what an operation needs and leaves the rest null or at its
 * default. Setters for vaultId, login and both password fields reject null, so those four fields
 * are never null; the other strings and both Boolean flags accept null.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * strict = false lets Simple XML read a document with elements this class does not declare instead
 * of failing on them.
 */
@Root(name = "SetMonthlyParkerInfo", strict = false)
public final class UserRequest extends SetMonthlyParkerInfoRequest {
	/**
	 * Single holder instance created once at class load; the constants below are static, so they
	 * are read as UserRequest.QUERY_TYPE_NEW without touching it.
	 */
	public static final Companion Companion = new Companion(null);
	/**
	 * Operation codes exposed as static constants; this class itself never reads them.
	 */
	public static final String QUERY_TYPE_NEW = "USER_ADD";
	public static final String QUERY_TYPE_MODIFY = "USER_MODIFY";
	public static final String QUERY_TYPE_REMOVE = "USER_REMOVE";

	/**
	 * Starts as "" rather than null, and setVaultId rejects null, so serialization always has a
	 * non-null value for UserVaultId; Login, Password32 and Password64 follow the same pattern.
	 */
	@Element(name = "UserVaultId", required = false)
	private String vaultId = "";
	@Element(name = "Email", required = false)
	private String email;
	@Element(name = "Phone", required = false)
	private String phone;
	@Element(name = "Login", required = false)
	private String login = "";
	@Element(name = "Password32", required = false)
	private String password32 = "";
	@Element(name = "Password64", required = false)
	private String password64 = "";
	@Element(name = "FName", required = false)
	private String firstName;
	@Element(name = "MName", required = false)
	private String middleName;
	@Element(name = "LName", required = false)
	private String lastName;
	/**
	 * MasterFlag and TempPwdFlag are nullable Boolean values converted to and from text by
	 * AvpmBooleanConverter; null is distinct from false, so a caller can leave a flag unset.
	 */
	@Element(name = "MasterFlag", required = false)
	@Convert(AvpmBooleanConverter.class)
	private Boolean isMaster;
	@Element(name = "TempPwdFlag", required = false)
	@Convert(AvpmBooleanConverter.class)
	private Boolean isTempPassword;

	public final String getEmail() {
		return email;
	}

	public final String getFirstName() {
		return firstName;
	}

	public final String getLastName() {
		return lastName;
	}

	public final String getLogin() {
		return login;
	}

	public final String getMiddleName() {
		return middleName;
	}

	public final String getPassword32() {
		return password32;
	}

	public final String getPassword64() {
		return password64;
	}

	public final String getPhone() {
		return phone;
	}

	public final String getVaultId() {
		return vaultId;
	}

	public final Boolean isMaster() {
		return isMaster;
	}

	public final Boolean isTempPassword() {
		return isTempPassword;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public final void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public final void setLogin(String login) {
		// Intrinsics.checkParameterIsNotNull throws if login is null, keeping the non-null "" default invariant for login, both
		// password fields and vaultId.
		Intrinsics.checkParameterIsNotNull(login, "<set-?>");
		this.login = login;
	}

	public final void setMaster(Boolean isMaster) {
		this.isMaster = isMaster;
	}

	public final void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/**
	 * Same guard as setLogin: a null argument throws before the field changes.
	 */
	public final void setPassword32(String password32) {
		Intrinsics.checkParameterIsNotNull(password32, "<set-?>");
		this.password32 = password32;
	}

	public final void setPassword64(String password64) {
		Intrinsics.checkParameterIsNotNull(password64, "<set-?>");
		this.password64 = password64;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final void setTempPassword(Boolean isTempPassword) {
		this.isTempPassword = isTempPassword;
	}

	public final void setVaultId(String vaultId) {
		Intrinsics.checkParameterIsNotNull(vaultId, "<set-?>");
		this.vaultId = vaultId;
	}

	/**
	 * The private constructor limits instances to the one made for the Companion field; the public
	 * constructor ignores its marker argument and only delegates.
	 */
	public static final class Companion {
		private Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
