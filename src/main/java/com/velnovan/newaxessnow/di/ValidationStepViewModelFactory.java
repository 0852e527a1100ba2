/*
 * Builds a TicketValidationViewModel from the scope's Application. ViewModelModuleDefinition
 * registers INSTANCE under the TicketValidationViewModel key, separate from ValidationViewModel.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ValidationStepViewModelFactory extends Lambda<TicketValidationViewModel>
        implements Function2<Scope, DefinitionParameters, TicketValidationViewModel> {
    /**
     * One field-free instance shared by all resolutions.
     */
    public static final ValidationStepViewModelFactory INSTANCE = new ValidationStepViewModelFactory();

    ValidationStepViewModelFactory() {
        super(2);
    }

    @Override
    public final TicketValidationViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Looks up Application by class with no qualifier or parameters, ignores the incoming
        // parameters, and constructs a new TicketValidationViewModel per call.
        return new TicketValidationViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
