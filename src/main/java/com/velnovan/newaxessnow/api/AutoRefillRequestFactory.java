/*
 * Creates a new, empty AutoRefillRequest each time invoke runs, through one shared INSTANCE;
 * updateAutoRefill passes it to buildRequest, which fills it before sending.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.AutoRefillRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AutoRefillRequestFactory extends Lambda<AutoRefillRequest> implements Function0<AutoRefillRequest> {

    public static final AutoRefillRequestFactory INSTANCE = new AutoRefillRequestFactory();

    AutoRefillRequestFactory() {
        super(0);
    }

    @Override
    public final AutoRefillRequest invoke() {
        return new AutoRefillRequest();
    }
}
