/*
 * Builds a ParkingPassViewModel from the Application in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE under the ParkingPassViewModel class key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ParkingPassViewModel, the class with the 2 suffix; the base constructor argument 2 is
 * its arity.
 */
final class ParkingPassViewModelFactory extends Lambda<ParkingPassViewModel>
        implements Function2<Scope, DefinitionParameters, ParkingPassViewModel> {
    /**
     * Shared instance with no fields, so one builder serves every lookup without carrying state
     * between calls.
     */
    public static final ParkingPassViewModelFactory INSTANCE = new ParkingPassViewModelFactory();

    ParkingPassViewModelFactory() {
        // Arity 2 matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final ParkingPassViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Application is resolved by class with no qualifier and no parameters. The passed
        // parameters are ignored, and a new view model is returned on each call.
        return new ParkingPassViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
