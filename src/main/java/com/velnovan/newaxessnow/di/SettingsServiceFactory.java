/*
 * Builds the VisitorRepository for DomainModuleDefinition's single definition of that type, giving
 * it the AxessNowRequests the container resolves. Null checks on both arguments run before the
 * lookup.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.visitor.VisitorRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SettingsServiceFactory extends Lambda<VisitorRepository>
        implements Function2<Scope, DefinitionParameters, VisitorRepository> {
    public static final SettingsServiceFactory instance = new SettingsServiceFactory();

    SettingsServiceFactory() {
        super(2);
    }

    @Override
    public final VisitorRepository invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The first resolution of AxessNowRequests may in turn build AvpmRouterService and
        // AuthInterceptor, so all three modules must be loaded.
        return new VisitorRepository((((AxessNowRequests) $receiver.get(Reflection.getOrCreateKotlinClass(AxessNowRequests.class), null, null))));
    }

}
