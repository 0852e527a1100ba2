/*
 * Maps a Response document about a user and a parker account into flat fields, although the XML
 * nests them. Simple XML reads each field through its @Path wrapper, either User or ParkerAccount,
 * so one object gathers values from two sibling sections. The root is non-strict and every element
 * is optional, so anything missing is left null.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "Response", strict = false)
public final class UserInfoResponse extends BaseResponse {

    @Element(name = "Email", required = false)
    @Path("User")
    private String email;
    @Element(name = "FName", required = false)
    @Path("User")
    private String firstName;
    /**
     * MasterFlag text goes through AvpmBooleanConverter. Unlike the flags in the supplemental info
     * response, this field has no initializer, so it is null, not false, when the element is
     * absent.
     */
    @Element(name = "MasterFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    @Path("User")
    private Boolean isMaster;
    @Element(name = "LName", required = false)
    @Path("User")
    private String lastName;
    /**
     * ParkerId, ParkerMemberId and StatusDesc come from the ParkerAccount section, as in
     * <ParkerAccount><ParkerId>…</ParkerId></ParkerAccount>. The same names placed directly under
     * Response or under User are not matched.
     */
    @Element(name = "ParkerId", required = false)
    @Path("ParkerAccount")
    private String parkerId;
    @Element(name = "ParkerMemberId", required = false)
    @Path("ParkerAccount")
    private String parkerMemberId;
    @Element(name = "Phone", required = false)
    @Path("User")
    private String phone;
    @Element(name = "Token", required = false)
    @Path("User")
    private String token;
    @Element(name = "UserId", required = false)
    @Path("User")
    private String userId;
    /**
     * StatusDesc maps to the userStatus property even though it sits under ParkerAccount, not
     * User.
     */
    @Element(name = "StatusDesc", required = false)
    @Path("ParkerAccount")
    private String userStatus;

    /* ************************************************************************ */
    /* Metodos publicos */
    /* ************************************************************************ */

    public final String getEmail() {
        return email;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getParkerId() {
        return parkerId;
    }

    public final String getParkerMemberId() {
        return parkerMemberId;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getToken() {
        return token;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserStatus() {
        return userStatus;
    }

    /**
     * Named like a boolean check but returns the boxed value; use Boolean.TRUE.equals(isMaster())
     * to treat null as false.
     */
    public final Boolean isMaster() {
        return isMaster;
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

    public final void setMaster(Boolean isMaster) {
        this.isMaster = isMaster;
    }

    public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }

    public final void setParkerMemberId(String parkerMemberId) {
        this.parkerMemberId = parkerMemberId;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
