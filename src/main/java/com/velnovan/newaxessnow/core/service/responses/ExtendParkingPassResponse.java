/*
 * Reads the new end date from a parking pass extension reply, next to the inherited status fields.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmDateTimeConverter;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Response Parameters:
 *
 *  End Date: parsed with AvpmDateTimeConverter.
 */
@Root(name = "Response", strict = false)
public final class ExtendParkingPassResponse extends BaseResponse {
	/**
	 * Optional, so a reply without EndDT still parses and leaves this null; check isSuccess and
	 * null before use.
	 */
	@Element(name = "EndDT", required = false)
	@Convert(AvpmDateTimeConverter.class)
	private Date endDate = null;

	public final Date getEndDate() {
		return endDate;
	}

	public final void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
