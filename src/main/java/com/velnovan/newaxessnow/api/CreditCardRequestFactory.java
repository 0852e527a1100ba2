package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.CreditCardRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton constructor reference for CreditCardRequest. It creates a new request each time
 * saveCreditCard runs.
 */
final class CreditCardRequestFactory extends FunctionReferenceImpl implements Function0<CreditCardRequest> {

    public static final CreditCardRequestFactory INSTANCE = new CreditCardRequestFactory();

    CreditCardRequestFactory() {
        super(0, CreditCardRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final CreditCardRequest invoke() {
        return new CreditCardRequest();
    }
}
