/*
 * Builds a DashboardViewModel from the Application in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE under the DashboardViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DashboardViewModelFactory extends Lambda<DashboardViewModel>
        implements Function2<Scope, DefinitionParameters, DashboardViewModel> {
    /**
     * Single field-free instance shared by every lookup.
     */
    public static final DashboardViewModelFactory INSTANCE = new DashboardViewModelFactory();

    DashboardViewModelFactory() {
        super(2);
    }

    @Override
    public final DashboardViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Gets Application by class with no qualifier or parameters, leaves the passed parameters
        // unread, and creates a fresh DashboardViewModel each call.
        return new DashboardViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
