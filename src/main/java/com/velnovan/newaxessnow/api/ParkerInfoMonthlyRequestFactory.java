/*
 * Supplies a fresh ParkerInfoRequest on every invoke from a shared INSTANCE; getMonthlyParkerInfo
 * sets login type 1, the monthly-only flag and the user id.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ParkerInfoRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParkerInfoMonthlyRequestFactory extends Lambda<ParkerInfoRequest> implements Function0<ParkerInfoRequest> {

    public static final ParkerInfoMonthlyRequestFactory INSTANCE = new ParkerInfoMonthlyRequestFactory();

    ParkerInfoMonthlyRequestFactory() {
        super(0);
    }

    @Override
    public final ParkerInfoRequest invoke() {
        return new ParkerInfoRequest();
    }
}
