/*
 * Builds a MainVehicleViewModel from the Application in the resolving scope.
 * ViewModelModuleDefinition registers INSTANCE under the MainVehicleViewModel key, not under a
 * name taken from this factory.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.filter2.MainVehicleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MainFooterViewModelFactory extends Lambda<MainVehicleViewModel>
        implements Function2<Scope, DefinitionParameters, MainVehicleViewModel> {
    /**
     * Shared, stateless instance used as the builder for every resolution.
     */
    public static final MainFooterViewModelFactory INSTANCE = new MainFooterViewModelFactory();

    MainFooterViewModelFactory() {
        super(2);
    }

    @Override
    public final MainVehicleViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Looks up Application by class with no qualifier or parameters and ignores the passed
        // parameters. Each call returns a new view model.
        return new MainVehicleViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
