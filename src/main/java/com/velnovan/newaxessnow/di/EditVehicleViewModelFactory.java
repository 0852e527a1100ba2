package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit.EditMyVehicleViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds EditMyVehicleViewModel, not a class named EditVehicleViewModel; the base constructor
 * argument 2 is its arity.
 */
final class EditVehicleViewModelFactory extends m_2<EditMyVehicleViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, EditMyVehicleViewModel> {
    public static final EditVehicleViewModelFactory INSTANCE = new EditVehicleViewModelFactory();

    EditVehicleViewModelFactory() {
        super(2);
    }

    @Override
    public final EditMyVehicleViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new EditMyVehicleViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
