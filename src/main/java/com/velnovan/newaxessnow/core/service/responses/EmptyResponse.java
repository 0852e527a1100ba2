/*
 * Maps a reply that carries only BaseResponse's status and message fields.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class EmptyResponse extends BaseResponse {
    public EmptyResponse() {
    }
}
