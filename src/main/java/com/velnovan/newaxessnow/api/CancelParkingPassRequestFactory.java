/*
 * Makes a new CancelParkingPassRequest on every invoke via a shared INSTANCE; cancelParkingPass
 * takes it through buildRequest and adds the pass and account ids.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.CancelParkingPassRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CancelParkingPassRequestFactory extends Lambda<CancelParkingPassRequest> implements Function0<CancelParkingPassRequest> {

    public static final CancelParkingPassRequestFactory INSTANCE = new CancelParkingPassRequestFactory();

    CancelParkingPassRequestFactory() {
        super(0);
    }

    @Override
    public final CancelParkingPassRequest invoke() {
        return new CancelParkingPassRequest();
    }
}
