/*
 * Koin definition for VisitorDetailViewModel: invoke resolves the Application from the scope and
 * constructs the view model with it.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.parkingPass.VisitorDetailViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds VisitorDetailViewModel from the Application.
 */
final class VisitorDetailViewModelFactory extends Lambda<VisitorDetailViewModel>
        implements Function2<Scope, DefinitionParameters, VisitorDetailViewModel> {
    public static final VisitorDetailViewModelFactory INSTANCE = new VisitorDetailViewModelFactory();

    VisitorDetailViewModelFactory() {
        // Arity 2, as Function2 takes the scope and the definition parameters.
        super(2);
    }

    @Override
    public final VisitorDetailViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Only the Application is looked up, without a qualifier or parameters; the passed
        // parameters go unused.
        return new VisitorDetailViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
