/*
 * Koin definition that produces a UserSingleton and needs nothing from the scope or the
 * parameters.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.core.persistence.user.UserSingleton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance that ApiModuleDefinition attaches to the UserSingleton entry.
 */
final class UserSingletonFactory extends Lambda<UserSingleton>
        implements Function2<Scope, DefinitionParameters, UserSingleton> {
    public static final UserSingletonFactory instance = new UserSingletonFactory();

    UserSingletonFactory() {
        super(2);
    }

    @Override
    public final UserSingleton invoke( Scope $receiver,  DefinitionParameters it) {
        // The null checks run first and throw, naming the offending parameter.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each invocation constructs a fresh instance; whether callers share one depends on how
        // the entry is declared.
        return new UserSingleton();
    }
}
