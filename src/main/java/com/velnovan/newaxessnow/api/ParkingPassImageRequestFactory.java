package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ParkingPassImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Singleton constructor reference for ParkingPassImageRequest. Each invoke creates a fresh,
 * unshared request.
 */
final class ParkingPassImageRequestFactory extends FunctionReferenceImpl implements Function0<ParkingPassImageRequest> {

    public static final ParkingPassImageRequestFactory INSTANCE = new ParkingPassImageRequestFactory();

    ParkingPassImageRequestFactory() {
        super(0, ParkingPassImageRequest.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final ParkingPassImageRequest invoke() {
        return new ParkingPassImageRequest();
    }
}
