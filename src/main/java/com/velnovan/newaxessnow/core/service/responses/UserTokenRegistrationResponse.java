/*
 * Maps a token registration reply onto one flat object through the Simple XML framework. In the
 * reply, user details sit inside a User element and account details inside a ParkerAccount
 * element, both children of Response. Each field's @Path names the child element it is read from,
 * and the serializer fills the fields directly. Every element is optional, so any absent one
 * leaves its field null.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * The root must be named Response; strict=false skips unmapped elements rather than failing the
 * read.
 */
@Root(name="Response", strict=false)
public final class UserTokenRegistrationResponse extends BaseResponse
{
    @Element(name="Email", required=false)
    @Path("User")
    private String email;
    public final String getEmail() { return email; }

    @Element(name="FName", required=false)
    @Path("User")
    private String firstName;
    public final String getFirstName() { return firstName; }

    @Element(name="LName", required=false)
    @Path("User")
    private String lastName;
    public final String getLastName() { return lastName; }

    @Element(name="Login", required=false)
    @Path("User")
    private String login;
    public final String getLogin() { return login; }

    /**
     * ParkerMemberId and ParkerId come from Response/ParkerAccount; ParkerMemberId is exposed as
     * memberId.
     */
    @Element(name="ParkerMemberId", required=false)
    @Path("ParkerAccount")
    private String memberId;
    public final String getMemberId() { return memberId; }

    @Element(name="ParkerId", required=false)
    @Path("ParkerAccount")
    private String parkerId;
    public final String getParkerId() { return parkerId; }

    @Element(name="Password32", required=false)
    @Path("User")
    private String password32;
    public final String getPassword32() { return password32; }

    @Element(name="Password64", required=false)
    @Path("User")
    private String password64;
    public final String getPassword64() { return password64; }

    @Element(name="Phone", required=false)
    @Path("User")
    private String phone;
    public final String getPhone() { return phone; }

    /**
     * TempPwdFlag under User goes through AvpmBooleanConverter, which needs the Persister to use
     * AnnotationStrategy. It stays null when absent, so unboxing needs a null check.
     */
    @Convert(AvpmBooleanConverter.class)
    @Element(name="TempPwdFlag", required=false)
    @Path("User")
    private Boolean tempPwdFlag;
    public final Boolean getTempPwdFlag() { return tempPwdFlag; }

    @Element(name="Token", required=false)
    @Path("User")
    private String token;
    public final String getToken() { return token; }

    @Element(name="UserAcctType", required=false)
    private String userAccountType;
    public final String getUserAccountType() { return userAccountType; }

    @Element(name="UserId", required=false)
    @Path("User")
    private String userId;
    public final String getUserId() { return userId; }

    /**
     * userStatus takes StatusDesc from ParkerAccount, not from User, so it reflects the account's
     * status element.
     */
    @Element(name="StatusDesc", required=false)
    @Path("ParkerAccount")
    private String userStatus;
    public final String getUserStatus() { return userStatus; }

    /**
     * MasterFlag is read from User with the same converter; isMaster returns a Boolean that may be
     * null.
     */
    @Convert(AvpmBooleanConverter.class)
    @Element(name="MasterFlag", required=false)
    @Path("User")
    private Boolean isMaster;
    public final Boolean isMaster() { return isMaster; }

    /**
     * Setters assign with no checks; the serializer writes the fields directly and does not call
     * them.
     */
    public final void setEmail(final String email) { this.email = email; }
    public final void setFirstName(final String firstName) { this.firstName = firstName; }
    public final void setLastName(final String lastName) { this.lastName = lastName; }
    public final void setLogin(final String login) { this.login = login; }
    public final void setMaster(final Boolean master) { isMaster = master; }
    public final void setMemberId(final String memberId) { this.memberId = memberId; }
    public final void setParkerId(final String parkerId) { this.parkerId = parkerId; }
    public final void setPassword32(final String password32) { this.password32 = password32; }
    public final void setPassword64(final String password64) { this.password64 = password64; }
    public final void setPhone(final String phone) { this.phone = phone; }
    public final void setTempPwdFlag(final Boolean tempPwdFlag) { this.tempPwdFlag = tempPwdFlag; }
    public final void setToken(final String token) { this.token = token; }
    public final void setUserAccountType(final String userAccountType) { this.userAccountType = userAccountType; }
    public final void setUserId(final String userId) { this.userId = userId; }
    public final void setUserStatus(final String userStatus) { this.userStatus = userStatus; }
}
