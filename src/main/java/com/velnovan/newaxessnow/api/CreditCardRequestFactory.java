/*
 * Gives a new CreditCardRequest per invoke through INSTANCE; saveCreditCard adds the encoded card,
 * the pass key, and the parker and member ids.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.CreditCardRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreditCardRequestFactory extends Lambda<CreditCardRequest> implements Function0<CreditCardRequest> {

    public static final CreditCardRequestFactory INSTANCE = new CreditCardRequestFactory();

    CreditCardRequestFactory() {
        super(0);
    }

    @Override
    public final CreditCardRequest invoke() {
        return new CreditCardRequest();
    }
}
