/*
 * Produces a fresh MyVehicleRequest on each invoke via INSTANCE; saveVehicle attaches a nested
 * vehicle object after setting the ids.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.MyVehicleRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MyVehicleRequestFactory extends Lambda<MyVehicleRequest> implements Function0<MyVehicleRequest> {

    public static final MyVehicleRequestFactory INSTANCE = new MyVehicleRequestFactory();

    MyVehicleRequestFactory() {
        super(0);
    }

    @Override
    public final MyVehicleRequest invoke() {
        return new MyVehicleRequest();
    }
}
