package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.additionalUser.AdditionalUserViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds an AdditionalUserViewModel; the base constructor argument 2 is
 * its arity, matching invoke.
 */
final class AdditionalUserViewModelFactory extends m_2<AdditionalUserViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, AdditionalUserViewModel> {
    public static final AdditionalUserViewModelFactory INSTANCE = new AdditionalUserViewModelFactory();

    AdditionalUserViewModelFactory() {
        super(2);
    }

    @Override
    public final AdditionalUserViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new AdditionalUserViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
