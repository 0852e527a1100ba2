/*
 * Koin definition that builds an EditVisitorViewModel. When the entry is resolved, invoke looks up
 * the Application in the calling scope and passes it to the view model's constructor.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.parkingPass.EditVisitorViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds EditVisitorViewModel from the Application.
 */
final class EditVisitorViewModelFactory extends Lambda<EditVisitorViewModel>
        implements Function2<Scope, DefinitionParameters, EditVisitorViewModel> {
    public static final EditVisitorViewModelFactory INSTANCE = new EditVisitorViewModelFactory();

    EditVisitorViewModelFactory() {
        // Arity 2 matches the two arguments of Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public final EditVisitorViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        return new EditVisitorViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
