package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.history.SchedulesHistoryViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds SchedulesHistoryViewModel despite the list in its name; the base constructor argument 2
 * is its arity.
 */
final class ScheduleListViewModelFactory extends m_2<SchedulesHistoryViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, SchedulesHistoryViewModel> {
    public static final ScheduleListViewModelFactory INSTANCE = new ScheduleListViewModelFactory();

    ScheduleListViewModelFactory() {
        super(2);
    }

    @Override
    public final SchedulesHistoryViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new SchedulesHistoryViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
