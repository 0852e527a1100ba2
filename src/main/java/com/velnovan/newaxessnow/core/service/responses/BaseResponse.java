package com.velnovan.newaxessnow.core.service.responses;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Element;

/**
 * Status fields shared by every response; subclasses add only their payload elements.
 */
public abstract class BaseResponse {
	public BaseResponse() {
	}

	@Element(name = "Status", required = false)
	private String status;

	@Element(name = "Message", required = false)
	private String message;

	@Element(name = "StatusMessage", required = false)
	private String statusMessage;

	public final String getMessage() {
		return message;
	}

	public final String getStatus() {
		return status;
	}

	public final String getStatusMessage() {
		return statusMessage;
	}

	/**
	 * Indicates whether or not an error occurred during the Axess API call.
	 * @return true if Axess sends "0" for the status, otherwise false.
	 */
	public final boolean isSuccess() {
		// Only the exact string "0" counts as success; a null or missing Status gives false.
		return Intrinsics.areEqual(status, "0");
	}

	public final void setMessage(String message) {
		this.message = message;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
}
