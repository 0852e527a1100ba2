package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassViewModel2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ParkingPassViewModel2, the class with the 2 suffix; the base constructor argument 2 is
 * its arity.
 */
final class ParkingPassViewModelFactory extends Lambda<ParkingPassViewModel2>
        implements Function2<Scope, DefinitionParameters, ParkingPassViewModel2> {
    public static final ParkingPassViewModelFactory INSTANCE = new ParkingPassViewModelFactory();

    ParkingPassViewModelFactory() {
        super(2);
    }

    @Override
    public final ParkingPassViewModel2 invoke(Scope receiver, DefinitionParameters parameters) {
        return new ParkingPassViewModel2((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
