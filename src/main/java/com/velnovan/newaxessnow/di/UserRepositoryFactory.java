/*
 * Builds the UserRegistrationRepository from four objects resolved from the scope:
 * AxessNowRequests, UserSingleton, UserLocationDao and UserPreferences. Each is looked up by type
 * with no qualifier or parameters, in that order. If any type has no definition in a loaded
 * module, the lookup throws and no repository is built. DomainModuleDefinition binds this factory
 * to a Single definition, so the lookups run only on the first request.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao;
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences;
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton;
import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless shared instance that DomainModuleDefinition attaches to the UserRegistrationRepository
 * entry.
 */
final class UserRepositoryFactory extends Lambda<UserRegistrationRepository>
        implements Function2<Scope, DefinitionParameters, UserRegistrationRepository> {
    public static final UserRepositoryFactory instance = new UserRepositoryFactory();

    UserRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserRegistrationRepository invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resolving AxessNowRequests first may build AvpmRouterService and AuthInterceptor as
        // well.
        AxessNowRequests requests = ((AxessNowRequests) $receiver.get(Reflection.getOrCreateKotlinClass(AxessNowRequests.class), null, null));
        UserSingleton userSingleton = ((UserSingleton) $receiver.get(Reflection.getOrCreateKotlinClass(UserSingleton.class), null, null));
        UserLocationDao userLocationDao = ((UserLocationDao) $receiver.get(Reflection.getOrCreateKotlinClass(UserLocationDao.class), null, null));
        // The four arguments go to the constructor in the order requests, user singleton, location
        // DAO, preferences.
        return new UserRegistrationRepository(requests, userSingleton, userLocationDao, ((UserPreferences) $receiver.get(Reflection.getOrCreateKotlinClass(UserPreferences.class), null, null)));
    }

}
