/*
 * Builds a UserRegistrationViewModel from the Application in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE under the UserRegistrationViewModel key, second
 * after the splash definition.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UserRegistrationFormViewModelFactory extends Lambda<UserRegistrationViewModel>
        implements Function2<Scope, DefinitionParameters, UserRegistrationViewModel> {
    /**
     * One field-free instance, reused as the builder for every resolution.
     */
    public static final UserRegistrationFormViewModelFactory INSTANCE = new UserRegistrationFormViewModelFactory();

    UserRegistrationFormViewModelFactory() {
        super(2);
    }

    @Override
    public final UserRegistrationViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Resolves Application by class with no qualifier or parameters and ignores the incoming
        // parameters. Each call constructs a new UserRegistrationViewModel.
        return new UserRegistrationViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
