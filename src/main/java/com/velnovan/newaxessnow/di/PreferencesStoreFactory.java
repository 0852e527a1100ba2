package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;

/**
 * Stateless shared instance that AppModuleDefinition attaches to the AuthInterceptor entry.
 */
final class PreferencesStoreFactory extends m_2<AuthInterceptor>
        implements p<k.a.c.m.a, k.a.c.j.a, AuthInterceptor> {
    public static final PreferencesStoreFactory instance = new PreferencesStoreFactory();

    PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public final AuthInterceptor invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // Takes nothing from $receiver, and each call constructs a fresh interceptor.
        return new AuthInterceptor();
    }
}
