/*
 * Maps the XML body of a parker-info reply onto plain Java objects through the Simple XML
 * framework. The serializer fills the annotated fields of the outer object directly, and each
 * entry of the two nested lists becomes a VehicleInfo or an AuthenticatedUser. Every element
 * except VehicleId is optional. An absent element leaves its field at its starting value, which is
 * null for most fields and an empty string for those initialised with "". The getters and setters
 * only read and assign those fields; nothing is parsed, checked or derived after reading.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * The root element must be named Response. strict=false makes the reader skip child elements and
 * attributes that no field maps, so extra elements in a reply do not fail the read.
 */
@Root(name="Response", strict=false)
public final class UserParkerInfoResponse extends BaseResponse
{
    @Element(name="Address", required=false)
    private String address;
    public final String getAddress() { return address; }

    @Element(name="Company", required=false)
    private String company;
    public final String getCompany() { return company; }

    @Element(name="FName", required=false)
    private String firstName;
    public final String getFirstName() { return firstName; }

    /**
     * Kept as the raw element text; nothing here parses it into a number or a duration, so any
     * conversion is up to callers.
     */
    @Element(name="InitGracePeriod", required=false)
    private String initGracePeriod;
    public final String getInitGracePeriod() { return initGracePeriod; }

    /**
     * LFMName is read as its own element; nothing here builds it from FName and LName or checks
     * that the three agree.
     */
    @Element(name="LFMName", required=false)
    private String lastAndFirstName;
    public final String getLastAndFirstName() { return lastAndFirstName; }

    @Element(name="LName", required=false)
    private String lastName;
    public final String getLastName() { return lastName; }

    @Element(name="Name", required=false)
    private String name;
    public final String getName() { return name; }

    /**
     * Ids are held as text, so no numeric parsing happens and a value such as "007" keeps its
     * leading zeros.
     */
    @Element(name="ParkerClassId", required=false)
    private String parkerClassId;
    public final String getParkerClassId() { return parkerClassId; }

    @Element(name="ParkerClassName", required=false)
    private String parkerClassName;
    public final String getParkerClassName() { return parkerClassName; }

    /**
     * Starts as "", so when ParkerId is absent getParkerId returns an empty string rather than
     * null; setParkerId(null) can still make it null.
     */
    @Element(name="ParkerId", required=false)
    private String parkerId = "";
    public final String getParkerId() { return parkerId; }

    @Element(name="ParkerMemberId", required=false)
    private String parkerMemberId;
    public final String getParkerMemberId() { return parkerMemberId; }

    @Element(name="StatusCd", required=false)
    private String statusCd;
    public final String getStatusCd() { return statusCd; }

    @Element(name="StatusDesc", required=false)
    private String statusDesc;
    public final String getStatusDesc() { return statusDesc; }

    @Convert(AvpmBooleanConverter.class)
    @Element(name="TakeOverFlag", required=false)
    private Boolean takeOver;
    public final Boolean getTakeOver() { return takeOver; }

    @Element(name="TaxTypeN", required=false)
    private String taxType;
    public final String getTaxType() { return taxType; }

    /**
     * Expects a UVUsers wrapper holding UVUser entries, each read as an AuthenticatedUser; for
     * example, two UVUser children give a two-element list in document order. With no UVUsers
     * element the field stays null, not an empty list.
     */
    @ElementList(entry="UVUser", name="UVUsers", required=false, type=AuthenticatedUser.class)
    private List<AuthenticatedUser> users;
    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public final List<AuthenticatedUser> getUsers() { return users; }

    /**
     * Uses the same wrapper-and-entry layout with Vehicles and Vehicle. A single Vehicle entry
     * lacking VehicleId fails the read of the whole response, because that element is required.
     */
    @ElementList(entry="Vehicle", name="Vehicles", required=false, type=VehicleInfo.class)
    private List<VehicleInfo> vehicles;
    public final List<VehicleInfo> getVehicles() { return vehicles; }

    /**
     * Read through the same converter as TakeOverFlag, and null when VIPFlag is absent.
     */
    @Convert(AvpmBooleanConverter.class)
    @Element(name="VIPFlag", required=false)
    private Boolean vip;
    public final Boolean getVip() { return vip; }

    /**
     * Plain assignments with no checks. Because the annotations sit on the fields, the serializer
     * writes the fields directly and does not call these setters.
     */
    public final void setAddress(final String address) { this.address = address; }
    public final void setCompany(final String company) { this.company = company; }
    public final void setFirstName(final String firstName) { this.firstName = firstName; }
    public final void setInitGracePeriod(final String initGracePeriod) { this.initGracePeriod = initGracePeriod; }
    public final void setLastAndFirstName(final String lastAndFirstName) { this.lastAndFirstName = lastAndFirstName; }
    public final void setLastName(final String lastName) { this.lastName = lastName; }
    public final void setName(final String name) { this.name = name; }
    public final void setParkerClassId(final String parkerClassId) { this.parkerClassId = parkerClassId; }
    public final void setParkerClassName(final String parkerClassName) { this.parkerClassName = parkerClassName; }
    public final void setParkerId(final String parkerId) { this.parkerId = parkerId; }
    public final void setParkerMemberId(final String parkerMemberId) { this.parkerMemberId = parkerMemberId; }
    public final void setStatusCd(final String statusCd) { this.statusCd = statusCd; }
    public final void setStatusDesc(final String statusDesc) { this.statusDesc = statusDesc; }
    public final void setTakeOver(final Boolean takeOver) { this.takeOver = takeOver; }
    public final void setTaxType(final String taxType) { this.taxType = taxType; }
    public final void setUsers(final List<AuthenticatedUser> users) { this.users = users; }
    public final void setVehicles(final List<VehicleInfo> vehicles) { this.vehicles = vehicles; }
    public final void setVip(final Boolean vip) { this.vip = vip; }

    /**
     * Holds one Vehicle entry of the Vehicles list. It is static so the serializer can create it
     * with its no-argument constructor without an instance of the outer response.
     */
    @Element(name="Vehicle")
    public static final class VehicleInfo
    {
        /**
         * ColorCd and Color are independent elements; nothing here keeps the code and the name in
         * step, and the same holds for MakeCd and Make.
         */
        @Element(name="ColorCd", required=false)
        private String colorCode;
        public final String getColorCode() { return colorCode; }

        @Element(name="Color", required=false)
        private String colorName;
        public final String getColorName() { return colorName; }

        @Element(name="Driver1FName", required=false)
        private String driver1FName;
        public final String getDriver1FName() { return driver1FName; }

        @Element(name="Driver1LName", required=false)
        private String driver1LName;
        public final String getDriver1LName() { return driver1LName; }

        @Element(name="EngineCd", required=false)
        private String engineCd;
        public final String getEngineCd() { return engineCd; }

        @Element(name="EngineDesc", required=false)
        private String engineDesc;
        public final String getEngineDesc() { return engineDesc; }

        /**
         * PlateNbr is mapped to licensePlate; the state comes from the separate PlateSt element
         * and is not combined with it here.
         */
        @Element(name="PlateNbr", required=false)
        private String licensePlate;
        public final String getLicensePlate() { return licensePlate; }

        @Element(name="MakeCd", required=false)
        private String makerCode;
        public final String getMakerCode() { return makerCode; }

        @Element(name="Make", required=false)
        private String makerName;
        public final String getMakerName() { return makerName; }

        @Element(name="Model", required=false)
        private String model;
        public final String getModel() { return model; }

        @Element(name="NickName", required=false)
        private String nickName;
        public final String getNickName() { return nickName; }

        /**
         * Uses AvpmBooleanConverter like the outer flags, and stays null when OwnerRentalFlag is
         * absent.
         */
        @Convert(AvpmBooleanConverter.class)
        @Element(name="OwnerRentalFlag", required=false)
        private Boolean ownerRental;
        public final Boolean getOwnerRental() { return ownerRental; }

        /**
         * PermTicketId, PrevTicketId and TicketId are three independent text values; nothing here
         * links one to another.
         */
        @Element(name="PermTicketId", required=false)
        private String permTicketId;
        public final String getPermTicketId() { return permTicketId; }

        @Element(name="PlateSt", required=false)
        private String plateState;
        public final String getPlateState() { return plateState; }

        @Element(name="PrevTicketId", required=false)
        private String prevTicketId;
        public final String getPrevTicketId() { return prevTicketId; }

        @Element(name="TicketId", required=false)
        private String ticketId;
        public final String getTicketId() { return ticketId; }

        /**
         * There is no required=false here, so Simple's default of required applies and an entry
         * without VehicleId throws during the read. The text must also parse as an Integer, so
         * "42" gives 42 while "A1" fails the read.
         */
        @Element(name="VehicleId")
        private Integer vehicleId;
        public final Integer getVehicleId() { return vehicleId; }

        @Element(name="Year", required=false)
        private String year;
        public final String getYear() { return year; }

        /**
         * Setters assign with no checks and are not used by the serializer, which writes the
         * annotated fields directly.
         */
        public final void setColorCode(final String colorCode) { this.colorCode = colorCode; }
        public final void setColorName(final String colorName) { this.colorName = colorName; }
        public final void setDriver1FName(final String driver1FName) { this.driver1FName = driver1FName; }
        public final void setDriver1LName(final String driver1LName) { this.driver1LName = driver1LName; }
        public final void setEngineCd(final String engineCd) { this.engineCd = engineCd; }
        public final void setEngineDesc(final String engineDesc) { this.engineDesc = engineDesc; }
        public final void setLicensePlate(final String licensePlate) { this.licensePlate = licensePlate; }
        public final void setMakerCode(final String makerCode) { this.makerCode = makerCode; }
        public final void setMakerName(final String makerName) { this.makerName = makerName; }
        public final void setModel(final String model) { this.model = model; }
        public final void setNickName(final String nickName) { this.nickName = nickName; }
        public final void setOwnerRental(final Boolean ownerRental) { this.ownerRental = ownerRental; }
        public final void setPermTicketId(final String permTicketId) { this.permTicketId = permTicketId; }
        public final void setPlateState(final String plateState) { this.plateState = plateState; }
        public final void setPrevTicketId(final String prevTicketId) { this.prevTicketId = prevTicketId; }
        public final void setTicketId(final String ticketId) { this.ticketId = ticketId; }
        public final void setVehicleId(final Integer vehicleId) { this.vehicleId = vehicleId; }
        public final void setYear(final String year) { this.year = year; }
    }

    /**
     * Holds one UVUser entry and is static for the same reason as VehicleInfo. Fields initialised
     * with "" read as empty strings when their element is absent, while email, middleName, phone
     * and both flags stay null.
     */
    @Element(name="AuthenticatedUser")
    public static final class AuthenticatedUser
    {
        @Element(name="Email", required=false)
        private String email;
        public final String getEmail() { return email; }

        /**
         * FName, LName and Name here are read inside each UVUser entry, so they do not clash with
         * the elements of the same names on the outer Response.
         */
        @Element(name="FName", required=false)
        private String firstName = "";
        public final String getFirstName() { return firstName; }

        @Element(name="Name", required=false)
        private String fullName = "";
        public final String getFullName() { return fullName; }

        /**
         * UserId is mapped to id and defaults to "" when absent.
         */
        @Element(name="UserId", required=false)
        private String id = "";
        public final String getId() { return id; }

        @Element(name="LName", required=false)
        private String lastName = "";
        public final String getLastName() { return lastName; }

        @Element(name="Login", required=false)
        private String login = "";
        public final String getLogin() { return login; }

        /**
         * The getter is named isMaster but returns a Boolean that is null when MasterFlag is
         * absent, so using it directly as a condition without a null check throws on unboxing.
         */
        @Convert(AvpmBooleanConverter.class)
        @Element(name="MasterFlag", required=false)
        private Boolean isMaster;
        public final Boolean isMaster() { return isMaster; }

        @Element(name="MName", required=false)
        private String middleName;
        public final String getMiddleName() { return middleName; }

        /**
         * Password32 and Password64 are separate opaque strings; nothing here derives one from the
         * other.
         */
        @Element(name="Password32", required=false)
        private String password32 = "";
        public final String getPassword32() { return password32; }

        @Element(name="Password64", required=false)
        private String password64 = "";
        public final String getPassword64() { return password64; }

        @Element(name="Phone", required=false)
        private String phone;
        public final String getPhone() { return phone; }

        /**
         * StatusCd and StatusDesc belong to this user entry and are independent of the outer
         * response's StatusCd and StatusDesc.
         */
        @Element(name="StatusCd", required=false)
        private String statusCode = "";
        public final String getStatusCode() { return statusCode; }

        @Element(name="StatusDesc", required=false)
        private String statusDesc = "";
        public final String getStatusDesc() { return statusDesc; }

        /**
         * Converted like MasterFlag, and null when TempPwdFlag is absent.
         */
        @Convert(AvpmBooleanConverter.class)
        @Element(name="TempPwdFlag", required=false)
        private Boolean isTempPassword;
        public final Boolean isTempPassword() { return isTempPassword; }

        @Element(name="Token", required=false)
        private String token = "";
        public final String getToken() { return token; }

        @Element(name="UserVaultId", required=false)
        private String vaultId = "";
        public final String getVaultId() { return vaultId; }

        public final void setEmail(final String email) { this.email = email; }
        public final void setFirstName(final String firstName) { this.firstName = firstName; }
        public final void setFullName(final String fullName) { this.fullName = fullName; }
        public final void setId(final String id) { this.id = id; }
        public final void setLastName(final String lastName) { this.lastName = lastName; }
        public final void setLogin(final String login) { this.login = login; }
        /**
         * Assigns the isMaster field; like setTempPassword, the setter name drops the "is" prefix.
         */
        public final void setMaster(final Boolean master) { isMaster = master; }
        public final void setMiddleName(final String middleName) { this.middleName = middleName; }
        public final void setPassword32(final String password32) { this.password32 = password32; }
        public final void setPassword64(final String password64) { this.password64 = password64; }
        public final void setPhone(final String phone) { this.phone = phone; }
        public final void setStatusCode(final String statusCode) { this.statusCode = statusCode; }
        public final void setStatusDesc(final String statusDesc) { this.statusDesc = statusDesc; }
        public final void setTempPassword(final Boolean tempPassword) { isTempPassword = tempPassword; }
        public final void setToken(final String token) { this.token = token; }
        public final void setVaultId(final String vaultId) { this.vaultId = vaultId; }
    }
}
