/*
 * A Simple XML body whose Type element is written as GET, since queryType starts set and has no
 * setter. ScheduleRecurrenceId is optional and left out of the XML while null, so callers set it
 * before sending to name the schedule being read.
 */
package com.velnovan.newaxessnow.core.service.requests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Reads one weekly pickup; shares the SetMonthlySchedulerRecurrenceInfo root with
 * RecurrentPickupScheduleRequest, Type GET.
 */
@Root(name="SetMonthlySchedulerRecurrenceInfo", strict=false)
public final class GetRecurrentPickupScheduleRequest extends BaseRequest {

  @Element(name="Type")
  private String queryType = "GET";

  @Element(name="ScheduleRecurrenceId", required=false)
  private String scheduleRecurrenceId;

  public final String getQueryType() {
        return this.queryType;
    }

  public final String getScheduleRecurrenceId() {
        return this.scheduleRecurrenceId;
    }

  public final void setScheduleRecurrenceId(String scheduleRecurrenceId) {
        this.scheduleRecurrenceId = scheduleRecurrenceId;
    }
}
