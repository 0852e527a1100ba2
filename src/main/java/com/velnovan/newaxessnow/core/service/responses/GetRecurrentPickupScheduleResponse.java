/*
 * Wraps one nested ScheduleRecurrence element, parsed into RecurrentPickupScheduleResponse, next
 * to the inherited status fields.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class GetRecurrentPickupScheduleResponse extends BaseResponse {
	public GetRecurrentPickupScheduleResponse() {
	}

	/**
	 * Unlike most elements in these responses this one is required, so a reply without it fails to
	 * parse rather than leaving the field null.
	 */
	@Element(name = "ScheduleRecurrence")
	private RecurrentPickupScheduleResponse scheduleRecurrence;

	public final RecurrentPickupScheduleResponse getScheduleRecurrence() {
		return scheduleRecurrence;
	}

	public final void setScheduleRecurrence(RecurrentPickupScheduleResponse scheduleRecurrence) {
		this.scheduleRecurrence = scheduleRecurrence;
	}

}
