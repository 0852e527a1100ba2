/*
 * Builds a CreateLoginCredentialsViewModel from the Application in the resolving scope.
 * ViewModelModuleDefinition registers INSTANCE under that key; UserRegistrationViewModel is built
 * by UserRegistrationFormViewModelFactory instead.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UserRegistrationViewModelFactory extends Lambda<CreateLoginCredentialsViewModel>
        implements Function2<Scope, DefinitionParameters, CreateLoginCredentialsViewModel> {
    /**
     * Stateless shared instance serving every lookup.
     */
    public static final UserRegistrationViewModelFactory INSTANCE = new UserRegistrationViewModelFactory();

    UserRegistrationViewModelFactory() {
        super(2);
    }

    @Override
    public final CreateLoginCredentialsViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Application is fetched by class with a null qualifier and null parameters. The
        // parameters argument is ignored, and every call makes a fresh view model.
        return new CreateLoginCredentialsViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
