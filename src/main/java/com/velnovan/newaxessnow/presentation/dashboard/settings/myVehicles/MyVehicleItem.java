/*
 * Wraps one Vehicle as an item whose equality and hash follow the wrapped Vehicle alone, and
 * derives an icon resource name from that vehicle's maker code.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles;

import com.velnovan.newaxessnow.core.persistence.user.Vehicle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class MyVehicleItem {
    private final Vehicle vehicle;

    /**
     * Builds "ic_" plus the maker code lowercased in the default locale, so maker code "ABC" gives
     * "ic_abc"; a null maker code gives just "ic_".
     */
    public final String iconResourceName() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ic_");
        String makerCode = this.vehicle.getMakerCode();
        String lowerCase = makerCode != null ? makerCode.toLowerCase(Locale.getDefault()) : null;
        if (lowerCase == null) {
            lowerCase = "";
        }
        stringBuilder.append(lowerCase);
        return stringBuilder.toString();
    }

    public final Vehicle getVehicle() {
        return this.vehicle;
    }

    /**
     * Rejects a null vehicle, so equality and hashing always have a Vehicle to delegate to.
     */
    public MyVehicleItem(Vehicle vehicle) {
        Intrinsics.checkParameterIsNotNull(vehicle, "vehicle");
        this.vehicle = vehicle;
    }

    @Override
    public String toString() {
        return "MyVehicleItem(vehicle=" + this.vehicle + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyVehicleItem) {
                if (Intrinsics.areEqual(this.vehicle, ((MyVehicleItem) obj).vehicle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Vehicle vehicle = this.vehicle;
        return vehicle != null ? vehicle.hashCode() : 0;
    }
}
