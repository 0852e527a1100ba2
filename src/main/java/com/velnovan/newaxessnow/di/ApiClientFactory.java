package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.api.AvpmRouterService;
import com.velnovan.newaxessnow.api.AxessNowRequests;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Stateless shared instance for the AxessNowRequests entry, which every DomainModuleDefinition
 * factory depends on.
 */
final class ApiClientFactory extends m_2<AxessNowRequests>
        implements p<k.a.c.m.a, k.a.c.j.a, AxessNowRequests> {
    public static final ApiClientFactory instance = new ApiClientFactory();

    ApiClientFactory() {
        super(2);
    }

    @Override
    public final AxessNowRequests invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // AvpmRouterService comes from SessionModuleDefinition, so AxessNowRequests cannot be
        // built from AppModuleDefinition entries alone.
        return new AxessNowRequests(((AvpmRouterService) $receiver.e(w.b(AvpmRouterService.class), null, null)));
    }

}
