/*
 * Reads a terms acceptance reply, exposing its generic Value1 element as termsId.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class GetTermsAcceptanceResponse extends BaseResponse {
	public GetTermsAcceptanceResponse() {
	}

	/**
	 * Null when the reply has no Value1 element.
	 */
	@Element(name = "Value1", required = false)
	private String termsId;

	// Custom Methods
	public final String getTermsId() {
		return termsId;
	}

	public final void setTermsId(String termsId) {
		this.termsId = termsId;
	}
}
