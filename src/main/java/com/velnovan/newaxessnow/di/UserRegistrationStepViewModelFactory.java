/*
 * Builds a LoginViewModel from the scope's Application. ViewModelModuleDefinition registers
 * INSTANCE under the LoginViewModel key, despite this factory's registration-step name.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class UserRegistrationStepViewModelFactory extends Lambda<LoginViewModel>
        implements Function2<Scope, DefinitionParameters, LoginViewModel> {
    public static final UserRegistrationStepViewModelFactory INSTANCE = new UserRegistrationStepViewModelFactory();

    UserRegistrationStepViewModelFactory() {
        // The 2 is the lambda arity, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Gets Application by class with no qualifier or parameters, leaves the passed parameters
        // unread, and returns a new LoginViewModel each call.
        return new LoginViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
