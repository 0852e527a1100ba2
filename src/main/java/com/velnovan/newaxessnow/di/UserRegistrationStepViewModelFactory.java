package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.userRegistration.LoginViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds LoginViewModel even though the class name says user registration step; the base
 * constructor argument 2 is its arity.
 */
final class UserRegistrationStepViewModelFactory extends m_2<LoginViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, LoginViewModel> {
    public static final UserRegistrationStepViewModelFactory INSTANCE = new UserRegistrationStepViewModelFactory();

    UserRegistrationStepViewModelFactory() {
        super(2);
    }

    @Override
    public final LoginViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new LoginViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
