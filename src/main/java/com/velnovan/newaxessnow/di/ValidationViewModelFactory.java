package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.validation.ValidationViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds a ValidationViewModel; the base constructor argument 2 is its
 * arity.
 */
final class ValidationViewModelFactory extends m_2<ValidationViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, ValidationViewModel> {
    public static final ValidationViewModelFactory INSTANCE = new ValidationViewModelFactory();

    ValidationViewModelFactory() {
        super(2);
    }

    @Override
    public final ValidationViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new ValidationViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
