package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles;

import androidx.lifecycle.a0;

import g.a0.d.m_2;
import g.a0.d.w;

// Lazily resolves the view model of MyVehiclesActivity through Koin.
public final class MyVehiclesActivity$$special$$inlined$viewModel$default$1 extends m_2 implements g.a0.c.a {
    final androidx.lifecycle.m_2 owner;
    final k.a.c.k.a qualifier;
    final g.a0.c.a parameters;

    public MyVehiclesActivity$$special$$inlined$viewModel$default$1(androidx.lifecycle.m_2 owner, k.a.c.k.a qualifier, g.a0.c.a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * The activity constructor passes null for qualifier and parameters. So this resolves the
     * unqualified MyVehiclesViewModel definition, with no injected parameters, for this activity.
     */
    @Override
    public final a0 invoke() {
        androidx.lifecycle.m_2 owner = this.owner;
        k.a.c.k.a qualifier = this.qualifier;
        g.a0.c.a parameters = this.parameters;
        return k.a.b.a.d.a.b_2.b(owner, w.b(MyVehiclesViewModel.class), qualifier, parameters);
    }
}
