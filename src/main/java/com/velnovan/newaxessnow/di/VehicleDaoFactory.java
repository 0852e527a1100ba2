/*
 * Koin definition that supplies the VehicleDao by resolving LocalDatabase from the scope and
 * returning its vehicleDao, the same route UserLocationDaoFactory takes for its DAO.
 */
package com.velnovan.newaxessnow.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import com.velnovan.newaxessnow.core.persistence.LocalDatabase;
import com.velnovan.newaxessnow.core.persistence.user.VehicleDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless shared instance that ApiModuleDefinition attaches to the VehicleDao entry.
 */
final class VehicleDaoFactory extends Lambda<VehicleDao>
        implements Function2<Scope, DefinitionParameters, VehicleDao> {
    public static final VehicleDaoFactory instance = new VehicleDaoFactory();

    VehicleDaoFactory() {
        super(2);
    }

    @Override
    public final VehicleDao invoke( Scope $receiver,  DefinitionParameters it) {
        // A null scope or parameter object fails here with the parameter's name.
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The cast assumes the resolved instance is a LocalDatabase; the parameters are ignored.
        return ((LocalDatabase) $receiver.get(Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, null)).vehicleDao();
    }
}
