package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.api.AvpmRouterService;

import g.a0.c.l_2;
import g.a0.d.m_2;
import g.a0.d.w;
import g.u;

/**
 * Registers only AvpmRouterService. AxessNowRequests in AppModuleDefinition is built from it, and
 * it needs AuthInterceptor from AppModuleDefinition, so the two modules depend on each other.
 */
final class SessionModuleDefinition extends m_2 implements l_2 {
    public static final SessionModuleDefinition instance = new SessionModuleDefinition();

    SessionModuleDefinition() {
        super(1);
    }

    public final void configure( k.a.c.i.a receiver$0) {
        g.a0.d.l_2.f(receiver$0, "$receiver");
        SessionFactory sessionFactory = SessionFactory.instance;
        k.a.c.e.c_2 definitions = k.a.c.e.c_2.a;
        k.a.c.e.d_2 kind = k.a.c.e.d_2.Single;
        k.a.c.e.b_2 sessionDefinition = new k.a.c.e.b_2<>(null, null, w.b(AvpmRouterService.class));
        sessionDefinition.n(sessionFactory);
        sessionDefinition.o(kind);
        receiver$0.a(sessionDefinition, new k.a.c.e.e_2(false, false));
    }

    @Override
    public Object invoke(Object argument) {
        // A non-k.a.c.i.a argument throws ClassCastException. u.a is returned regardless.
        this.configure((k.a.c.i.a) argument);
        return u.a;
    }
}
