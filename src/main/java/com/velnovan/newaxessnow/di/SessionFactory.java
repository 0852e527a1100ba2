package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.api.AvpmRouterService;
import com.velnovan.newaxessnow.network.retrofit.RetrofitFactory;
import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Stateless shared instance that SessionModuleDefinition attaches to the AvpmRouterService entry.
 */
final class SessionFactory extends m_2<AvpmRouterService>
        implements p<k.a.c.m.a, k.a.c.j.a, AvpmRouterService> {
    public static final SessionFactory instance = new SessionFactory();

    SessionFactory() {
        super(2);
    }

    @Override
    public final AvpmRouterService invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // The AuthInterceptor from AppModuleDefinition goes to RetrofitFactory.createRetrofit.
        // Calling b on that result with AvpmRouterService.class gives the returned service.
        return RetrofitFactory.createRetrofit((AuthInterceptor)$receiver.e(w.b(AuthInterceptor.class), null, null)).b(AvpmRouterService.class);
    }

}
