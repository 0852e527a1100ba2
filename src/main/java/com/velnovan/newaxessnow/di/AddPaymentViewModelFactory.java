package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.settings.payment.add.AddCreditCardViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds AddCreditCardViewModel although the class is named for adding a payment; the base
 * constructor argument 2 is its arity.
 */
final class AddPaymentViewModelFactory extends m_2<AddCreditCardViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, AddCreditCardViewModel> {
    public static final AddPaymentViewModelFactory INSTANCE = new AddPaymentViewModelFactory();

    AddPaymentViewModelFactory() {
        super(2);
    }

    @Override
    public final AddCreditCardViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new AddCreditCardViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
