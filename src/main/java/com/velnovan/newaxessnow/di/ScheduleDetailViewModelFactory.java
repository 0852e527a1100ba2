/*
 * Builds a PickupSchedulesViewModel from the scope's Application. ViewModelModuleDefinition uses
 * INSTANCE as the builder for the PickupSchedulesViewModel key rather than a name taken from this
 * factory.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ScheduleDetailViewModelFactory extends Lambda<PickupSchedulesViewModel>
        implements Function2<Scope, DefinitionParameters, PickupSchedulesViewModel> {
    /**
     * Stateless shared instance reused for every lookup.
     */
    public static final ScheduleDetailViewModelFactory INSTANCE = new ScheduleDetailViewModelFactory();

    ScheduleDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final PickupSchedulesViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Resolves Application by class alone, with no qualifier or parameters. The
        // DefinitionParameters argument is ignored, and each call makes a new
        // PickupSchedulesViewModel.
        return new PickupSchedulesViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
