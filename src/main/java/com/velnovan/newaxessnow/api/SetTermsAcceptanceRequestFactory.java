/*
 * Produces a fresh SetTermsAcceptanceRequest on each invoke from one INSTANCE; setTermsAcceptance
 * adds the terms id and the user id used as the log value.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.SetTermsAcceptanceRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SetTermsAcceptanceRequestFactory extends Lambda<SetTermsAcceptanceRequest> implements Function0<SetTermsAcceptanceRequest> {

    public static final SetTermsAcceptanceRequestFactory INSTANCE = new SetTermsAcceptanceRequestFactory();

    SetTermsAcceptanceRequestFactory() {
        super(0);
    }

    @Override
    public final SetTermsAcceptanceRequest invoke() {
        return new SetTermsAcceptanceRequest();
    }
}
