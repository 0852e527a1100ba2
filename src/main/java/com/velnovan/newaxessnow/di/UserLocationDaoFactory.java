/*
 * Koin definition that hands out the UserLocationDao. It resolves LocalDatabase from the scope and
 * asks it for the DAO, so the DAO follows whichever LocalDatabase instance the graph provides.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.core.persistence.LocalDatabase;
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless shared instance that ApiModuleDefinition attaches to the UserLocationDao entry.
 */
final class UserLocationDaoFactory extends Lambda<UserLocationDao>
        implements Function2<Scope, DefinitionParameters, UserLocationDao> {
    public static final UserLocationDaoFactory instance = new UserLocationDaoFactory();

    UserLocationDaoFactory() {
        super(2);
    }

    @Override
    public final UserLocationDao invoke( Scope $receiver,  DefinitionParameters it) {
        // Both checks throw at once, naming the parameter, if Koin passes a null scope or null
        // parameters.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // LocalDatabase must be resolvable here; the parameters are not used.
        return ((LocalDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, null)).userLocationDao();
    }
}
