package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.api.VehicleTrackingClient;
import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;
import com.velnovan.newaxessnow.tracking.interceptor.CredentialsInterceptor;

import g.a0.c.l_2;
import g.a0.d.m_2;
import g.a0.d.w;
import g.u;

/**
 * Shared stateless instance handed to AppModule. Factory names differ from their products here
 * too: ConfigFactory builds VehicleTrackingClient, PreferencesStoreFactory builds AuthInterceptor
 * and CacheStoreFactory builds CredentialsInterceptor.
 */
final class AppModuleDefinition extends m_2 implements l_2 {
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    AppModuleDefinition() {
        super(1);
    }

    public final void configure( k.a.c.i.a receiver$0) {
        g.a0.d.l_2.f(receiver$0, "$receiver");
        ConfigFactory configFactory = ConfigFactory.instance;
        k.a.c.e.c_2 definitions = k.a.c.e.c_2.a;
        k.a.c.e.d_2 kind = k.a.c.e.d_2.Single;
        k.a.c.e.b_2 configDefinition = new k.a.c.e.b_2<>(null, null, w.b(VehicleTrackingClient.class));
        configDefinition.n(configFactory);
        configDefinition.o(kind);
        receiver$0.a(configDefinition, new k.a.c.e.e_2(false, false));

        PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.instance;
        k.a.c.e.b_2 preferencesStoreDefinition = new k.a.c.e.b_2<>(null, null, w.b(AuthInterceptor.class));
        preferencesStoreDefinition.n(preferencesStoreFactory);
        preferencesStoreDefinition.o(kind);
        receiver$0.a(preferencesStoreDefinition, new k.a.c.e.e_2(false, false));

        CacheStoreFactory cacheStoreFactory = CacheStoreFactory.instance;
        k.a.c.e.b_2 cacheStoreDefinition = new k.a.c.e.b_2<>(null, null, w.b(CredentialsInterceptor.class));
        cacheStoreDefinition.n(cacheStoreFactory);
        cacheStoreDefinition.o(kind);
        receiver$0.a(cacheStoreDefinition, new k.a.c.e.e_2(false, false));

        ApiClientFactory apiClientFactory = ApiClientFactory.instance;
        // ApiClientFactory needs AvpmRouterService from SessionModuleDefinition, whose factory in
        // turn needs the AuthInterceptor registered above.
        k.a.c.e.b_2 apiClientDefinition = new k.a.c.e.b_2<>(null, null, w.b(AxessNowRequests.class));
        apiClientDefinition.n(apiClientFactory);
        apiClientDefinition.o(kind);
        receiver$0.a(apiClientDefinition, new k.a.c.e.e_2(false, false));
    }

    @Override
    public Object invoke(Object argument) {
        // A non-k.a.c.i.a argument throws ClassCastException. u.a is returned regardless.
        this.configure((k.a.c.i.a) argument);
        return u.a;
    }
}
