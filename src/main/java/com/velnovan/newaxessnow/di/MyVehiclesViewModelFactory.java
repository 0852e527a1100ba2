/*
 * Builds a MyVehiclesViewModel from the Application in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE as the factory for the MyVehiclesViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehiclesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MyVehiclesViewModelFactory extends Lambda<MyVehiclesViewModel>
        implements Function2<Scope, DefinitionParameters, MyVehiclesViewModel> {
    /**
     * Single stateless instance reused for every resolution.
     */
    public static final MyVehiclesViewModelFactory INSTANCE = new MyVehiclesViewModelFactory();

    MyVehiclesViewModelFactory() {
        super(2);
    }

    @Override
    public final MyVehiclesViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Gets Application by class with a null qualifier and null parameters. It does not read
        // the passed parameters, and each call returns a new MyVehiclesViewModel.
        return new MyVehiclesViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
