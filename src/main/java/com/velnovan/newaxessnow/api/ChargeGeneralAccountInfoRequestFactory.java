/*
 * Returns a new ChargeGeneralAccountInfoRequest on each invoke through a shared INSTANCE;
 * chargeGeneralAccount stamps its credentials, then adds the amount text, CIM id and account id.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ChargeGeneralAccountInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChargeGeneralAccountInfoRequestFactory extends Lambda<ChargeGeneralAccountInfoRequest> implements Function0<ChargeGeneralAccountInfoRequest> {

    public static final ChargeGeneralAccountInfoRequestFactory INSTANCE = new ChargeGeneralAccountInfoRequestFactory();

    ChargeGeneralAccountInfoRequestFactory() {
        super(0);
    }

    @Override
    public final ChargeGeneralAccountInfoRequest invoke() {
        return new ChargeGeneralAccountInfoRequest();
    }
}
