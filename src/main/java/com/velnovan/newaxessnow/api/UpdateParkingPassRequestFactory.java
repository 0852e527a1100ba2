/*
 * Creates a new UpdateParkingPassRequest per invoke through a shared INSTANCE; updateParkingPass
 * adds the voucher, the name, the plate and the account id.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.UpdateParkingPassRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpdateParkingPassRequestFactory extends Lambda<UpdateParkingPassRequest> implements Function0<UpdateParkingPassRequest> {

    public static final UpdateParkingPassRequestFactory INSTANCE = new UpdateParkingPassRequestFactory();

    UpdateParkingPassRequestFactory() {
        super(0);
    }

    @Override
    public final UpdateParkingPassRequest invoke() {
        return new UpdateParkingPassRequest();
    }
}
