/*
 * Koin definition that builds UserPreferences from the Android Context held by the Koin
 * application that the scope belongs to.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.core.persistence.user.UserPreferences;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance that ApiModuleDefinition attaches to the UserPreferences entry.
 */
final class UserPreferencesFactory extends Lambda<UserPreferences>
        implements Function2<Scope, DefinitionParameters, UserPreferences> {
    public static final UserPreferencesFactory instance = new UserPreferencesFactory();

    UserPreferencesFactory() {
        super(2);
    }

    @Override
    public final UserPreferences invoke( Scope $receiver,  DefinitionParameters it) {
        // Throws with the parameter name if either argument is null, before any lookup.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // androidContext reads the Context registered when Koin was started; each invocation
        // constructs a new UserPreferences around it.
        return new UserPreferences(ModuleExtKt.androidContext($receiver));
    }
}
