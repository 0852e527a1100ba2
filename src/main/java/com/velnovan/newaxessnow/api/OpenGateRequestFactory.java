/*
 * Returns a fresh OpenGateRequest per invoke through INSTANCE; openGate sets the lane id and the
 * voucher, either of which may be null.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.OpenGateRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenGateRequestFactory extends Lambda<OpenGateRequest> implements Function0<OpenGateRequest> {

    public static final OpenGateRequestFactory INSTANCE = new OpenGateRequestFactory();

    OpenGateRequestFactory() {
        super(0);
    }

    @Override
    public final OpenGateRequest invoke() {
        return new OpenGateRequest();
    }
}
