/*
 * Creates a new SelfOpenGateRequest per invoke via INSTANCE; requestSelfOpenGate fills in three
 * caller strings after buildRequest sets the credentials.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.SelfOpenGateRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelfOpenGateRequestFactory extends Lambda<SelfOpenGateRequest> implements Function0<SelfOpenGateRequest> {

    public static final SelfOpenGateRequestFactory INSTANCE = new SelfOpenGateRequestFactory();

    SelfOpenGateRequestFactory() {
        super(0);
    }

    @Override
    public final SelfOpenGateRequest invoke() {
        return new SelfOpenGateRequest();
    }
}
