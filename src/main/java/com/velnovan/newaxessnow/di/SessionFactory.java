/*
 * Builds the AvpmRouterService for SessionModuleDefinition's single definition. It resolves the
 * container's AuthInterceptor, builds a Retrofit instance around it and creates the service
 * interface from that instance. Because the definition is Single, the service is created on first
 * lookup and reused. AuthInterceptor comes from AppModuleDefinition, so AppModule must be loaded
 * alongside SessionModule.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.api.AvpmRouterService;
import com.velnovan.newaxessnow.network.retrofit.RetrofitFactory;
import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SessionFactory extends Lambda<AvpmRouterService>
        implements Function2<Scope, DefinitionParameters, AvpmRouterService> {
    public static final SessionFactory instance = new SessionFactory();

    SessionFactory() {
        super(2);
    }

    @Override
    public final AvpmRouterService invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Both null checks throw before the interceptor lookup or any Retrofit work starts.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The AuthInterceptor from AppModuleDefinition goes to RetrofitFactory.createRetrofit.
        // Retrofit.create with AvpmRouterService.class gives the returned service.
        return RetrofitFactory.createRetrofit((AuthInterceptor)$receiver.get(Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, null)).create(AvpmRouterService.class);
    }

}
