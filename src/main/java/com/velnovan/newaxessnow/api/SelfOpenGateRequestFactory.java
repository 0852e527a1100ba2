package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.SelfOpenGateRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton constructor reference for SelfOpenGateRequest. It creates a fresh instance on every
 * invoke.
 */
final class SelfOpenGateRequestFactory extends FunctionReferenceImpl implements Function0<SelfOpenGateRequest> {

    public static final SelfOpenGateRequestFactory INSTANCE = new SelfOpenGateRequestFactory();

    SelfOpenGateRequestFactory() {
        super(0, SelfOpenGateRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final SelfOpenGateRequest invoke() {
        return new SelfOpenGateRequest();
    }
}
