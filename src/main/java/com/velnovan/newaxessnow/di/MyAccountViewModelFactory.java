/*
 * Builds a UserAccountViewModel from the scope's Application. ViewModelModuleDefinition registers
 * INSTANCE under the UserAccountViewModel key rather than a name taken from this factory.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MyAccountViewModelFactory extends Lambda<UserAccountViewModel>
        implements Function2<Scope, DefinitionParameters, UserAccountViewModel> {
    public static final MyAccountViewModelFactory INSTANCE = new MyAccountViewModelFactory();

    MyAccountViewModelFactory() {
        // Arity 2 matches the Scope and DefinitionParameters passed to invoke.
        super(2);
    }

    @Override
    public final UserAccountViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // The Application is looked up by class with no qualifier or parameters. The incoming
        // parameters are ignored, and every call returns a fresh view model.
        return new UserAccountViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
