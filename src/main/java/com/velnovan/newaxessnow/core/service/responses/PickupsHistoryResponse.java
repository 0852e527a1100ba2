/*
 * Maps a Response XML document containing pickup schedule history through Simple XML. The outer
 * response holds an optional list built from the Record entries inside ScheduleHistoryRecords.
 * Each PickupHistoryItem describes one log entry: its schedule and log timestamps, the parker and
 * vehicle ids, user contact details read from a UserVaultInfo child, and an optional nested
 * HistoryVehicle. Timestamps stay as raw strings and are turned into a Date only through
 * createLogDate and scheduleDate. The root is non-strict, so elements not mapped here are skipped.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.util.DateFormatUtils;

import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class PickupsHistoryResponse extends BaseResponse {

    /**
     * This list is optional. When ScheduleHistoryRecords is absent, getHistory returns null rather
     * than an empty list, so callers that iterate the history must check for null first.
     */
    @ElementList(name = "ScheduleHistoryRecords", entry = "Record", type = PickupHistoryItem.class, required = false)
    private List<PickupHistoryItem> history;

    public final List<PickupHistoryItem> getHistory() {
        return history;
    }

    public final void setHistory(List<PickupHistoryItem> history) {
        this.history = history;
    }

    /**
     * Holds one history log entry. CreateLogDT, ParkerId, Reason, ScheduleDT and VehicleId lack
     * required = false, so Simple treats them as mandatory, and a Record missing any of them fails
     * the whole response. The remaining fields may be absent and then stay null.
     */
    @Element(name = "Record")
    public static final class PickupHistoryItem {

        @Element(name = "CreateLogDT")
        private String createLogDateRaw;

        @Element(name = "Id", required = false)
        private String id;

        /**
         * LogType and Reason are both kept as free text with no restriction on their values, and
         * only Reason is mandatory.
         */
        @Element(name = "LogType", required = false)
        private String logType;

        @Element(name = "ParkerId")
        private String parkerId;

        @Element(name = "Reason")
        private String reason;

        @Element(name = "ScheduleDT")
        private String scheduleDateRaw;

        /**
         * The four user contact fields share the UserVaultInfo path, so all four are read from one
         * child element of Record. UserVaultId, by contrast, is read directly from Record.
         */
        @Path("UserVaultInfo")
        @Element(name = "Email", required = false)
        private String userEmail;

        @Path("UserVaultInfo")
        @Element(name = "FName", required = false)
        private String userFirstName;

        @Path("UserVaultInfo")
        @Element(name = "LName", required = false)
        private String userLastName;

        @Path("UserVaultInfo")
        @Element(name = "Phone", required = false)
        private String userPhone;

        @Element(name = "UserVaultId", required = false)
        private String userVaultId;

        @Element(name = "VehicleId")
        private Integer vehicleId;

        /**
         * Unlike vehicleId, which is a plain number under Record, this maps the whole VehicleInfo
         * child into a HistoryVehicle. When that child is missing, this field stays null.
         */
        @Element(name = "VehicleInfo", required = false)
        private HistoryVehicle vehicleInfo;

        /**
         * CreateLogDT is mandatory in the mapping, so deserialized items have a raw value here.
         * The null check still covers items built through the setters, and a null raw value gives
         * a null Date without calling DateFormatUtils.
         */
        public final Date createLogDate() {
            return (createLogDateRaw != null) ?
                    DateFormatUtils.parseDateDefault(createLogDateRaw, null, 1, null) : null;
        }

        public final String getCreateLogDateRaw() {
            return createLogDateRaw;
        }

        public final String getId() {
            return id;
        }

        public final String getLogType() {
            return logType;
        }

        public final String getParkerId() {
            return parkerId;
        }

        public final String getReason() {
            return reason;
        }

        public final String getScheduleDateRaw() {
            return scheduleDateRaw;
        }

        public final String getUserEmail() {
            return userEmail;
        }

        public final String getUserFirstName() {
            return userFirstName;
        }

        public final String getUserLastName() {
            return userLastName;
        }

        public final String getUserPhone() {
            return userPhone;
        }

        public final String getUserVaultId() {
            return userVaultId;
        }

        public final Integer getVehicleId() {
            return vehicleId;
        }

        public final HistoryVehicle getVehicleInfo() {
            return vehicleInfo;
        }

        /**
         * Same guard as createLogDate; both dates use the same DateFormatUtils arguments.
         */
        public final Date scheduleDate() {
            return (scheduleDateRaw != null) ?
                    DateFormatUtils.parseDateDefault(scheduleDateRaw, null, 1, null) : null;
        }

        public final void setCreateLogDateRaw(String createLogDateRaw) {
            this.createLogDateRaw = createLogDateRaw;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setLogType(String logType) {
            this.logType = logType;
        }

        public final void setParkerId(String parkerId) {
            this.parkerId = parkerId;
        }

        public final void setReason(String reason) {
            this.reason = reason;
        }

        public final void setScheduleDateRaw(String scheduleDateRaw) {
            this.scheduleDateRaw = scheduleDateRaw;
        }

        public final void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public final void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public final void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public final void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public final void setUserVaultId(String userVaultId) {
            this.userVaultId = userVaultId;
        }

        public final void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }

        public final void setVehicleInfo(HistoryVehicle vehicleInfo) {
            this.vehicleInfo = vehicleInfo;
        }
    }

    /**
     * Holds the vehicle details nested in a history Record. Every element is optional, so any mix
     * of codes, descriptions, model, nickname and plate values may be null. Colour and make each
     * arrive twice, as a code (VehColorCd, VehMakeCd) and as a description (VehColorDesc,
     * VehMakeDesc), and are kept in separate fields.
     */
    @Element(name = "VehicleInfo")
    public static final class HistoryVehicle {

        @Element(name = "VehColorCd", required = false)
        private String colorCode;

        @Element(name = "VehColorDesc", required = false)
        private String colorName;

        @Element(name = "VehMakeCd", required = false)
        private String makerCode;

        @Element(name = "VehMakeDesc", required = false)
        private String makerName;

        @Element(name = "VehModel", required = false)
        private String model;

        @Element(name = "NickName", required = false)
        private String nickName;

        /**
         * Plate number and state come from separate elements, VehPlateNbr and VehPlateSt, and are
         * stored separately; no method here joins them.
         */
        @Element(name = "VehPlateNbr", required = false)
        private String plateNumber;

        @Element(name = "VehPlateSt", required = false)
        private String plateState;

        public final String getColorCode() {
            return colorCode;
        }

        public final String getColorName() {
            return colorName;
        }

        public final String getMakerCode() {
            return makerCode;
        }

        public final String getMakerName() {
            return makerName;
        }

        public final String getModel() {
            return model;
        }

        public final String getNickName() {
            return nickName;
        }

        public final String getPlateNumber() {
            return plateNumber;
        }

        public final String getPlateState() {
            return plateState;
        }

        public final void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public final void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public final void setMakerCode(String makerCode) {
            this.makerCode = makerCode;
        }

        public final void setMakerName(String makerName) {
            this.makerName = makerName;
        }

        public final void setModel(String model) {
            this.model = model;
        }

        public final void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public final void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public final void setPlateState(String plateState) {
            this.plateState = plateState;
        }
    }
}
