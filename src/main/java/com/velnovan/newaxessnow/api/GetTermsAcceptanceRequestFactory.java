/*
 * Makes a new GetTermsAcceptanceRequest per invoke via a single INSTANCE; getTermsAcceptance sets
 * only the log value, taken from the location's user id.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.GetTermsAcceptanceRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GetTermsAcceptanceRequestFactory extends Lambda<GetTermsAcceptanceRequest> implements Function0<GetTermsAcceptanceRequest> {

    public static final GetTermsAcceptanceRequestFactory INSTANCE = new GetTermsAcceptanceRequestFactory();

    GetTermsAcceptanceRequestFactory() {
        super(0);
    }

    @Override
    public final GetTermsAcceptanceRequest invoke() {
        return new GetTermsAcceptanceRequest();
    }
}
