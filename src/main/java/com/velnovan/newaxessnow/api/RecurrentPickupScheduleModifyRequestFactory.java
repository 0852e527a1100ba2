/*
 * Creates a new RecurrentPickupScheduleRequest per invoke through one INSTANCE;
 * loadRecurrentPickupSchedule fills it in MODIFY mode with the recurrence id, the time and the
 * weekly day flags.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.RecurrentPickupScheduleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecurrentPickupScheduleModifyRequestFactory extends Lambda<RecurrentPickupScheduleRequest> implements Function0<RecurrentPickupScheduleRequest> {

    public static final RecurrentPickupScheduleModifyRequestFactory INSTANCE = new RecurrentPickupScheduleModifyRequestFactory();

    RecurrentPickupScheduleModifyRequestFactory() {
        super(0);
    }

    @Override
    public final RecurrentPickupScheduleRequest invoke() {
        return new RecurrentPickupScheduleRequest();
    }
}
