/*
 * Direction marker; value() maps IN to "IN" and every other constant to "OUT".
 */
package com.velnovan.newaxessnow.core.service.responses;

public enum InOut {
	IN("IN"),
	OUT("OUT");

	private InOut(String value) {
	}

	public final String value() {
		return this == IN ? "IN" : "OUT";
	}
}
