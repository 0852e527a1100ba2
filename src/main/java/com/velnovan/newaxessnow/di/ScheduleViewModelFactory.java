/*
 * Builds a ScheduleViewModel from the Application in the resolving Koin scope.
 * ViewModelModuleDefinition registers INSTANCE under the ScheduleViewModel key.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ScheduleViewModelFactory extends Lambda<ScheduleViewModel>
        implements Function2<Scope, DefinitionParameters, ScheduleViewModel> {
    /**
     * One field-free instance serves every resolution.
     */
    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    ScheduleViewModelFactory() {
        super(2);
    }

    @Override
    public final ScheduleViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Looks up Application by class with a null qualifier and null parameters. It leaves the
        // passed parameters unread and creates a fresh ScheduleViewModel each call.
        return new ScheduleViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
