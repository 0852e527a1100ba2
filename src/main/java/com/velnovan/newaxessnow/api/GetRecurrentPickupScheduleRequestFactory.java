/*
 * Hands out a fresh GetRecurrentPickupScheduleRequest per invoke from a shared INSTANCE;
 * getRecurrentPickupSchedule adds only the recurrence id after buildRequest sets the credentials.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.GetRecurrentPickupScheduleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GetRecurrentPickupScheduleRequestFactory extends Lambda<GetRecurrentPickupScheduleRequest> implements Function0<GetRecurrentPickupScheduleRequest> {

    public static final GetRecurrentPickupScheduleRequestFactory INSTANCE = new GetRecurrentPickupScheduleRequestFactory();

    GetRecurrentPickupScheduleRequestFactory() {
        super(0);
    }

    @Override
    public final GetRecurrentPickupScheduleRequest invoke() {
        return new GetRecurrentPickupScheduleRequest();
    }
}
