package com.velnovan.newaxessnow.di;

import android.app.Application;

import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassViewModel2;

import g.a0.c.p;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Builds ParkingPassViewModel2, the class with the 2 suffix; the base constructor argument 2 is
 * its arity.
 */
final class ParkingPassViewModelFactory extends m_2<ParkingPassViewModel2>
        implements p<k.a.c.m.a, k.a.c.j.a, ParkingPassViewModel2> {
    public static final ParkingPassViewModelFactory INSTANCE = new ParkingPassViewModelFactory();

    ParkingPassViewModelFactory() {
        super(2);
    }

    @Override
    public final ParkingPassViewModel2 invoke(k.a.c.m.a receiver, k.a.c.j.a parameters) {
        return new ParkingPassViewModel2((Application) receiver.e(w.b(Application.class), null, null));
    }
}
