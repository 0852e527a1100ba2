/*
 * Builds a PaymentViewModel from the scope's Application. ViewModelModuleDefinition registers
 * INSTANCE under the PaymentViewModel key, separate from AddCreditCardViewModel.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.PaymentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class PaymentViewModelFactory extends Lambda<PaymentViewModel>
        implements Function2<Scope, DefinitionParameters, PaymentViewModel> {
    /**
     * One field-free instance shared by all resolutions.
     */
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    PaymentViewModelFactory() {
        super(2);
    }

    @Override
    public final PaymentViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Looks up Application by class with no qualifier or parameters, ignores the incoming
        // parameters, and constructs a new PaymentViewModel each call.
        return new PaymentViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
