package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds MainStatusViewModel even though the class name says main tab; the base constructor
 * argument 2 is its arity.
 */
final class MainTabViewModelFactory extends m_2<MainStatusViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, MainStatusViewModel> {
    public static final MainTabViewModelFactory INSTANCE = new MainTabViewModelFactory();

    MainTabViewModelFactory() {
        super(2);
    }

    @Override
    public final MainStatusViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new MainStatusViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
