/*
 * Builds a MainStatusViewModel from the Application in the resolving scope.
 * ViewModelModuleDefinition uses INSTANCE as the builder for the MainStatusViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MainTabViewModelFactory extends Lambda<MainStatusViewModel>
        implements Function2<Scope, DefinitionParameters, MainStatusViewModel> {
    /**
     * One field-free instance shared by all lookups.
     */
    public static final MainTabViewModelFactory INSTANCE = new MainTabViewModelFactory();

    MainTabViewModelFactory() {
        super(2);
    }

    @Override
    public final MainStatusViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Resolves Application by class with no qualifier or parameters, ignores the passed
        // parameters, and constructs a new MainStatusViewModel per call.
        return new MainStatusViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
