package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.add.AddEditAdditionalUserViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds AddEditAdditionalUserViewModel, which serves both add and edit despite the class name;
 * the base constructor argument 2 is its arity.
 */
final class AddAdditionalUserViewModelFactory extends m_2<AddEditAdditionalUserViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, AddEditAdditionalUserViewModel> {
    public static final AddAdditionalUserViewModelFactory INSTANCE = new AddAdditionalUserViewModelFactory();

    AddAdditionalUserViewModelFactory() {
        super(2);
    }

    @Override
    public final AddEditAdditionalUserViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new AddEditAdditionalUserViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
