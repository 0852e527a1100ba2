/*
 * Builds the UserVehicleRepository from two objects the scope resolves: AxessNowRequests and
 * VehicleDao. DomainModuleDefinition binds this factory to a Single definition, so both lookups
 * run once, on the first request for the repository.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.core.persistence.user.VehicleDao;
import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class VehicleRepositoryFactory extends Lambda<UserVehicleRepository>
        implements Function2<Scope, DefinitionParameters, UserVehicleRepository> {
    public static final VehicleRepositoryFactory instance = new VehicleRepositoryFactory();

    VehicleRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserVehicleRepository invoke( Scope $receiver,  DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AxessNowRequests is resolved before VehicleDao. If either type has no definition in a
        // loaded module, the lookup throws and no repository is built.
        return new UserVehicleRepository(((AxessNowRequests) $receiver.get(Reflection.getOrCreateKotlinClass(AxessNowRequests.class), null, null)), ((VehicleDao) $receiver.get(Reflection.getOrCreateKotlinClass(VehicleDao.class), null, null)));
    }

}
