package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.schedule.pickup.list.PickupSchedulesViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds PickupSchedulesViewModel despite the detail in its name; the base constructor argument 2
 * is its arity, matching invoke.
 */
final class ScheduleDetailViewModelFactory extends m_2<PickupSchedulesViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, PickupSchedulesViewModel> {
    public static final ScheduleDetailViewModelFactory INSTANCE = new ScheduleDetailViewModelFactory();

    ScheduleDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final PickupSchedulesViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new PickupSchedulesViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
