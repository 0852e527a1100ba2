/*
 * Builds a MainViewModel from the scope's Application. ViewModelModuleDefinition registers
 * INSTANCE under the MainViewModel key, which is separate from DashboardViewModel.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DashboardMainViewModelFactory extends Lambda<MainViewModel>
        implements Function2<Scope, DefinitionParameters, MainViewModel> {
    public static final DashboardMainViewModelFactory INSTANCE = new DashboardMainViewModelFactory();

    DashboardMainViewModelFactory() {
        // 2 is the arity reported for this lambda, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final MainViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // The Application is resolved by class with a null qualifier and no parameters. The
        // parameters argument is ignored, and each call yields a new MainViewModel.
        return new MainViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
