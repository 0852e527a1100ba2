package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.userRegistration.UserRegistrationViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds UserRegistrationViewModel, not the CreateLoginCredentialsViewModel that a similarly named
 * factory builds; arity 2 matches invoke.
 */
final class UserRegistrationFormViewModelFactory extends m_2<UserRegistrationViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, UserRegistrationViewModel> {
    public static final UserRegistrationFormViewModelFactory INSTANCE = new UserRegistrationFormViewModelFactory();

    UserRegistrationFormViewModelFactory() {
        super(2);
    }

    @Override
    public final UserRegistrationViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new UserRegistrationViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
