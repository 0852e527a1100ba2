/*
 * Supplies a fresh PickupScheduleRequest per invoke through INSTANCE; getPickupSchedule fills it
 * in NEW mode with the id, the lookup flags and the timing options.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.PickupScheduleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickupScheduleNewRequestFactory extends Lambda<PickupScheduleRequest> implements Function0<PickupScheduleRequest> {

    public static final PickupScheduleNewRequestFactory INSTANCE = new PickupScheduleNewRequestFactory();

    PickupScheduleNewRequestFactory() {
        super(0);
    }

    @Override
    public final PickupScheduleRequest invoke() {
        return new PickupScheduleRequest();
    }
}
