/*
 * Maps a Response XML document describing a recurring pickup schedule through Simple XML. The
 * daily, weekly and day-of-week flags pass through AvpmBooleanConverter, and the schedule time
 * passes through AvpmDateTimeConverter. These values therefore arrive already typed, not as the
 * raw strings kept by the one-off schedule responses. The parker, schedule, recurrence and vehicle
 * ids sit directly under Response with no nested path. All elements are optional and the root is
 * non-strict, so missing or unknown elements do not fail the read.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name = "Response", strict = false)
public final class RecurrentPickupScheduleResponse extends BaseResponse {

    @Element(name = "DailyFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean dailyFlag;

    @Element(name = "FridayFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean fridayFlag;

    @Element(name = "MondayFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean mondayFlag;

    @Element(name = "ParkerId", required = false)
    private String parkerId;

    @Element(name = "SaturdayFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean saturdayFlag;

    @Element(name = "ScheduleId", required = false)
    private Integer scheduleId;

    /**
     * This is an Integer here, while the list response keeps ScheduleRecurrenceId as a String, so
     * comparing the two needs a conversion.
     */
    @Element(name = "ScheduleRecurrenceId", required = false)
    private Integer scheduleRecurrenceId;

    /**
     * AvpmDateTimeConverter turns this into a Date at read time and no raw string is kept, so
     * parsing behaviour for this value rests with that converter.
     */
    @Element(name = "ScheduleTime", required = false)
    @Convert(AvpmDateTimeConverter.class)
    private Date scheduleTime;

    @Element(name = "SundayFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean sundayFlag;

    @Element(name = "ThursdayFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean thursdayFlag;

    @Element(name = "TuesdayFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean tuesdayFlag;

    @Element(name = "VehicleId", required = false)
    private Integer vehicleId;

    @Element(name = "WednesdayFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean wednesdayFlag;

    /**
     * The chained initializer assigns Boolean.FALSE to dailyFlag and then to weeklyFlag when an
     * instance is constructed, so these two start as FALSE while the seven weekday flags start as
     * null. If the XML carries DailyFlag or WeeklyFlag, the converted value replaces that default.
     * If it does not, the getters return FALSE, so callers can detect an absent weekday flag as
     * null but cannot detect an absent daily or weekly flag.
     */
    @Element(name = "WeeklyFlag", required = false)
    @Convert(AvpmBooleanConverter.class)
    private Boolean weeklyFlag = dailyFlag = Boolean.FALSE;

    public final Boolean getDailyFlag() {
        return dailyFlag;
    }

    public final Boolean getFridayFlag() {
        return fridayFlag;
    }

    public final Boolean getMondayFlag() {
        return mondayFlag;
    }

    public final String getParkerId() {
        return parkerId;
    }

    public final Boolean getSaturdayFlag() {
        return saturdayFlag;
    }

    public final Integer getScheduleId() {
        return scheduleId;
    }

    public final Integer getScheduleRecurrenceId() {
        return scheduleRecurrenceId;
    }

    public final Date getScheduleTime() {
        return scheduleTime;
    }

    public final Boolean getSundayFlag() {
        return sundayFlag;
    }

    public final Boolean getThursdayFlag() {
        return thursdayFlag;
    }

    public final Boolean getTuesdayFlag() {
        return tuesdayFlag;
    }

    public final Integer getVehicleId() {
        return vehicleId;
    }

    public final Boolean getWednesdayFlag() {
        return wednesdayFlag;
    }

    public final Boolean getWeeklyFlag() {
        return weeklyFlag;
    }

    public final void setDailyFlag(Boolean dailyFlag) {
        this.dailyFlag = dailyFlag;
    }

    public final void setFridayFlag(Boolean fridayFlag) {
        this.fridayFlag = fridayFlag;
    }

    public final void setMondayFlag(Boolean mondayFlag) {
        this.mondayFlag = mondayFlag;
    }

    public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }

    public final void setSaturdayFlag(Boolean saturdayFlag) {
        this.saturdayFlag = saturdayFlag;
    }

    public final void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public final void setScheduleRecurrenceId(Integer scheduleRecurrenceId) {
        this.scheduleRecurrenceId = scheduleRecurrenceId;
    }

    public final void setScheduleTime(Date scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public final void setSundayFlag(Boolean sundayFlag) {
        this.sundayFlag = sundayFlag;
    }

    public final void setThursdayFlag(Boolean thursdayFlag) {
        this.thursdayFlag = thursdayFlag;
    }

    public final void setTuesdayFlag(Boolean tuesdayFlag) {
        this.tuesdayFlag = tuesdayFlag;
    }

    public final void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setWednesdayFlag(Boolean wednesdayFlag) {
        this.wednesdayFlag = wednesdayFlag;
    }

    public final void setWeeklyFlag(Boolean weeklyFlag) {
        this.weeklyFlag = weeklyFlag;
    }
}
