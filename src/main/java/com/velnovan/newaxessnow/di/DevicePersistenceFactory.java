/*
 * Creates DevicePersistence from the Android context when Koin first asks for that type; the
 * Single entry in ApiModuleDefinition keeps the result for later requests.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.core.persistence.device.DevicePersistence;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance that ApiModuleDefinition attaches to the DevicePersistence entry.
 */
final class DevicePersistenceFactory extends Lambda<DevicePersistence>
        implements Function2<Scope, DefinitionParameters, DevicePersistence> {
    public static final DevicePersistenceFactory instance = new DevicePersistenceFactory();

    DevicePersistenceFactory() {
        super(2);
    }

    @Override
    public final DevicePersistence invoke( Scope $receiver,  DefinitionParameters it) {
        // Both Koin arguments are checked for null, but only the scope is used, to reach the
        // context; the definition parameters are ignored.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // androidContext throws if Koin was started without an Android context, so this entry can
        // only be resolved after that setup.
        return new DevicePersistence(ModuleExtKt.androidContext($receiver));
    }
}
