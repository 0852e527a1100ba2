/*
 * Builds the TicketValidationRepository for DomainModuleDefinition's single definition of that
 * type, handing it the AxessNowRequests the container resolves. Null checks on both arguments run
 * before the lookup.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.repository.ticketvalidation.TicketValidationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class MapServiceFactory extends Lambda<TicketValidationRepository>
        implements Function2<Scope, DefinitionParameters, TicketValidationRepository> {
    public static final MapServiceFactory instance = new MapServiceFactory();

    MapServiceFactory() {
        super(2);
    }

    @Override
    public final TicketValidationRepository invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The first resolution of AxessNowRequests may also build AvpmRouterService and
        // AuthInterceptor, so AppModule and SessionModule must be loaded as well.
        return new TicketValidationRepository(((AxessNowRequests) $receiver.get(Reflection.getOrCreateKotlinClass(AxessNowRequests.class), null, null)));
    }

}
