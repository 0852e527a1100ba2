/*
 * Returns a fresh TemporaryCardChargeGeneralAccountInfoRequest per invoke via a shared INSTANCE;
 * chargeTemporaryCard adds the amount text, the card name, the encrypted card data and the account
 * ids.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.TemporaryCardChargeGeneralAccountInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TemporaryCardChargeRequestFactory extends Lambda<TemporaryCardChargeGeneralAccountInfoRequest> implements Function0<TemporaryCardChargeGeneralAccountInfoRequest> {

    public static final TemporaryCardChargeRequestFactory INSTANCE = new TemporaryCardChargeRequestFactory();

    TemporaryCardChargeRequestFactory() {
        super(0);
    }

    @Override
    public final TemporaryCardChargeGeneralAccountInfoRequest invoke() {
        return new TemporaryCardChargeGeneralAccountInfoRequest();
    }
}
