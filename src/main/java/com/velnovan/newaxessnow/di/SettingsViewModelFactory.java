/*
 * Builds a SettingsViewModel from the scope's Application. ViewModelModuleDefinition registers
 * INSTANCE as the factory for the SettingsViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SettingsViewModelFactory extends Lambda<SettingsViewModel>
        implements Function2<Scope, DefinitionParameters, SettingsViewModel> {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    SettingsViewModelFactory() {
        // The 2 is the arity reported for this lambda and matches invoke's two arguments.
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Application is resolved by class with no qualifier or parameters. The incoming
        // parameters are ignored, and every call makes a new SettingsViewModel.
        return new SettingsViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
