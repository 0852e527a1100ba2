/*
 * Builds a ChangePasswordViewModel from the Application in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE as the factory for the ChangePasswordViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword.ChangePasswordViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ChangePasswordViewModelFactory extends Lambda<ChangePasswordViewModel>
        implements Function2<Scope, DefinitionParameters, ChangePasswordViewModel> {
    /**
     * Shared, field-free instance, so the same builder can serve every resolution.
     */
    public static final ChangePasswordViewModelFactory INSTANCE = new ChangePasswordViewModelFactory();

    ChangePasswordViewModelFactory() {
        super(2);
    }

    @Override
    public final ChangePasswordViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Looks up Application by class with no qualifier or parameters, ignores the passed
        // parameters, and constructs a new view model on every call.
        return new ChangePasswordViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
