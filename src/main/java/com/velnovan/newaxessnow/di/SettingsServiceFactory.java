package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.visitor.VisitorRepository;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Stateless shared instance that DomainModuleDefinition attaches to the VisitorRepository entry.
 */
final class SettingsServiceFactory extends m_2<VisitorRepository>
        implements p<k.a.c.m.a, k.a.c.j.a, VisitorRepository> {
    public static final SettingsServiceFactory instance = new SettingsServiceFactory();

    SettingsServiceFactory() {
        super(2);
    }

    @Override
    public final VisitorRepository invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // Wraps the AxessNowRequests returned by $receiver.e in a new repository. A result of any
        // other type fails the cast.
        return new VisitorRepository((((AxessNowRequests) $receiver.e(w.b(AxessNowRequests.class), null, null))));
    }

}
