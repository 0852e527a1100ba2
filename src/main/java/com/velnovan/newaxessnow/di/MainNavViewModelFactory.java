package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.tabs.handler.DashboardHandler;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds DashboardHandler despite the main nav name; the base constructor argument 2 is its arity.
 */
final class MainNavViewModelFactory extends m_2<DashboardHandler>
        implements p<k.a.c.m.a, k.a.c.j.a, DashboardHandler> {
    public static final MainNavViewModelFactory INSTANCE = new MainNavViewModelFactory();

    MainNavViewModelFactory() {
        super(2);
    }

    @Override
    public final DashboardHandler invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new DashboardHandler((Application) receiver.e(w.b(Application.class), null, null));
    }
}
