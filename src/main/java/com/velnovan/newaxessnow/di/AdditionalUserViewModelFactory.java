/*
 * Builds an AdditionalUserViewModel from the Application found in the resolving Koin scope.
 * ViewModelModuleDefinition uses INSTANCE as the builder for the AdditionalUserViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AdditionalUserViewModelFactory extends Lambda<AdditionalUserViewModel>
        implements Function2<Scope, DefinitionParameters, AdditionalUserViewModel> {
    public static final AdditionalUserViewModelFactory INSTANCE = new AdditionalUserViewModelFactory();

    AdditionalUserViewModelFactory() {
        // Arity 2 matches the two arguments Koin passes to invoke.
        super(2);
    }

    @Override
    public final AdditionalUserViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // The Application comes from the scope by class alone, with no qualifier or parameters.
        // The DefinitionParameters argument is not read, and a new view model is returned each
        // time.
        return new AdditionalUserViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
