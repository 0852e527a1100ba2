/*
 * Maps a Response reply that declares no fields beyond those of BaseResponse.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class SetTermsAcceptanceResponse extends BaseResponse {
}
