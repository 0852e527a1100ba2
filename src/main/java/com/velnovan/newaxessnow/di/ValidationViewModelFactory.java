/*
 * Builds a ValidationViewModel from the Application in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE under the ValidationViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.validation.ValidationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ValidationViewModelFactory extends Lambda<ValidationViewModel>
        implements Function2<Scope, DefinitionParameters, ValidationViewModel> {
    public static final ValidationViewModelFactory INSTANCE = new ValidationViewModelFactory();

    ValidationViewModelFactory() {
        // Arity 2 matches the Scope and DefinitionParameters that Koin passes to invoke.
        super(2);
    }

    @Override
    public final ValidationViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Resolves Application by class alone, with no qualifier or parameters. The passed
        // parameters go unread, and each call returns a new ValidationViewModel.
        return new ValidationViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
