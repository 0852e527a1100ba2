/*
 * Builds an EditMyVehicleViewModel from the scope's Application. ViewModelModuleDefinition
 * registers INSTANCE under the EditMyVehicleViewModel key, distinct from MyVehiclesViewModel.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class EditVehicleViewModelFactory extends Lambda<EditMyVehicleViewModel>
        implements Function2<Scope, DefinitionParameters, EditMyVehicleViewModel> {
    public static final EditVehicleViewModelFactory INSTANCE = new EditVehicleViewModelFactory();

    EditVehicleViewModelFactory() {
        // Arity 2 matches invoke's Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final EditMyVehicleViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Application is resolved by class alone, with no qualifier or parameters. The incoming
        // parameters are ignored, and a new view model is made per call.
        return new EditMyVehicleViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
