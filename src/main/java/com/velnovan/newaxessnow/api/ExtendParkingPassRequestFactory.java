/*
 * Creates a new ExtendParkingPassRequest on each invoke through one INSTANCE; extendParkingPass
 * fills in the voucher, the account id and the new end date.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ExtendParkingPassRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExtendParkingPassRequestFactory extends Lambda<ExtendParkingPassRequest> implements Function0<ExtendParkingPassRequest> {

    public static final ExtendParkingPassRequestFactory INSTANCE = new ExtendParkingPassRequestFactory();

    ExtendParkingPassRequestFactory() {
        super(0);
    }

    @Override
    public final ExtendParkingPassRequest invoke() {
        return new ExtendParkingPassRequest();
    }
}
