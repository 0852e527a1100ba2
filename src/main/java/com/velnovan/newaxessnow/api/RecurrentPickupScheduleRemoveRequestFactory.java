/*
 * Supplies a new RecurrentPickupScheduleRequest on every invoke from a shared INSTANCE;
 * removeRecurrentPickupSchedule sets only REMOVE mode and the recurrence id beyond the
 * credentials.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.RecurrentPickupScheduleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecurrentPickupScheduleRemoveRequestFactory extends Lambda<RecurrentPickupScheduleRequest> implements Function0<RecurrentPickupScheduleRequest> {

    public static final RecurrentPickupScheduleRemoveRequestFactory INSTANCE = new RecurrentPickupScheduleRemoveRequestFactory();

    RecurrentPickupScheduleRemoveRequestFactory() {
        super(0);
    }

    @Override
    public final RecurrentPickupScheduleRequest invoke() {
        return new RecurrentPickupScheduleRequest();
    }
}
