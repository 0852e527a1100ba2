package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ParkerInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference used for parker info by login. It returns a fresh ParkerInfoRequest, the
 * same type as the monthly variant.
 */
final class ParkerInfoLoginRequestFactory extends FunctionReferenceImpl implements Function0<ParkerInfoRequest> {

    public static final ParkerInfoLoginRequestFactory INSTANCE = new ParkerInfoLoginRequestFactory();

    ParkerInfoLoginRequestFactory() {
        super(0, ParkerInfoRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final ParkerInfoRequest invoke() {
        return new ParkerInfoRequest();
    }
}
