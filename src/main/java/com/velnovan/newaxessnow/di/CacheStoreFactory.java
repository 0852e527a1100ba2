package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.tracking.interceptor.CredentialsInterceptor;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;

/**
 * Stateless shared instance that AppModuleDefinition attaches to the CredentialsInterceptor entry.
 */
final class CacheStoreFactory extends m_2<CredentialsInterceptor>
        implements p<k.a.c.m.a, k.a.c.j.a, CredentialsInterceptor> {
    public static final CacheStoreFactory instance = new CacheStoreFactory();

    CacheStoreFactory() {
        super(2);
    }

    @Override
    public final CredentialsInterceptor invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // Takes nothing from $receiver, and each call constructs a fresh interceptor.
        return new CredentialsInterceptor();
    }
}
