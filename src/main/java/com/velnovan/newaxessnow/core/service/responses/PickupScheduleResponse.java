/*
 * Maps a Response XML document describing one pickup schedule through Simple XML, with every
 * element optional and unknown elements skipped by the non-strict root. The parker values come
 * from a ParkerInfo child and the vehicle id from a VehicleInfo child, while the record id and
 * schedule values sit directly under Response. scheduleDate turns the raw ScheduleDT text into a
 * Date only when it is called.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.util.DateFormatUtils;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class PickupScheduleResponse extends BaseResponse {

    @Element(name = "Id", required = false)
    private String id;

    /**
     * This field and parkerMemberId share the ParkerInfo path, so Simple reads both from the same
     * child element.
     */
    @Path("ParkerInfo")
    @Element(name = "ParkerId", required = false)
    private Integer parkerId;

    @Path("ParkerInfo")
    @Element(name = "MemberId", required = false)
    private String parkerMemberId;

    @Element(name = "ScheduleDT", required = false)
    private String scheduleDateRaw;

    @Element(name = "ScheduleId", required = false)
    private Integer scheduleId;

    @Path("VehicleInfo")
    @Element(name = "VehicleId", required = false)
    private Integer vehicleId;

    public final String getId() {
        return id;
    }

    public final Integer getParkerId() {
        return parkerId;
    }

    public final String getParkerMemberId() {
        return parkerMemberId;
    }

    public final String getScheduleDateRaw() {
        return scheduleDateRaw;
    }

    public final Integer getScheduleId() {
        return scheduleId;
    }

    public final Integer getVehicleId() {
        return vehicleId;
    }

    /**
     * Returns null without calling DateFormatUtils when ScheduleDT was absent, so callers must
     * handle a null Date. Otherwise it parses with the same arguments as the other schedule
     * responses.
     */
    public final Date scheduleDate() {
        return (scheduleDateRaw != null) ?
                DateFormatUtils.parseDateDefault(scheduleDateRaw, null, 1, null) : null;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setParkerId(Integer parkerId) {
        this.parkerId = parkerId;
    }

    public final void setParkerMemberId(String parkerMemberId) {
        this.parkerMemberId = parkerMemberId;
    }

    public final void setScheduleDateRaw(String scheduleDateRaw) {
        this.scheduleDateRaw = scheduleDateRaw;
    }

    public final void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public final void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
