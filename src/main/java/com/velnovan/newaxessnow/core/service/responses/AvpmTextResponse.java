/*
 * Reads a Response element holding a client id and a block of text; both stay null when absent.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class AvpmTextResponse extends BaseResponse {
	@Element(name = "ClientId", required = false)
	private Integer clientId = null;

	/**
	 * data = true writes Text as a CDATA section, so markup inside it is kept as text.
	 */
	@Element(name = "Text", data = true, required = false)
	private String text = null;

	public final Integer getClientId() {
		return clientId;
	}

	public final String getText() {
		return text;
	}

	public final void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

	public final void setText(String text) {
		this.text = text;
	}
}
