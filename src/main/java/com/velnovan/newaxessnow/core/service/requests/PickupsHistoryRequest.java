/*
 * Describes a report query over monthly schedule history and serializes as a Report element. Type
 * defaults to MONTHLYSCHEDULEHISTORY and AxessNowFlag to true, so a new request already names its
 * report. Callers add a date range, a parker or vehicle filter, and the StartRecord and NRecords
 * counts as needed. Object fields are left out while null.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="Report", strict=false)
public final class PickupsHistoryRequest extends BaseRequest {

    public static final Companion Companion = new Companion();

    /**
     * This is the only known Type value. The field default spells the same string out again
     * instead of using this constant.
     */
    public static final String QUERY_TYPE_MONTHLY_SCHEDULE_HISTORY = "MONTHLYSCHEDULEHISTORY";

  /**
   * axessNowFlag is primitive and initialised to true, so AxessNowFlag is written as true on every
   * request unless a caller clears it.
   */
  @Element(name="AxessNowFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private boolean axessNowFlag = true;

  @Element(name="EndDT", required = false)
  @Convert(AvpmDateTimeConverter.class)
  private Date endDate;

  /**
   * nRecords and startRecord are Integer rather than int, so null leaves NRecords or StartRecord
   * out instead of sending 0.
   */
  @Element(name="NRecords", required = false)
  private Integer nRecords;

  @Element(name="ParkerId", required = false)
  private String parkerId;

  /**
   * Type is required, so a null queryType makes serialization fail.
   */
  @Element(name="Type")
  private String queryType = "MONTHLYSCHEDULEHISTORY";

  @Element(name="StartDT", required = false)
  @Convert(AvpmDateTimeConverter.class)
  private Date startDate;

  @Element(name="StartRecord", required = false)
  private Integer startRecord;

  /**
   * VehicleId is sent as a String here, while RecurrentPickupScheduleRequest sends it as an
   * Integer.
   */
  @Element(name="VehicleId", required = false)
  private String vehicleId;

    public final boolean getAxessNowFlag() {
        return this.axessNowFlag;
    }

    public final Date getEndDate() {
        return this.endDate;
    }

    public final Integer getNRecords() {
        return this.nRecords;
    }

    public final String getParkerId() {
        return this.parkerId;
    }

    public final String getQueryType() {
        return this.queryType;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final Integer getStartRecord() {
        return this.startRecord;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final void setAxessNowFlag(boolean axessNowFlag) {
        this.axessNowFlag = axessNowFlag;
    }

    public final void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public final void setNRecords(Integer nRecords) {
        this.nRecords = nRecords;
    }

    public final void setParkerId(String parkerId) {
        this.parkerId = parkerId;
    }

    public final void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public final void setStartRecord(Integer startRecord) {
        this.startRecord = startRecord;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

  public static final class Companion {
    private Companion() {
    }

  }
}
