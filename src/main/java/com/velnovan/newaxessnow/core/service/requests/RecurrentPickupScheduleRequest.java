/*
 * Carries one create, change or remove action on a recurring pickup schedule and serializes as a
 * SetMonthlySchedulerRecurrenceInfo element. The Type element selects the action from the
 * QUERY_TYPE strings and defaults to NEW. The repetition pattern is set through the DailyFlag and
 * WeeklyFlag primitives plus one nullable flag per weekday, with the schedule time in
 * ScheduleTime. Each flag is written by AvpmBooleanConverter and the time by
 * AvpmDateTimeConverter.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="SetMonthlySchedulerRecurrenceInfo", strict=false)
public final class RecurrentPickupScheduleRequest extends BaseRequest {

    public static final Companion Companion = new Companion();

    /**
     * These are the accepted queryType values, the same three strings PickupScheduleRequest uses.
     * The field default repeats the NEW literal, so the two must be kept in step.
     */
    public static final String QUERY_TYPE_MODIFY = "MODIFY";

    public static final String QUERY_TYPE_NEW = "NEW";

    public static final String QUERY_TYPE_REMOVE = "REMOVE";

  /**
   * dailyFlag is primitive, so DailyFlag is always written and reads false until set; the same
   * holds for weeklyFlag.
   */
  @Element(name="DailyFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private boolean dailyFlag;

  /**
   * detailFlag starts as FALSE, so DetailFlag is sent unless it is explicitly set to null.
   */
  @Element(name="DetailFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean detailFlag = Boolean.FALSE;

  /**
   * The weekday flags are Boolean wrappers: a null flag leaves its element out, while false writes
   * it. A request can therefore name just the days it sets. For example, setting only mondayFlag
   * and fridayFlag to true writes those two elements and none for the other five days.
   */
  @Element(name="FridayFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean fridayFlag;

  @Element(name="MondayFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean mondayFlag;

  @Element(name="ParkerId", required = false)
  private String parkerId;

  /**
   * Type is required, so a null queryType makes serialization fail instead of omitting Type.
   */
  @Element(name="Type")
  private String queryType = "NEW";

  @Element(name="SaturdayFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean saturdayFlag;

  /**
   * scheduleRecurrenceId is kept as a String and is omitted while null.
   */
  @Element(name="ScheduleRecurrenceId", required = false)
  private String scheduleRecurrenceId;

  /**
   * The whole Date is passed to AvpmDateTimeConverter, so which parts of it reach the XML depends
   * on that converter's format.
   */
  @Element(name="ScheduleTime", required = false)
  @Convert(AvpmDateTimeConverter.class)
  private Date scheduleTime;

  @Element(name="SundayFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean sundayFlag;

  @Element(name="ThursdayFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean thursdayFlag;

  @Element(name="TuesdayFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean tuesdayFlag;

  /**
   * The field vaultId is written as UserVaultId. It starts as an empty string, so the element is
   * sent empty, rather than left out, until a value or null is set.
   */
  @Element(name="UserVaultId", required = false)
  private String vaultId = "";

  /**
   * vehicleId is an Integer here, while PickupsHistoryRequest carries VehicleId as a String; null
   * omits the element.
   */
  @Element(name="VehicleId", required = false)
  private Integer vehicleId;

  @Element(name="WednesdayFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean wednesdayFlag;

  @Element(name="WeeklyFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private boolean weeklyFlag;

    public final boolean getDailyFlag() {
        return this.dailyFlag;
    }

    public final Boolean getDetailFlag() {
        return this.detailFlag;
    }

    public final Boolean getFridayFlag() {
        return this.fridayFlag;
    }

    public final Boolean getMondayFlag() {
        return this.mondayFlag;
    }

    public final String getParkerId() {
        return this.parkerId;
    }

    public final String getQueryType() {
        return this.queryType;
    }

    public final Boolean getSaturdayFlag() {
        return this.saturdayFlag;
    }

    public final String getScheduleRecurrenceId() {
        return this.scheduleRecurrenceId;
    }

    public final Date getScheduleTime() {
        return this.scheduleTime;
    }

    public final Boolean getSundayFlag() {
        return this.sundayFlag;
    }

    public final Boolean getThursdayFlag() {
        return this.thursdayFlag;
    }

    public final Boolean getTuesdayFlag() {
        return this.tuesdayFlag;
    }

    public final String getVaultId() {
        return this.vaultId;
    }

    public final Integer getVehicleId() {
        return this.vehicleId;
    }

    public final Boolean getWednesdayFlag() {
        return this.wednesdayFlag;
    }

    public final boolean getWeeklyFlag() {
        return this.weeklyFlag;
    }

    public final void setDailyFlag(boolean dailyFlag) {
        this.dailyFlag = dailyFlag;
    }

    public final void setDetailFlag(Boolean detailFlag) {
        this.detailFlag = detailFlag;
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

    public final void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public final void setSaturdayFlag(Boolean saturdayFlag) {
        this.saturdayFlag = saturdayFlag;
    }

    public final void setScheduleRecurrenceId(String scheduleRecurrenceId) {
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

    public final void setVaultId(String vaultId) {
        this.vaultId = vaultId;
    }

    public final void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public final void setWednesdayFlag(Boolean wednesdayFlag) {
        this.wednesdayFlag = wednesdayFlag;
    }

    public final void setWeeklyFlag(boolean weeklyFlag) {
        this.weeklyFlag = weeklyFlag;
    }

  public static final class Companion {
    private Companion() {
    }

  }
}
