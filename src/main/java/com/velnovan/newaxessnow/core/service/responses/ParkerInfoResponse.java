/*
 * Maps an XML Response element about a parker into Java objects with the Simple XML framework. A
 * Persister builds ParkerInfoResponse, fills each annotated field by reflection, and goes down
 * into the nested holders: the allowance block, the card-on-file block, the parking-pass block
 * with its guest and record lists, and the vehicle list, where each vehicle can hold a ticket
 * state. Every getter and setter only reads or writes one field, with no checks or derived values.
 * Every element except VehicleId is optional, so any other value can come back null. Date and flag
 * text is turned into Java values by the Avpm converters named in @Convert.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * strict = false makes the reader skip elements that have no matching field, so extra elements in
 * a reply do not make the read fail. The root element itself must still be named Response.
 */
@Root(name = "Response", strict = false)
public final class ParkerInfoResponse extends BaseResponse
{
    /**
     * Left null when the element is missing. The text is parsed as an Integer, so it must be
     * whole-number text or reading fails, unlike the Double amounts inside AllowanceInfo.
     */
    @Element(name = "AsOfAmt", required = false)
    private Integer asOfAmt;

    @Element(name = "ParkerClassName", required = false)
    private String parkerClassName;

    /**
     * Identifiers are kept as Strings, so no number parsing happens and values such as leading
     * zeros pass through unchanged.
     */
    @Element(name = "ParkerClassId", required = false)
    private String parkerClassId;

    @Element(name = "ParkerId", required = false)
    private String parkerId;

    @Element(name = "ParkerMemberId", required = false)
    private String parkerMemberId;

    /**
     * Same Integer parsing rule as AsOfAmt: a missing element gives null, which a caller unboxing
     * to int would hit as a NullPointerException.
     */
    @Element(name = "OutstandingAmt", required = false)
    private Integer outstandingAmt;

    @Element(name = "FullName", required = false)
    private String fullName;

    /**
     * When the AllowanceInfo element is absent, this stays null rather than holding an empty
     * object, so callers must check it before reading any allowance value.
     */
    @Element(name = "AllowanceInfo", required = false)
    private AllowanceInfoResponse allowanceInfo;

    @Element(name = "AutoRefillAmt", required = false)
    private Integer autoRefillAmt;

    @Element(name = "AutoRefillFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean autoRefillFlag;

    /**
     * Read as an Integer on its own. Nothing in this class compares it with AutoRefillAmt or with
     * any balance.
     */
    @Element(name = "AutoRefillThresholdAmt", required = false)
    private Integer autoRefillThresholdAmt;

    /**
     * The element matched is CIMInfo, although the type filled is AccountCCInfo. The name in this
     * field's annotation decides the match.
     */
    @Element(name = "CIMInfo", required = false)
    private AccountCCInfo cimInfo;

    /**
     * Null when the reply has no ParkingPass element; otherwise every part of the pass, including
     * both of its lists, is read into the nested ParkingPass object.
     */
    @Element(name = "ParkingPass", required = false)
    private ParkingPass parkingPass;

    /**
     * With a name and no inline setting, this expects a ParkerVehicles wrapper holding one Vehicle
     * element per item. For example, a wrapper with two Vehicle elements gives a two-item list.
     * With no wrapper, the field stays null, not an empty list.
     */
    @ElementList(entry="Vehicle", name = "ParkerVehicles", type = ParkerVehicle.class, required = false)
    private List<ParkerVehicle> parkerVehicles;

    /**
     * Amounts here are Doubles and counts are Integers, so a value like 12.5 parses in AllowedAmt
     * but would fail in the Integer amounts of the parent.
     */
    @Element(name = "AllowanceInfo")
    public static final class AllowanceInfoResponse
    {
        /**
         * Parsed as a Double, so fractional text is accepted. A missing element leaves null.
         */
        @Element(name = "AllowedAmt", required = false)
        private Double allowedAmt;

        /**
         * The XML names end in N while the Java names drop it. A field can be renamed freely, but
         * the annotation must keep the N form or the value is silently skipped, because the root
         * is not strict.
         */
        @Element(name = "AllowedCountN", required = false)
        private Integer allowedCount;

        @Element(name = "AllowedSpotsN", required = false)
        private Integer allowedSpots;

        @Element(name = "AvailableAmt", required = false)
        private Double availableAmt;

        @Element(name = "AvailableCountN", required = false)
        private Integer availableCount;

        @Element(name = "AvailableSpotsN", required = false)
        private Integer availableSpots;

        @Element(name = "CurrentAmt", required = false)
        private Double currentAmt;

        @Element(name = "CurrentCountN", required = false)
        private Integer currentCount;

        /**
         * Both period bounds are read by AvpmDateTimeConverter into java.util.Date. A missing
         * element leaves null, and nothing checks that the start comes before the end.
         */
        @Element(name = "CurrentPeriodEndDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date periodEndDate;

        @Element(name = "CurrentPeriodStartDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date periodStartDate;

        /**
         * Kept as the raw Integer from the reply; no mapping to named cases happens in this class.
         */
        @Element(name = "TypeN", required = false)
        private Integer typeN;

        public Double getAllowedAmt()
        {
            return allowedAmt;
        }

        public Integer getAllowedCount()
        {
            return allowedCount;
        }

        public Integer getAllowedSpots()
        {
            return allowedSpots;
        }

        public Double getAvailableAmt()
        {
            return availableAmt;
        }

        public Integer getAvailableCount()
        {
            return availableCount;
        }

        public Integer getAvailableSpots()
        {
            return availableSpots;
        }

        public Double getCurrentAmt()
        {
            return currentAmt;
        }

        public Integer getCurrentCount()
        {
            return currentCount;
        }

        /**
         * Returns the stored Date object itself, so a caller that changes it also changes this
         * response.
         */
        public Date getPeriodEndDate()
        {
            return periodEndDate;
        }

        public Date getPeriodStartDate()
        {
            return periodStartDate;
        }

        public Integer getTypeN()
        {
            return typeN;
        }

        /**
         * Stores the value as given. This class keeps no relation between the allowed, available
         * and current values, so a caller setting one must update the others itself.
         */
        public void setAllowedAmt(Double allowedAmt)
        {
            this.allowedAmt = allowedAmt;
        }

        public void setAllowedCount(Integer allowedCount)
        {
            this.allowedCount = allowedCount;
        }

        public void setAllowedSpots(Integer allowedSpots)
        {
            this.allowedSpots = allowedSpots;
        }

        public void setAvailableAmt(Double availableAmt)
        {
            this.availableAmt = availableAmt;
        }

        public void setAvailableCount(Integer availableCount)
        {
            this.availableCount = availableCount;
        }

        public void setAvailableSpots(Integer availableSpots)
        {
            this.availableSpots = availableSpots;
        }

        public void setCurrentAmt(Double currentAmt)
        {
            this.currentAmt = currentAmt;
        }

        public void setCurrentCount(Integer currentCount)
        {
            this.currentCount = currentCount;
        }

        public void setPeriodEndDate(Date periodEndDate)
        {
            this.periodEndDate = periodEndDate;
        }

        public void setPeriodStartDate(Date periodStartDate)
        {
            this.periodStartDate = periodStartDate;
        }

        public void setTypeN(Integer typeN)
        {
            this.typeN = typeN;
        }
    }

    /**
     * Holds the ParkingPass block: two optional lists and four counters, each read independently
     * from its own element.
     */
    @Element(name = "ParkingPass")
    public static final class ParkingPass
    {
        /**
         * Expects a ParkingPassGuestList wrapper with one Guest element per entry. type =
         * Guest.class makes each entry a Guest object.
         */
        @ElementList(entry = "Guest", name = "ParkingPassGuestList", type = Guest.class, required = false)
        private List<Guest> guestList;

        /**
         * Read as given. RemainingInMonth is not computed from UsageInMonth and MaxPerMonth here,
         * so the three values are only as consistent as the reply.
         */
        @Element(name = "RemainingInMonth", required = false)
        private Integer remainingInMonth;

        @Element(name = "UsageInMonth", required = false)
        private Integer usageInMonth;

        @Element(name = "MaxPerDay", required = false)
        private Integer maxPerDay;

        @Element(name = "MaxPerMonth", required = false)
        private Integer maxPerMonth;

        /**
         * Expects a ParkingPassList wrapper with one Record element per entry, each built as a
         * ParkingPassRecord. It stays null when the wrapper is missing.
         */
        @ElementList(entry = "Record", name = "ParkingPassList", type = ParkingPassRecord.class, required = false)
        private List<ParkingPassRecord> parkingPassList;

        /**
         * Returns the stored list itself, or null when the reply had no guest list, so callers
         * must check for null before iterating.
         */
        public List<Guest> getGuestList()
        {
            return guestList;
        }

        public Integer getMaxPerDay()
        {
            return maxPerDay;
        }

        public Integer getMaxPerMonth()
        {
            return maxPerMonth;
        }

        public List<ParkingPassRecord> getParkingPassList()
        {
            return parkingPassList;
        }

        public Integer getRemainingInMonth()
        {
            return remainingInMonth;
        }

        public Integer getUsageInMonth()
        {
            return usageInMonth;
        }

        /**
         * Keeps the given list reference without copying it, so later changes to that list show
         * through getGuestList.
         */
        public void setGuestList(List<Guest> guestList)
        {
            this.guestList = guestList;
        }

        public void setMaxPerDay(Integer maxPerDay)
        {
            this.maxPerDay = maxPerDay;
        }

        public void setMaxPerMonth(Integer maxPerMonth)
        {
            this.maxPerMonth = maxPerMonth;
        }

        public void setParkingPassList(List<ParkingPassRecord> parkingPassList)
        {
            this.parkingPassList = parkingPassList;
        }

        public void setRemainingInMonth(Integer remainingInMonth)
        {
            this.remainingInMonth = remainingInMonth;
        }

        public void setUsageInMonth(Integer usageInMonth)
        {
            this.usageInMonth = usageInMonth;
        }
    }


    /**
     * Holds the card-on-file details read from the parent's CIMInfo element. All seven fields are
     * optional Strings kept exactly as sent.
     */
    @Element(name = "AccountCCInfo")
    public static final class AccountCCInfo
    {
        /**
         * Stored as text, so leading zeros survive and no numeric check is made.
         */
        @Element(name = "CCLast4", required = false)
        private String ccLast4;

        @Element(name = "CCType", required = false)
        private String ccType;

        @Element(name = "CCTypeDesc", required = false)
        private String ccTypeDesc;

        @Element(name = "CustomerDesc", required = false)
        private String customerDesc;

        @Element(name = "CustomerId", required = false)
        private String customerId;

        /**
         * The CIMId element is stored in the field id and exposed through getId and setId.
         */
        @Element(name = "CIMId", required = false)
        private String id;

        /**
         * Type and CCType are separate elements held in separate fields; neither is derived from
         * the other.
         */
        @Element(name = "Type", required = false)
        private String type;

        public String getCcLast4()
        {
            return ccLast4;
        }

        public String getCcType()
        {
            return ccType;
        }

        public String getCcTypeDesc()
        {
            return ccTypeDesc;
        }

        public String getCustomerDesc()
        {
            return customerDesc;
        }

        public String getCustomerId()
        {
            return customerId;
        }

        public String getId()
        {
            return id;
        }

        public String getType()
        {
            return type;
        }

        public void setCcLast4(String ccLast4)
        {
            this.ccLast4 = ccLast4;
        }

        public void setCcType(String ccType)
        {
            this.ccType = ccType;
        }

        public void setCcTypeDesc(String ccTypeDesc)
        {
            this.ccTypeDesc = ccTypeDesc;
        }

        public void setCustomerDesc(String customerDesc)
        {
            this.customerDesc = customerDesc;
        }

        public void setCustomerId(String customerId)
        {
            this.customerId = customerId;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setType(String type)
        {
            this.type = type;
        }
    }

    /**
     * Holds one entry of the guest list. The entries are matched by the entry name Guest given on
     * ParkingPass.guestList.
     */
    @Element(name = "ParkingPassGuestList")
    public static final class Guest
    {
        @Element(name = "AccountId", required = false)
        private String accountId;

        /**
         * CreateDT and UpdateDT both go through AvpmDateTimeConverter; a missing element leaves
         * null.
         */
        @Element(name = "CreateDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date createDate;

        @Element(name = "FullName", required = false)
        private String fullName;

        @Element(name = "ParkingPassGuestId", required = false)
        private String parkingPassGuestId;

        @Element(name = "PlateNumber", required = false)
        private String plateNumber;

        @Element(name = "UpdateDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date updateDate;

        /**
         * The PasswordVaultId element is stored in vaultId and exposed through getVaultId.
         */
        @Element(name = "PasswordVaultId", required = false)
        private String vaultId;

        public String getAccountId()
        {
            return accountId;
        }

        /**
         * Returns the stored Date itself, not a copy.
         */
        public Date getCreateDate()
        {
            return createDate;
        }

        public String getFullName()
        {
            return fullName;
        }

        public String getParkingPassGuestId()
        {
            return parkingPassGuestId;
        }

        public String getPlateNumber()
        {
            return plateNumber;
        }

        public Date getUpdateDate()
        {
            return updateDate;
        }

        public String getVaultId()
        {
            return vaultId;
        }

        public void setAccountId(String accountId)
        {
            this.accountId = accountId;
        }

        public void setCreateDate(Date createDate)
        {
            this.createDate = createDate;
        }

        public void setFullName(String fullName)
        {
            this.fullName = fullName;
        }

        public void setParkingPassGuestId(String parkingPassGuestId)
        {
            this.parkingPassGuestId = parkingPassGuestId;
        }

        public void setPlateNumber(String plateNumber)
        {
            this.plateNumber = plateNumber;
        }

        public void setUpdateDate(Date updateDate)
        {
            this.updateDate = updateDate;
        }

        /**
         * Stores the value as given, with no format check.
         */
        public void setVaultId(String vaultId)
        {
            this.vaultId = vaultId;
        }
    }

    /**
     * Holds one Record entry of the pass list: three Boolean flags, four dates, one Integer count,
     * and text fields.
     */
    @Element(name = "Record")
    public static final class ParkingPassRecord
    {
        /**
         * The three flags are read through AvpmBooleanConverter. A missing flag stays null, which
         * is different from false.
         */
        @Element(name = "ActiveFlag", required = false)
        @Convert(AvpmBooleanConverter.class)
        private Boolean activeFlag;

        @Element(name = "CreateDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date createDate;

        @Element(name = "EndDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date endDate;

        @Element(name = "ExternalId", required = false)
        private String externalId;

        /**
         * Fee and ServicesFee are kept as Strings, so no number parsing happens and whatever
         * format the reply uses passes through unchanged.
         */
        @Element(name = "Fee", required = false)
        private String fee;

        /**
         * The PlateNumber element is stored in licensePlate, the same mapping ParkerVehicle uses.
         */
        @Element(name = "PlateNumber", required = false)
        private String licensePlate;

        @Element(name = "ManualFlag", required = false)
        @Convert(AvpmBooleanConverter.class)
        private Boolean manualFlag;

        @Element(name = "ParkerFullName", required = false)
        private String parkerFullName;

        @Element(name = "ParkingPassId", required = false)
        private String parkingPassId;

        /**
         * The only numeric field in a record; it is parsed as an Integer, so non-numeric text
         * makes the read fail.
         */
        @Element(name = "PassCount", required = false)
        private Integer passCount;

        @Element(name = "ServicesFee", required = false)
        private String servicesFee;

        @Element(name = "Source", required = false)
        private String source;

        @Element(name = "StartDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date startDate;

        /**
         * The TicketId element is stored in the field ticket.
         */
        @Element(name = "TicketId", required = false)
        private String ticket;

        @Element(name = "UpdateDT", required = false)
        @Convert(AvpmDateTimeConverter.class)
        private Date updateDate;

        @Element(name = "UsedFlag", required = false)
        @Convert(AvpmBooleanConverter.class)
        private Boolean usedFlag;

        @Element(name = "Voucher", required = false)
        private String voucher;

        /**
         * Returns a Boolean that may be null; using it directly in a condition unboxes it and
         * throws a NullPointerException when the flag was absent.
         */
        public Boolean getActiveFlag()
        {
            return activeFlag;
        }

        public Date getCreateDate()
        {
            return createDate;
        }

        public Date getEndDate()
        {
            return endDate;
        }

        public String getExternalId()
        {
            return externalId;
        }

        public String getFee()
        {
            return fee;
        }

        public String getLicensePlate()
        {
            return licensePlate;
        }

        public Boolean getManualFlag()
        {
            return manualFlag;
        }

        public String getParkerFullName()
        {
            return parkerFullName;
        }

        public String getParkingPassId()
        {
            return parkingPassId;
        }

        public Integer getPassCount()
        {
            return passCount;
        }

        public String getServicesFee()
        {
            return servicesFee;
        }

        public String getSource()
        {
            return source;
        }

        /**
         * Returns the stored Date. Nothing checks it against getEndDate.
         */
        public Date getStartDate()
        {
            return startDate;
        }

        public String getTicket()
        {
            return ticket;
        }

        public Date getUpdateDate()
        {
            return updateDate;
        }

        /**
         * Null when UsedFlag was absent, the same unboxing rule as getActiveFlag.
         */
        public Boolean getUsedFlag()
        {
            return usedFlag;
        }

        public String getVoucher()
        {
            return voucher;
        }

        public void setActiveFlag(Boolean activeFlag)
        {
            this.activeFlag = activeFlag;
        }

        public void setCreateDate(Date createDate)
        {
            this.createDate = createDate;
        }

        public void setEndDate(Date endDate)
        {
            this.endDate = endDate;
        }

        public void setExternalId(String externalId)
        {
            this.externalId = externalId;
        }

        public void setFee(String fee)
        {
            this.fee = fee;
        }

        public void setLicensePlate(String licensePlate)
        {
            this.licensePlate = licensePlate;
        }

        public void setManualFlag(Boolean manualFlag)
        {
            this.manualFlag = manualFlag;
        }

        public void setParkerFullName(String parkerFullName)
        {
            this.parkerFullName = parkerFullName;
        }

        public void setParkingPassId(String parkingPassId)
        {
            this.parkingPassId = parkingPassId;
        }

        public void setPassCount(Integer passCount)
        {
            this.passCount = passCount;
        }

        public void setServicesFee(String servicesFee)
        {
            this.servicesFee = servicesFee;
        }

        public void setSource(String source)
        {
            this.source = source;
        }

        public void setStartDate(Date startDate)
        {
            this.startDate = startDate;
        }

        public void setTicket(String ticket)
        {
            this.ticket = ticket;
        }

        public void setUpdateDate(Date updateDate)
        {
            this.updateDate = updateDate;
        }

        /**
         * Stores the flag as given, null included.
         */
        public void setUsedFlag(Boolean usedFlag)
        {
            this.usedFlag = usedFlag;
        }

        public void setVoucher(String voucher)
        {
            this.voucher = voucher;
        }
    }

    /**
     * Holds one Vehicle entry of the parent's ParkerVehicles list.
     */
    @Element(name = "Vehicle")
    public static final class ParkerVehicle
    {
        /**
         * CanRequestFlag and ReasonMsg are independent elements; this class does not tie the
         * reason's presence to the flag's value.
         */
        @Element(name = "CanRequestFlag", required = false)
        @Convert(AvpmBooleanConverter.class)
        private Boolean canRequest;

        @Element(name = "ReasonMsg", required = false)
        private String cannotRequestReason;

        @Element(name = "CardNumber", required = false)
        private String cardNumber;

        @Element(name = "ColorCd", required = false)
        private String colorCode;

        @Element(name = "ColorDesc", required = false)
        private String colorName;

        /**
         * The field is named isVehicleIn, read through isVehicleIn() and written through
         * setVehicleIn().
         */
        @Element(name = "IsVehicleInFlag", required = false)
        @Convert(AvpmBooleanConverter.class)
        private Boolean isVehicleIn;

        @Element(name = "PlateNumber", required = false)
        private String licensePlate;

        @Element(name = "MakeCd", required = false)
        private String makerCode;

        @Element(name = "MakeDesc", required = false)
        private String makerName;

        @Element(name = "Model", required = false)
        private String model;

        @Element(name = "NickName", required = false)
        private String nickName;

        @Element(name = "PlateState", required = false)
        private String plateState;

        @Element(name = "RfiId", required = false)
        private String rfId;

        @Element(name = "TicketNumber", required = false)
        private String ticketNumber;

        /**
         * type = TicketState.class makes Simple build the nested TicketState holder; a missing
         * element leaves null.
         */
        @Element(name = "TicketState", required = false, type = TicketState.class)
        private TicketState ticketState;

        /**
         * The only element in this document with required left at its default of true. A Vehicle
         * entry without VehicleId makes Simple throw while reading, so the whole response fails
         * instead of that value being null.
         */
        @Element(name = "VehicleId")
        private Integer vehicleId;

        public Boolean getCanRequest()
        {
            return canRequest;
        }

        public String getCannotRequestReason()
        {
            return cannotRequestReason;
        }

        public String getCardNumber()
        {
            return cardNumber;
        }

        public String getColorCode()
        {
            return colorCode;
        }

        public String getColorName()
        {
            return colorName;
        }

        public String getLicensePlate()
        {
            return licensePlate;
        }

        public String getMakerCode()
        {
            return makerCode;
        }

        public String getMakerName()
        {
            return makerName;
        }

        public String getModel()
        {
            return model;
        }

        public String getNickName()
        {
            return nickName;
        }

        public String getPlateState()
        {
            return plateState;
        }

        public String getRfId()
        {
            return rfId;
        }

        public String getTicketNumber()
        {
            return ticketNumber;
        }

        public TicketState getTicketState()
        {
            return ticketState;
        }

        public Integer getVehicleId()
        {
            return vehicleId;
        }

        /**
         * Returns a Boolean, not a boolean, so it is null when IsVehicleInFlag was absent.
         */
        public Boolean isVehicleIn()
        {
            return isVehicleIn;
        }

        public void setCanRequest(Boolean canRequest)
        {
            this.canRequest = canRequest;
        }

        public void setCannotRequestReason(String cannotRequestReason)
        {
            this.cannotRequestReason = cannotRequestReason;
        }

        public void setCardNumber(String cardNumber)
        {
            this.cardNumber = cardNumber;
        }

        public void setColorCode(String colorCode)
        {
            this.colorCode = colorCode;
        }

        public void setColorName(String colorName)
        {
            this.colorName = colorName;
        }

        public void setLicensePlate(String licensePlate)
        {
            this.licensePlate = licensePlate;
        }

        public void setMakerCode(String makerCode)
        {
            this.makerCode = makerCode;
        }

        public void setMakerName(String makerName)
        {
            this.makerName = makerName;
        }

        public void setModel(String model)
        {
            this.model = model;
        }

        public void setNickName(String nickName)
        {
            this.nickName = nickName;
        }

        public void setPlateState(String plateState)
        {
            this.plateState = plateState;
        }

        public void setRfId(String rfId)
        {
            this.rfId = rfId;
        }

        public void setTicketNumber(String ticketNumber)
        {
            this.ticketNumber = ticketNumber;
        }

        public void setTicketState(TicketState ticketState)
        {
            this.ticketState = ticketState;
        }

        public void setVehicleId(Integer vehicleId)
        {
            this.vehicleId = vehicleId;
        }

        /**
         * Assigns the field without this, because the parameter name differs from the field name.
         */
        public void setVehicleIn(Boolean vehicleIn)
        {
            isVehicleIn = vehicleIn;
        }

        /**
         * Holds the ticket state of one vehicle: four optional Strings for an error code and
         * description and a status code and description.
         */
        @Element(name="TicketState")
        public static final class TicketState
        {
            /**
             * Error and status values are stored side by side. Nothing checks that only one pair
             * is filled.
             */
            @Element(name="ErrorCd", required = false)
            private String errorCode;

            @Element(name="ErrorDesc", required = false)
            private String errorDescription;

            @Element(name="StatusCd", required = false)
            private String statusCode;

            @Element(name="StatusDesc", required = false)
            private String statusDescription;

            public String getErrorCode()
            {
                return errorCode;
            }

            public String getErrorDescription()
            {
                return errorDescription;
            }

            public String getStatusCode()
            {
                return statusCode;
            }

            public String getStatusDescription()
            {
                return statusDescription;
            }

            public void setErrorCode(String errorCode)
            {
                this.errorCode = errorCode;
            }

            public void setErrorDescription(String errorDescription)
            {
                this.errorDescription = errorDescription;
            }

            public void setStatusCode(String statusCode)
            {
                this.statusCode = statusCode;
            }

            public void setStatusDescription(String statusDescription)
            {
                this.statusDescription = statusDescription;
            }
        }
    }

    /**
     * Null when AllowanceInfo was absent from the reply.
     */
    public AllowanceInfoResponse getAllowanceInfo()
    {
        return allowanceInfo;
    }

    public Integer getAsOfAmt()
    {
        return asOfAmt;
    }

    public Integer getAutoRefillAmt()
    {
        return autoRefillAmt;
    }

    public Boolean getAutoRefillFlag()
    {
        return autoRefillFlag;
    }

    public Integer getAutoRefillThresholdAmt()
    {
        return autoRefillThresholdAmt;
    }

    /**
     * Returns the object read from CIMInfo, or null.
     */
    public AccountCCInfo getCimInfo()
    {
        return cimInfo;
    }

    public String getFullName()
    {
        return fullName;
    }

    public Integer getOutstandingAmt()
    {
        return outstandingAmt;
    }

    public String getParkerClassId()
    {
        return parkerClassId;
    }

    public String getParkerClassName()
    {
        return parkerClassName;
    }

    public String getParkerId()
    {
        return parkerId;
    }

    public String getParkerMemberId()
    {
        return parkerMemberId;
    }

    /**
     * Returns the stored list, or null when ParkerVehicles was missing. An empty wrapper gives a
     * list with no items instead.
     */
    public List<ParkerVehicle> getParkerVehicles()
    {
        return parkerVehicles;
    }

    public ParkingPass getParkingPass()
    {
        return parkingPass;
    }

    public void setAllowanceInfo(AllowanceInfoResponse allowanceInfo)
    {
        this.allowanceInfo = allowanceInfo;
    }

    public void setAsOfAmt(Integer asOfAmt)
    {
        this.asOfAmt = asOfAmt;
    }

    public void setAutoRefillAmt(Integer autoRefillAmt)
    {
        this.autoRefillAmt = autoRefillAmt;
    }

    public void setAutoRefillFlag(Boolean autoRefillFlag)
    {
        this.autoRefillFlag = autoRefillFlag;
    }

    public void setAutoRefillThresholdAmt(Integer autoRefillThresholdAmt)
    {
        this.autoRefillThresholdAmt = autoRefillThresholdAmt;
    }

    public void setCimInfo(AccountCCInfo cimInfo)
    {
        this.cimInfo = cimInfo;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public void setOutstandingAmt(Integer outstandingAmt)
    {
        this.outstandingAmt = outstandingAmt;
    }

    public void setParkerClassId(String parkerClassId)
    {
        this.parkerClassId = parkerClassId;
    }

    public void setParkerClassName(String parkerClassName)
    {
        this.parkerClassName = parkerClassName;
    }

    public void setParkerId(String parkerId)
    {
        this.parkerId = parkerId;
    }

    public void setParkerMemberId(String parkerMemberId)
    {
        this.parkerMemberId = parkerMemberId;
    }

    /**
     * Keeps the given reference without copying it.
     */
    public void setParkerVehicles(List<ParkerVehicle> parkerVehicles)
    {
        this.parkerVehicles = parkerVehicles;
    }

    public void setParkingPass(ParkingPass parkingPass)
    {
        this.parkingPass = parkingPass;
    }
}
