package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.splash.SplashViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda (scope, parameters) that builds a SplashViewModel; the base constructor
 * argument 2 is its arity.
 */
final class SplashViewModelFactory extends m_2<SplashViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, SplashViewModel> {
    public static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    SplashViewModelFactory() {
        super(2);
    }

    @Override
    public final SplashViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new SplashViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
