/*
 * Builds an AddEditAdditionalUserViewModel from the Application held in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE as the builder for the
 * AddEditAdditionalUserViewModel class key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AddAdditionalUserViewModelFactory extends Lambda<AddEditAdditionalUserViewModel>
        implements Function2<Scope, DefinitionParameters, AddEditAdditionalUserViewModel> {
    public static final AddAdditionalUserViewModelFactory INSTANCE = new AddAdditionalUserViewModelFactory();

    AddAdditionalUserViewModelFactory() {
        // The 2 is the lambda arity and matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final AddEditAdditionalUserViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Application is looked up by class with no qualifier and no parameters. The passed
        // parameters are ignored, and each call returns a new view model.
        return new AddEditAdditionalUserViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
