package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.CreateEditScheduleViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds CreateEditScheduleViewModel despite the card in its name; the base constructor argument 2
 * is its arity, matching invoke.
 */
final class ScheduleCardViewModelFactory extends m_2<CreateEditScheduleViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, CreateEditScheduleViewModel> {
    public static final ScheduleCardViewModelFactory INSTANCE = new ScheduleCardViewModelFactory();

    ScheduleCardViewModelFactory() {
        super(2);
    }

    @Override
    public final CreateEditScheduleViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new CreateEditScheduleViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
