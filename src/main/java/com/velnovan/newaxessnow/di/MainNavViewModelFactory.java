/*
 * Builds a DashboardHandler from the scope's Application. ViewModelModuleDefinition registers
 * INSTANCE under the DashboardHandler key and marks it as a view model.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler.DashboardHandler;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MainNavViewModelFactory extends Lambda<DashboardHandler>
        implements Function2<Scope, DefinitionParameters, DashboardHandler> {
    public static final MainNavViewModelFactory INSTANCE = new MainNavViewModelFactory();

    MainNavViewModelFactory() {
        // The 2 is the lambda arity and matches invoke's two arguments.
        super(2);
    }

    @Override
    public final DashboardHandler invoke(Scope receiver, DefinitionParameters parameters) {
        // Application is fetched by class with a null qualifier and null parameters. The
        // parameters argument goes unread, and each call makes a new DashboardHandler.
        return new DashboardHandler((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
