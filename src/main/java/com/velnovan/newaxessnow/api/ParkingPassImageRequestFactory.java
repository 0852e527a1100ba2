/*
 * Hands out a new ParkingPassImageRequest per invoke through INSTANCE; getParkingPassImage adds
 * only the ticket id after buildRequest stamps the credentials.
 */
package com.velnovan.newaxessnow.api;

import com.velnovan.newaxessnow.core.service.requests.ParkingPassImageRequest;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ParkingPassImageRequestFactory extends Lambda<ParkingPassImageRequest> implements Function0<ParkingPassImageRequest> {

    public static final ParkingPassImageRequestFactory INSTANCE = new ParkingPassImageRequestFactory();

    ParkingPassImageRequestFactory() {
        super(0);
    }

    @Override
    public final ParkingPassImageRequest invoke() {
        return new ParkingPassImageRequest();
    }
}
