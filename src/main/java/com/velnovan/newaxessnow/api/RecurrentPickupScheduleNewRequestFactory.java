/*
 * Hands out a fresh RecurrentPickupScheduleRequest per invoke via INSTANCE;
 * createRecurrentPickupSchedule fills it in NEW mode with the parker, vehicle, time and the weekly
 * day flags.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.RecurrentPickupScheduleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecurrentPickupScheduleNewRequestFactory extends Lambda<RecurrentPickupScheduleRequest> implements Function0<RecurrentPickupScheduleRequest> {

    public static final RecurrentPickupScheduleNewRequestFactory INSTANCE = new RecurrentPickupScheduleNewRequestFactory();

    RecurrentPickupScheduleNewRequestFactory() {
        super(0);
    }

    @Override
    public final RecurrentPickupScheduleRequest invoke() {
        return new RecurrentPickupScheduleRequest();
    }
}
