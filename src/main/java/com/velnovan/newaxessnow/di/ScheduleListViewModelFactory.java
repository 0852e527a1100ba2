/*
 * Builds a SchedulesHistoryViewModel from the Application in the resolving scope.
 * ViewModelModuleDefinition registers INSTANCE under the SchedulesHistoryViewModel key rather than
 * a name taken from this factory.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ScheduleListViewModelFactory extends Lambda<SchedulesHistoryViewModel>
        implements Function2<Scope, DefinitionParameters, SchedulesHistoryViewModel> {
    public static final ScheduleListViewModelFactory INSTANCE = new ScheduleListViewModelFactory();

    ScheduleListViewModelFactory() {
        // Arity 2 matches the Scope and DefinitionParameters that Koin passes to invoke.
        super(2);
    }

    @Override
    public final SchedulesHistoryViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Gets Application by class with no qualifier or parameters, ignores the passed
        // parameters, and returns a new SchedulesHistoryViewModel per call.
        return new SchedulesHistoryViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
