/*
 * Maps a Response XML document holding a list of pickup schedules into PickupScheduleItem objects
 * through Simple XML, with each item taken from a Record element inside a Records wrapper. The
 * list itself is optional, so a response without Records leaves getSchedules returning null rather
 * than an empty list. Each item keeps its schedule timestamp as raw text and converts it to a Date
 * on demand through scheduleDate.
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
public final class PickupScheduleListResponse extends BaseResponse {

    /**
     * The entry and type attributes make Simple build one PickupScheduleItem per Record child of
     * Records, so for example three Record elements give a three-item list.
     */
    @ElementList(name = "Records", entry = "Record", type = PickupScheduleItem.class, required = false)
    private List<PickupScheduleItem> schedules;

    public final List<PickupScheduleItem> getSchedules() {
        return schedules;
    }

    public final void setSchedules(List<PickupScheduleItem> schedules) {
        this.schedules = schedules;
    }

    @Element(name = "Record")
    public static final class PickupScheduleItem {

        @Element(name = "Id", required = false)
        private String id;

        /**
         * ParkerId, ScheduleDT, ScheduleId and VehicleId lack required = false, so Simple treats
         * them as mandatory: a Record missing any of them fails deserialization of the whole
         * response. Unlike the single-schedule responses, ParkerId is kept here as a String.
         */
        @Path("ParkerInfo")
        @Element(name = "ParkerId")
        private String parkerId;

        @Element(name = "ScheduleDT")
        private String scheduleDateRaw;

        @Element(name = "ScheduleId")
        private Integer scheduleId;

        @Element(name = "ScheduleRecurrenceId", required = false)
        private String scheduleRecurrenceId;

        @Path("VehicleInfo")
        @Element(name = "VehicleId")
        private Integer vehicleId;

        public final String getId() {
            return id;
        }

        public final String getParkerId() {
            return parkerId;
        }

        public final String getScheduleDateRaw() {
            return scheduleDateRaw;
        }

        public final Integer getScheduleId() {
            return scheduleId;
        }

        public final String getScheduleRecurrenceId() {
            return scheduleRecurrenceId;
        }

        public final Integer getVehicleId() {
            return vehicleId;
        }

        public final Date scheduleDate() {
            return DateFormatUtils.parseDateDefault(scheduleDateRaw, null, 1, null);
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setParkerId(String parkerId) {
            this.parkerId = parkerId;
        }

        public final void setScheduleDateRaw(String scheduleDateRaw) {
            this.scheduleDateRaw = scheduleDateRaw;
        }

        public final void setScheduleId(Integer scheduleId) {
            this.scheduleId = scheduleId;
        }

        public final void setScheduleRecurrenceId(String scheduleRecurrenceId) {
            this.scheduleRecurrenceId = scheduleRecurrenceId;
        }

        public final void setVehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
        }
    }
}
