package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.main.filter2.MainVehicleViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds MainVehicleViewModel even though the class name says main footer; the base constructor
 * argument 2 is its arity.
 */
final class MainFooterViewModelFactory extends m_2<MainVehicleViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, MainVehicleViewModel> {
    public static final MainFooterViewModelFactory INSTANCE = new MainFooterViewModelFactory();

    MainFooterViewModelFactory() {
        super(2);
    }

    @Override
    public final MainVehicleViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new MainVehicleViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
