package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds a DashboardViewModel; the base constructor argument 2 is its
 * arity.
 */
final class DashboardViewModelFactory extends m_2<DashboardViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, DashboardViewModel> {
    public static final DashboardViewModelFactory INSTANCE = new DashboardViewModelFactory();

    DashboardViewModelFactory() {
        super(2);
    }

    @Override
    public final DashboardViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new DashboardViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
