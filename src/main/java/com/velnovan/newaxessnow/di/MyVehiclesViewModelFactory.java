package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.MyVehiclesViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds a MyVehiclesViewModel; the base constructor argument 2 is its
 * arity.
 */
final class MyVehiclesViewModelFactory extends m_2<MyVehiclesViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, MyVehiclesViewModel> {
    public static final MyVehiclesViewModelFactory INSTANCE = new MyVehiclesViewModelFactory();

    MyVehiclesViewModelFactory() {
        super(2);
    }

    @Override
    public final MyVehiclesViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new MyVehiclesViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
