package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.AvpmImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference used to fetch brand image data. It makes a new AvpmImageRequest on each
 * invoke.
 */
final class AvpmImageRequestFactory extends FunctionReferenceImpl implements Function0<AvpmImageRequest> {

    public static final AvpmImageRequestFactory INSTANCE = new AvpmImageRequestFactory();

    AvpmImageRequestFactory() {
        super(0, AvpmImageRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final AvpmImageRequest invoke() {
        return new AvpmImageRequest();
    }
}
