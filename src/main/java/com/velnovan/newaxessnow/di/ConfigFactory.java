/*
 * Creates a VehicleTrackingClient with its no-argument constructor and reads nothing from the
 * scope. AppModuleDefinition binds this shared instance to a Single definition, so the container
 * builds one client on first lookup and returns it afterward.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.api.VehicleTrackingClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConfigFactory extends Lambda<VehicleTrackingClient>
        implements Function2<Scope, DefinitionParameters, VehicleTrackingClient> {
    public static final ConfigFactory instance = new ConfigFactory();

    ConfigFactory() {
        super(2);
    }

    @Override
    public final VehicleTrackingClient invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new VehicleTrackingClient();
    }
}
