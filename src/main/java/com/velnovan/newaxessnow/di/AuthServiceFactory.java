/*
 * Builds the ClientLocationConfigRepository for DomainModuleDefinition's single definition of that
 * type, passing it the AxessNowRequests the container resolves. Null checks on both arguments run
 * first, so a null scope or parameter set throws before any lookup.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AuthServiceFactory extends Lambda<ClientLocationConfigRepository>
        implements Function2<Scope, DefinitionParameters, ClientLocationConfigRepository> {
    public static final AuthServiceFactory instance = new AuthServiceFactory();

    AuthServiceFactory() {
        super(2);
    }

    @Override
    public final ClientLocationConfigRepository invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resolving AxessNowRequests may first build AvpmRouterService and AuthInterceptor, so all
        // three modules must be loaded.
        return new ClientLocationConfigRepository(((AxessNowRequests) $receiver.get(Reflection.getOrCreateKotlinClass(AxessNowRequests.class), null, null)));
    }

}
