/*
 * Creates a CredentialsInterceptor with its no-argument constructor and reads nothing from the
 * scope. AppModuleDefinition binds this shared instance to a Single definition, so one interceptor
 * is built on first lookup and reused. Only the null checks on the two arguments can fail here.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.tracking.interceptor.CredentialsInterceptor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CacheStoreFactory extends Lambda<CredentialsInterceptor>
        implements Function2<Scope, DefinitionParameters, CredentialsInterceptor> {
    public static final CacheStoreFactory instance = new CacheStoreFactory();

    CacheStoreFactory() {
        super(2);
    }

    @Override
    public final CredentialsInterceptor invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new CredentialsInterceptor();
    }
}
