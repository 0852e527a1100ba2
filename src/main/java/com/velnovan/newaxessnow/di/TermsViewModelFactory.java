package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.terms.TermsAndConditionsViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds TermsAndConditionsViewModel from the shorter-named factory; the base constructor argument
 * 2 is its arity, matching invoke.
 */
final class TermsViewModelFactory extends m_2<TermsAndConditionsViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, TermsAndConditionsViewModel> {
    public static final TermsViewModelFactory INSTANCE = new TermsViewModelFactory();

    TermsViewModelFactory() {
        super(2);
    }

    @Override
    public final TermsAndConditionsViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new TermsAndConditionsViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
