package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.myAccount.UserAccountViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds UserAccountViewModel although the class is named for my account; the base constructor
 * argument 2 is its arity.
 */
final class MyAccountViewModelFactory extends m_2<UserAccountViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, UserAccountViewModel> {
    public static final MyAccountViewModelFactory INSTANCE = new MyAccountViewModelFactory();

    MyAccountViewModelFactory() {
        super(2);
    }

    @Override
    public final UserAccountViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new UserAccountViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
