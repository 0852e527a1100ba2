package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.changePassword.ChangePasswordViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds a ChangePasswordViewModel; the base constructor argument 2 is
 * its arity, matching invoke.
 */
final class ChangePasswordViewModelFactory extends m_2<ChangePasswordViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, ChangePasswordViewModel> {
    public static final ChangePasswordViewModelFactory INSTANCE = new ChangePasswordViewModelFactory();

    ChangePasswordViewModelFactory() {
        super(2);
    }

    @Override
    public final ChangePasswordViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new ChangePasswordViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
