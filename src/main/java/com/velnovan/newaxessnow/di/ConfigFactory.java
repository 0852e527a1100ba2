package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.api.VehicleTrackingClient;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;

/**
 * Stateless shared instance that AppModuleDefinition attaches to the VehicleTrackingClient entry.
 */
final class ConfigFactory extends m_2<VehicleTrackingClient>
        implements p<k.a.c.m.a, k.a.c.j.a, VehicleTrackingClient> {
    public static final ConfigFactory instance = new ConfigFactory();

    ConfigFactory() {
        super(2);
    }

    @Override
    public final VehicleTrackingClient invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // Takes nothing from $receiver, and each call constructs a fresh client.
        return new VehicleTrackingClient();
    }
}
