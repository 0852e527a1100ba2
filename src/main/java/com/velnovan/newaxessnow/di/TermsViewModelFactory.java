/*
 * Builds a TermsAndConditionsViewModel from the scope's Application. ViewModelModuleDefinition
 * registers INSTANCE under the TermsAndConditionsViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class TermsViewModelFactory extends Lambda<TermsAndConditionsViewModel>
        implements Function2<Scope, DefinitionParameters, TermsAndConditionsViewModel> {
    public static final TermsViewModelFactory INSTANCE = new TermsViewModelFactory();

    TermsViewModelFactory() {
        // Arity 2 matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final TermsAndConditionsViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // The Application is looked up by class with a null qualifier and null parameters. The
        // parameters argument is unread, and each call returns a fresh view model.
        return new TermsAndConditionsViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
