/*
 * Creates a new PickupScheduleRequest on each invoke from INSTANCE; loadPickupSchedule fills it in
 * MODIFY mode with the schedule id, time and delivery info.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.PickupScheduleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickupScheduleModifyRequestFactory extends Lambda<PickupScheduleRequest> implements Function0<PickupScheduleRequest> {

    public static final PickupScheduleModifyRequestFactory INSTANCE = new PickupScheduleModifyRequestFactory();

    PickupScheduleModifyRequestFactory() {
        super(0);
    }

    @Override
    public final PickupScheduleRequest invoke() {
        return new PickupScheduleRequest();
    }
}
