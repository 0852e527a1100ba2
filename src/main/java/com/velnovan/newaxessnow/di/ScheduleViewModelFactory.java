package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.ScheduleViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds a ScheduleViewModel; the base constructor argument 2 is its
 * arity.
 */
final class ScheduleViewModelFactory extends m_2<ScheduleViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, ScheduleViewModel> {
    public static final ScheduleViewModelFactory INSTANCE = new ScheduleViewModelFactory();

    ScheduleViewModelFactory() {
        super(2);
    }

    @Override
    public final ScheduleViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new ScheduleViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
