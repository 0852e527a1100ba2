/*
 * Builds a CreateEditScheduleViewModel from the Application in the resolving scope.
 * ViewModelModuleDefinition registers INSTANCE under the CreateEditScheduleViewModel key, not
 * under a name taken from this factory.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.CreateEditScheduleViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ScheduleCardViewModelFactory extends Lambda<CreateEditScheduleViewModel>
        implements Function2<Scope, DefinitionParameters, CreateEditScheduleViewModel> {
    public static final ScheduleCardViewModelFactory INSTANCE = new ScheduleCardViewModelFactory();

    ScheduleCardViewModelFactory() {
        // The 2 is the lambda arity, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final CreateEditScheduleViewModel invoke(Scope receiver, DefinitionParameters parameters) {
        // Application is fetched by class with a null qualifier and null parameters. The
        // parameters argument is unread, and every call returns a fresh view model.
        return new CreateEditScheduleViewModel((Application) receiver.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
