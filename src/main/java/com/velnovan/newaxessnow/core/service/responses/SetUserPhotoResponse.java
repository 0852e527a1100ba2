/*
 * Maps a Response reply whose only value of its own is an optional AvpmAcctImageId, read from
 * inside an AVPMAcctImage child. A reply without it leaves getAvpmAcctImageId returning null.
 */
package com.velnovan.newaxessnow.core.service.responses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Response", strict = false)
public final class SetUserPhotoResponse extends BaseResponse {

    @Path("AVPMAcctImage")
    @Element(name = "AvpmAcctImageId", required = false)
    private String avpmAcctImageId;

    public final String getAvpmAcctImageId() {
        return avpmAcctImageId;
    }

    public final void setAvpmAcctImageId(String avpmAcctImageId) {
        this.avpmAcctImageId = avpmAcctImageId;
    }
}
