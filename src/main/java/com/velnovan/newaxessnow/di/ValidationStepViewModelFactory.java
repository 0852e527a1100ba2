package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.dashboard.validation.sheet.TicketValidationViewModel;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds TicketValidationViewModel even though the class name says validation step; the base
 * constructor argument 2 is its arity.
 */
final class ValidationStepViewModelFactory extends m_2<TicketValidationViewModel>
        implements p<k.a.c.m.a, k.a.c.j.a, TicketValidationViewModel> {
    public static final ValidationStepViewModelFactory INSTANCE = new ValidationStepViewModelFactory();

    ValidationStepViewModelFactory() {
        super(2);
    }

    @Override
    public final TicketValidationViewModel invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new TicketValidationViewModel((Application) receiver.e(w.b(Application.class), null, null));
    }
}
