/*
 * Immutable wrapper around a single Vehicle; the constructor rejects null, so getVehicle always
 * returns a non-null vehicle.
 */
package com.velnovan.newaxessnow.domain.model.userVehicle;

import com.velnovan.newaxessnow.core.persistence.user.Vehicle;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleQrCodeViewHolder {

    private final Vehicle vehicle;

    public VehicleQrCodeViewHolder(Vehicle vehicle) {
        Intrinsics.checkParameterIsNotNull(vehicle, "vehicle");
        this.vehicle = vehicle;
    }

    public final Vehicle getVehicle() {
        return vehicle;
    }
}
