/*
 * Holds the parsed reply to a login request, mapped from XML by Simple XML annotations onto a
 * Response root. Two account identifiers come from a nested ParkerAccount element, and the user's
 * details come from a UVUser element parsed into the nested AuthenticatedUser. The parser writes
 * the annotated fields directly, so the setters and their null checks do not run during parsing.
 * The getters and setters then give callers plain access to the fields afterwards.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * With strict set to false, XML elements that have no matching field are skipped rather than
 * failing the parse.
 */
@Root(name = "Response", strict = false)
public final class LoginResponse
extends BaseResponse {

    /**
     * The Path makes ParkerId be read from Response/ParkerAccount/ParkerId, not straight under
     * Response. If ParkerAccount or ParkerId is absent, required=false leaves this field null.
     */
    @Path(value = "ParkerAccount")
    @Element(name = "ParkerId", required = false)
    private String parkerId;

    /**
     * Shares the same ParkerAccount wrapper as parkerId, so both values must sit inside one
     * ParkerAccount element to be found.
     */
    @Path(value = "ParkerAccount")
    @Element(name = "ParkerMemberId", required = false)
    private String parkerMemberId;

    /**
     * This stays null when the reply has no UVUser element, so getUser() can return null and
     * callers must check it.
     */
    @Element(name = "UVUser", required = false)
    private AuthenticatedUser user;

    public final String getParkerId() {
        return this.parkerId;
    }

    public final String getParkerMemberId() {
        return this.parkerMemberId;
    }

    public final AuthenticatedUser getUser() {
        return this.user;
    }

    public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }

    public final void setParkerMemberId(String parkerMemberId) {
        this.parkerMemberId = parkerMemberId;
    }

    public final void setUser(AuthenticatedUser authenticatedUser) {
        this.user = authenticatedUser;
    }

    /**
     * Maps the UVUser element. Every field is optional, and any field the XML does not supply
     * keeps the default set in the constructor.
     */
    @Element(name = "UVUser")
    public static final class AuthenticatedUser {
        @Element(name = "Email", required = false)
        private String email;
        @Element(name = "FName", required = false)
        private String firstName;
        @Element(name = "Name", required = false)
        private String fullName;
        @Element(name = "UserId", required = false)
        private String id;
        @Element(name = "LName", required = false)
        private String lastName;
        @Element(name = "MasterFlag", required = false)
        @Convert(value = AvpmBooleanConverter.class)
        private Boolean isMaster;
        /**
         * This field is converted the same way as MasterFlag. It stays null rather than false when
         * TempPwdFlag is absent.
         */
        @Element(name = "TempPwdFlag", required = false)
        @Convert(value = AvpmBooleanConverter.class)
        private Boolean isTempPassword;
        @Element(name = "Login", required = false)
        private String login;
        @Element(name = "MName", required = false)
        private String middleName;
        /**
         * Password32 and Password64 are kept exactly as received, with no processing in this
         * class.
         */
        @Element(name = "Password32", required = false)
        private String password32;
        @Element(name = "Password64", required = false)
        private String password64;
        @Element(name = "Phone", required = false)
        private String phone;
        @Element(name = "StatusCd", required = false)
        private String statusCode;
        @Element(name = "StatusDesc", required = false)
        private String statusDesc;
        @Element(name = "Token", required = false)
        private String token;
        @Element(name = "UserVaultId", required = false)
        private String vaultId;

        /**
         * Eleven fields start as empty strings, so a response that omits those elements yields ""
         * rather than null. These are the same fields whose setters go through Intrinsics.
         * Email, MName, Phone and both flags get no default and can stay null.
         */
        public AuthenticatedUser() {
            this.id = "";
            this.vaultId = "";
            this.login = "";
            this.password32 = "";
            this.password64 = "";
            this.statusCode = "";
            this.statusDesc = "";
            this.fullName = "";
            this.firstName = "";
            this.lastName = "";
            this.token = "";
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getFullName() {
            return this.fullName;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLastName() {
            return this.lastName;
        }

        public final String getLogin() {
            return this.login;
        }

        public final String getMiddleName() {
            return this.middleName;
        }

        public final String getPassword32() {
            return this.password32;
        }

        public final String getPassword64() {
            return this.password64;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getStatusCode() {
            return this.statusCode;
        }

        public final String getStatusDesc() {
            return this.statusDesc;
        }

        public final String getToken() {
            return this.token;
        }

        public final String getVaultId() {
            return this.vaultId;
        }

        /**
         * This returns the Boolean wrapper, which is null when MasterFlag was absent. Unboxing it
         * straight to boolean would then throw a NullPointerException.
         */
        public final Boolean isMaster() {
            return this.isMaster;
        }

        /**
         * Like isMaster, this can return null, so a condition such as if (isTempPassword()) fails
         * when TempPwdFlag was missing.
         */
        public final Boolean isTempPassword() {
            return this.isTempPassword;
        }

        /**
         * No null check here, since email has no empty-string default and null already means "not
         * supplied".
         */
        public final void setEmail(String email) {
            this.email = email;
        }

        public final void setFirstName(String firstName) {
            // Only the setters for fields that have an empty-string default pass through
            // Intrinsics. The setters for email, middleName, phone and the flags accept any
            // value.
            Intrinsics.checkParameterIsNotNull(firstName, "<set-?>");
            this.firstName = firstName;
        }

        public final void setFullName(String fullName) {
            // The check throws before the assignment, so a null argument leaves the current
            // fullName unchanged.
            Intrinsics.checkParameterIsNotNull(fullName, "<set-?>");
            this.fullName = fullName;
        }

        public final void setId(String id) {
            Intrinsics.checkParameterIsNotNull(id, "<set-?>");
            this.id = id;
        }

        public final void setLastName(String lastName) {
            Intrinsics.checkParameterIsNotNull(lastName, "<set-?>");
            this.lastName = lastName;
        }

        public final void setLogin(String login) {
            Intrinsics.checkParameterIsNotNull(login, "<set-?>");
            this.login = login;
        }

        /**
         * Passing null is allowed and gives the same state as a reply with no MasterFlag.
         */
        public final void setMaster(Boolean isMaster) {
            this.isMaster = isMaster;
        }

        public final void setMiddleName(String middleName) {
            this.middleName = middleName;
        }

        public final void setPassword32(String password32) {
            Intrinsics.checkParameterIsNotNull(password32, "<set-?>");
            this.password32 = password32;
        }

        public final void setPassword64(String password64) {
            Intrinsics.checkParameterIsNotNull(password64, "<set-?>");
            this.password64 = password64;
        }

        /**
         * This accepts null, like setEmail and setMiddleName.
         */
        public final void setPhone(String phone) {
            this.phone = phone;
        }

        public final void setStatusCode(String statusCode) {
            Intrinsics.checkParameterIsNotNull(statusCode, "<set-?>");
            this.statusCode = statusCode;
        }

        public final void setStatusDesc(String statusDesc) {
            Intrinsics.checkParameterIsNotNull(statusDesc, "<set-?>");
            this.statusDesc = statusDesc;
        }

        public final void setTempPassword(Boolean isTempPassword) {
            this.isTempPassword = isTempPassword;
        }

        /**
         * A null token is rejected here. An empty token is still accepted, because "" is also the
         * default when the Token element is missing, so callers cannot tell the two cases apart.
         */
        public final void setToken(String token) {
            Intrinsics.checkParameterIsNotNull(token, "<set-?>");
            this.token = token;
        }

        /**
         * Follows the same non-null rule as id, the other identifier field.
         */
        public final void setVaultId(String vaultId) {
            Intrinsics.checkParameterIsNotNull(vaultId, "<set-?>");
            this.vaultId = vaultId;
        }
    }

}
