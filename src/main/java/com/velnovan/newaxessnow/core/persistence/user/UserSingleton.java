/*
 * Holds six session values as plain fields behind getters and setters with no logic between them.
 * Every field starts null and reads back null until its setter runs, so callers must handle null
 * before the session is filled in. A setter replaces the value outright; nothing is merged or
 * checked.
 */
package com.velnovan.newaxessnow.core.persistence.user;

import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse;
import com.velnovan.newaxessnow.domain.model.userRegistration.Features;

import java.util.List;

/**
 * The session held in memory for the whole process (one Koin single): the logged user location
 * and what the location's server told about itself. Nothing here is stored on disk.
 */
public final class UserSingleton {
    private UserLocation currentUserLocation;
    private Features features;
    /**
     * The list is kept by reference, so a caller that later changes the list it passed also
     * changes what getGates returns.
     */
    private List<TicketSupplementalInfoResponse.Gate> gates;
    private String passKey;
    private String serverVersion;
    /**
     * Boxed so an unset value reads as null; unboxing it to int before it is set throws a
     * NullPointerException.
     */
    private Integer parkingPassExpirationInMin;

    public UserLocation getCurrentUserLocation() {
        return currentUserLocation;
    }

    public void setCurrentUserLocation(UserLocation currentUserLocation) {
        this.currentUserLocation = currentUserLocation;
    }

    public Features getFeatures() {
        return features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public List<TicketSupplementalInfoResponse.Gate> getGates() {
        return gates;
    }

    public void setGates(List<TicketSupplementalInfoResponse.Gate> gates) {
        this.gates = gates;
    }

    public String getPassKey() {
        return passKey;
    }

    public void setPassKey(String passKey) {
        this.passKey = passKey;
    }

    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public Integer getParkingPassExpirationInMin() {
        return parkingPassExpirationInMin;
    }

    public void setParkingPassExpirationInMin(Integer parkingPassExpirationInMin) {
        this.parkingPassExpirationInMin = parkingPassExpirationInMin;
    }
}
