/*
 * Makes a fresh PickupScheduleListRequest per invoke via a single INSTANCE; getPickupScheduleList
 * sets the parker id, search type 1, detail, and any dates given.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.PickupScheduleListRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PickupScheduleListRequestFactory extends Lambda<PickupScheduleListRequest> implements Function0<PickupScheduleListRequest> {

    public static final PickupScheduleListRequestFactory INSTANCE = new PickupScheduleListRequestFactory();

    PickupScheduleListRequestFactory() {
        super(0);
    }

    @Override
    public final PickupScheduleListRequest invoke() {
        return new PickupScheduleListRequest();
    }
}
