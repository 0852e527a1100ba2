/*
 * Creates an AuthInterceptor with its no-argument constructor and reads nothing from the scope.
 * AppModuleDefinition binds it as a Single, and SessionFactory resolves that one instance to build
 * the Retrofit client behind AvpmRouterService.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PreferencesStoreFactory extends Lambda<AuthInterceptor>
        implements Function2<Scope, DefinitionParameters, AuthInterceptor> {
    public static final PreferencesStoreFactory instance = new PreferencesStoreFactory();

    PreferencesStoreFactory() {
        super(2);
    }

    @Override
    public final AuthInterceptor invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new AuthInterceptor();
    }
}
