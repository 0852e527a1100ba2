/*
 * Supplies a fresh CreateParkingPassRequest for every invoke from a shared INSTANCE;
 * createParkingPass sets guest, dates, account and vault ids, plus the CREATE type.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.CreateParkingPassRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateParkingPassRequestFactory extends Lambda<CreateParkingPassRequest> implements Function0<CreateParkingPassRequest> {

    public static final CreateParkingPassRequestFactory INSTANCE = new CreateParkingPassRequestFactory();

    CreateParkingPassRequestFactory() {
        super(0);
    }

    @Override
    public final CreateParkingPassRequest invoke() {
        return new CreateParkingPassRequest();
    }
}
