/*
 * Builds a SplashViewModel from the Application in the resolving scope. ViewModelModuleDefinition
 * registers it first, under the SplashViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.splash.SplashViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SplashViewModelFactory extends Lambda<SplashViewModel>
        implements Function2<Scope, DefinitionParameters, SplashViewModel> {
    /**
     * Shared, stateless instance used for every lookup.
     */
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    SplashViewModelFactory() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Fetches Application by class with no qualifier or parameters, ignores the passed
        // parameters, and returns a new SplashViewModel each call.
        return new SplashViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
