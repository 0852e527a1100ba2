package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.SettingsViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds a SettingsViewModel; the base constructor argument 2 is its
 * arity.
 */
final class SettingsViewModelFactory extends m_2<SettingsViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, SettingsViewModel> {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new SettingsViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
