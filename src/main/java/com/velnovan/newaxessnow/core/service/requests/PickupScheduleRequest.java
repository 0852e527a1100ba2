/*
 * Carries one create, change or remove action on a single pickup schedule and serializes as a
 * SetMonthlySchedulerInfo element. The Type element selects the action through one of the
 * QUERY_TYPE strings and defaults to NEW, so a newly built request creates a schedule. Wrapper
 * fields stay out of the XML while null, but the two primitive flags are written on every request.
 * Booleans pass through AvpmBooleanConverter and the date through AvpmDateTimeConverter.
 */
package com.velnovan.newaxessnow.core.service.requests;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;
import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(name="SetMonthlySchedulerInfo", strict=false)
public final class PickupScheduleRequest extends BaseRequest {

    public static final Companion Companion = new Companion();

    /**
     * These are the accepted values for queryType. The field default repeats the NEW literal
     * instead of referencing the constant, so both must change together.
     */
    public static final String QUERY_TYPE_MODIFY = "MODIFY";

    public static final String QUERY_TYPE_NEW = "NEW";

    public static final String QUERY_TYPE_REMOVE = "REMOVE";

  @Element(name="DeliveryInfo", required = false)
  private String deliveryInfo;

  /**
   * detailFlag starts as FALSE rather than null, so DetailFlag is written unless a caller sets it
   * to null.
   */
  @Element(name="DetailFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean detailFlag = Boolean.FALSE;

  @Element(name="ForceRequestFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean forceRequest;

  @Element(name="Id", required = false)
  private String id;

  /**
   * Type is a required element, so setting queryType to null makes serialization fail instead of
   * dropping Type.
   */
  @Element(name="Type")
  private String queryType = "NEW";

  @Element(name="ReasonCd", required = false)
  private String reasonCode;

  /**
   * requestNow is a wrapper Boolean: null leaves NowFlag out entirely, while false writes the
   * element.
   */
  @Element(name="NowFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private Boolean requestNow;

  @Element(name="ScheduleDT", required = false)
  @Convert(AvpmDateTimeConverter.class)
  private Date scheduleDate;

  /**
   * scheduleId is boxed, so null omits ScheduleId instead of sending 0.
   */
  @Element(name="ScheduleId", required = false)
  private Integer scheduleId;

  /**
   * RfIdFlag and TicketFlag are always written, and read false when not set, because a primitive
   * can never be null.
   */
  @Element(name="RfIdFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private boolean useRfid;

  @Element(name="TicketFlag", required = false)
  @Convert(AvpmBooleanConverter.class)
  private boolean useTicketId;

  /**
   * The field name and element name match here, unlike RecurrentPickupScheduleRequest, where
   * vaultId maps to UserVaultId.
   */
  @Element(name="UserVaultId", required = false)
  private String userVaultId;

    public final String getDeliveryInfo() {
        return this.deliveryInfo;
    }

    public final Boolean getDetailFlag() {
        return this.detailFlag;
    }

    public final Boolean getForceRequest() {
        return this.forceRequest;
    }

    public final String getId() {
        return this.id;
    }

    public final String getQueryType() {
        return this.queryType;
    }

    public final String getReasonCode() {
        return this.reasonCode;
    }

    public final Boolean getRequestNow() {
        return this.requestNow;
    }

    public final Date getScheduleDate() {
        return this.scheduleDate;
    }

    public final Integer getScheduleId() {
        return this.scheduleId;
    }

    public final boolean getUseRfid() {
        return this.useRfid;
    }

    public final boolean getUseTicketId() {
        return this.useTicketId;
    }

    public final String getUserVaultId() {
        return this.userVaultId;
    }

    public final void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public final void setDetailFlag(Boolean detailFlag) {
        this.detailFlag = detailFlag;
    }

    public final void setForceRequest(Boolean forceRequest) {
        this.forceRequest = forceRequest;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public final void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public final void setRequestNow(Boolean requestNow) {
        this.requestNow = requestNow;
    }

    public final void setScheduleDate(Date scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public final void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public final void setUseRfid(boolean useRfid) {
        this.useRfid = useRfid;
    }

    public final void setUseTicketId(boolean useTicketId) {
        this.useTicketId = useTicketId;
    }

    public final void setUserVaultId(String userVaultId) {
        this.userVaultId = userVaultId;
    }

  public static final class Companion {
    private Companion() {
    }

  }
}
