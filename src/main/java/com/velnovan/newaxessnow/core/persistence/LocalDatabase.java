package com.velnovan.newaxessnow.core.persistence;

import androidx.room.RoomDatabase;

import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao;
import com.velnovan.newaxessnow.core.persistence.user.VehicleDao;
import com.velnovan.newaxessnow.core.persistence.validation.ValidationRegisterDao;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Interface to {@link androidx.room.Room}
 */
public abstract class LocalDatabase extends RoomDatabase {

    /**
     * Data access object for the {@link UserLocation} entity
     */
    public abstract UserLocationDao userLocationDao();

    /**
     * Data access object for the {@link ValidationRegister} entity
     */
    public abstract ValidationRegisterDao validationRegisterDao();

    /**
     * Data access object for the {@link Vehicle} entity
     */
    public abstract VehicleDao vehicleDao();

    /**
     * Holds only a private constructor, so it exposes no state of its own.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The current revision version of the database.
     */
    public static final int VERSION = 6;

    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
