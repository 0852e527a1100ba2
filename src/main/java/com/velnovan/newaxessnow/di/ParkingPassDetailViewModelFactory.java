/*
 * Koin definition for ParkingPassDetailViewModel. Each invocation fetches the Application from the
 * resolving scope and constructs a new view model with it, so the Application must already be
 * registered in that Koin graph.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ParkingPassDetailViewModel from the Application.
 */
final class ParkingPassDetailViewModelFactory extends Lambda<ParkingPassDetailViewModel>
        implements Function2<Scope, DefinitionParameters, ParkingPassDetailViewModel> {
    public static final ParkingPassDetailViewModelFactory INSTANCE = new ParkingPassDetailViewModelFactory();

    ParkingPassDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final ParkingPassDetailViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // The lookup uses no qualifier and no parameters, and the definition parameters passed in
        // are not read.
        return new ParkingPassDetailViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
