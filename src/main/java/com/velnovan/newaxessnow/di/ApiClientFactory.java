/*
 * Builds the AxessNowRequests object by wrapping the AvpmRouterService that the container
 * resolves. AppModuleDefinition binds the shared instance to a Single definition, so this runs on
 * the first lookup and the result is reused after that.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.api.AvpmRouterService;
import com.velnovan.newaxessnow.api.AxessNowRequests;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ApiClientFactory extends Lambda<AxessNowRequests>
        implements Function2<Scope, DefinitionParameters, AxessNowRequests> {
    public static final ApiClientFactory instance = new ApiClientFactory();

    ApiClientFactory() {
        super(2);
    }

    @Override
    public final AxessNowRequests invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The lookup uses no qualifier and no parameters. It fails if no loaded module defines
        // AvpmRouterService, which SessionModuleDefinition registers.
        return new AxessNowRequests(((AvpmRouterService) $receiver.get(Reflection.getOrCreateKotlinClass(AvpmRouterService.class), null, null)));
    }

}
