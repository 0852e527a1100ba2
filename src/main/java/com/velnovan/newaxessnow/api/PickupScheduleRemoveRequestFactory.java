/*
 * Produces a new PickupScheduleRequest per invoke via a shared INSTANCE; removePickupSchedule sets
 * REMOVE mode, the schedule id and the location's vault id.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.PickupScheduleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickupScheduleRemoveRequestFactory extends Lambda<PickupScheduleRequest> implements Function0<PickupScheduleRequest> {

    public static final PickupScheduleRemoveRequestFactory INSTANCE = new PickupScheduleRemoveRequestFactory();

    PickupScheduleRemoveRequestFactory() {
        super(0);
    }

    @Override
    public final PickupScheduleRequest invoke() {
        return new PickupScheduleRequest();
    }
}
