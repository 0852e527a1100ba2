package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.PaymentViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Two-argument lambda that builds a PaymentViewModel; the base constructor argument 2 is its
 * arity.
 */
final class PaymentViewModelFactory extends m_2<PaymentViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, PaymentViewModel> {
    public static final PaymentViewModelFactory INSTANCE = new PaymentViewModelFactory();

    PaymentViewModelFactory() {
        super(2);
    }

    @Override
    public final PaymentViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new PaymentViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
