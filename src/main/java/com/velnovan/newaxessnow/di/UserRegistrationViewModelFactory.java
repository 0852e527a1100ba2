package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.userRegistration.CreateLoginCredentialsViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds CreateLoginCredentialsViewModel, not UserRegistrationViewModel, despite the class name;
 * the base constructor argument 2 is its arity.
 */
final class UserRegistrationViewModelFactory extends m_2<CreateLoginCredentialsViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, CreateLoginCredentialsViewModel> {
    public static final UserRegistrationViewModelFactory INSTANCE = new UserRegistrationViewModelFactory();

    UserRegistrationViewModelFactory() {
        super(2);
    }

    @Override
    public final CreateLoginCredentialsViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new CreateLoginCredentialsViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
