/*
 * Reads the reply to creating a visit: an id, an external id and a voucher, all optional strings
 * that stay null when absent, plus the BaseResponse status fields.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class CreateVisitResponse extends BaseResponse {
	@Element(name = "Id", required = false)
	private String id;
	@Element(name = "ExternalId", required = false)
	private String externalId;
	/**
	 * Voucher text is kept as sent; nothing here parses it.
	 */
	@Element(name = "Voucher", required = false)
	private String voucher;

	// Custom Methods
	public final String getExternalId() {
		return externalId;
	}

	public final String getId() {
		return id;
	}

	public final String getVoucher() {
		return voucher;
	}

	public final void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setVoucher(String voucher) {
		this.voucher = voucher;
	}
}
