/*
 * Builds an AddCreditCardViewModel from the resolving scope's Application.
 * ViewModelModuleDefinition registers INSTANCE under the AddCreditCardViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AddPaymentViewModelFactory extends Lambda<AddCreditCardViewModel>
        implements Function2<Scope, DefinitionParameters, AddCreditCardViewModel> {
    /**
     * One shared instance serves every lookup; the class has no fields, so reuse carries no state.
     */
    public static final AddPaymentViewModelFactory INSTANCE = new AddPaymentViewModelFactory();

    AddPaymentViewModelFactory() {
        super(2);
    }

    @Override
    public final AddCreditCardViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Fetches Application by class with a null qualifier and null parameters, ignores the
        // incoming parameters, and makes a fresh view model per call.
        return new AddCreditCardViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
