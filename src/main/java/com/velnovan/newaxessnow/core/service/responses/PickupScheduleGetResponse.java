/*
 * Maps a Response XML document onto a single pickup schedule through Simple XML annotations, with
 * a getter and setter for each mapped value. Every element is optional, and the root is
 * non-strict, so unknown elements are skipped rather than failing the read. ParkerId and UserId
 * are read from inside a ParkerInfo child, while the other values sit directly under Response. The
 * schedule timestamp is kept as raw text and becomes a Date only when scheduleDate is called.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.util.DateFormatUtils;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class PickupScheduleGetResponse extends BaseResponse {

    @Element(name = "DeliveryInfo", required = false)
    private String deliveryInfo;

    @Path("ParkerInfo")
    @Element(name = "ParkerId", required = false)
    private Integer parkerId;

    @Element(name = "ScheduleDT", required = false)
    private String scheduleDateRaw;

    @Element(name = "ScheduleId", required = false)
    private Integer scheduleId;

    @Path("ParkerInfo")
    @Element(name = "UserId", required = false)
    private String userId;

    /**
     * Read from an Id element directly under Response, not from a VehicleInfo child as in the
     * other schedule responses, so this field holds whatever that top-level Id carries.
     */
    @Element(name = "Id", required = false)
    private Integer vehicleId;

    public final String getDeliveryInfo() {
        return deliveryInfo;
    }

    public final Integer getParkerId() {
        return parkerId;
    }

    public final String getScheduleDateRaw() {
        return scheduleDateRaw;
    }

    public final Integer getScheduleId() {
        return scheduleId;
    }

    public final String getUserId() {
        return userId;
    }

    public final Integer getVehicleId() {
        return vehicleId;
    }

    /**
     * Unlike PickupScheduleResponse, this passes scheduleDateRaw to DateFormatUtils without a null
     * check, even though ScheduleDT is optional.
     */
    public final Date scheduleDate() {
        return DateFormatUtils.parseDateDefault(scheduleDateRaw, null, 1, null);
    }

    public final void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public final void setParkerId(Integer parkerId) {
        this.parkerId = parkerId;
    }

    public final void setScheduleDateRaw(String scheduleDateRaw) {
        this.scheduleDateRaw = scheduleDateRaw;
    }

    public final void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
