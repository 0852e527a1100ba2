package com.velnovan.newaxessnow.core.service.requests;

/**
 * The location images that AvpmImageRequest can ask for; value() is the text sent as its Type.
 */
public enum ImageType {
	LOGO("LOGO"),
	ICON("ICON");

	private final String value;

	ImageType(String value) {
		this.value = value;
	}

	/**
	 * This string is what goes on the wire. Renaming a constant changes nothing sent; changing the
	 * string does.
	 */
	public final String value() {
		return value;
	}
}
