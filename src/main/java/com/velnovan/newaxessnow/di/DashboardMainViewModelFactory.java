package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds MainViewModel despite the class name; the base constructor argument 2 is its arity.
 */
final class DashboardMainViewModelFactory extends m_2<MainViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, MainViewModel> {
    public static final DashboardMainViewModelFactory INSTANCE = new DashboardMainViewModelFactory();

    DashboardMainViewModelFactory() {
        super(2);
    }

    @Override
    public final MainViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new MainViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
