package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.core.persistence.user.VehicleDao;
import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Stateless shared instance that DomainModuleDefinition attaches to the UserVehicleRepository
 * entry.
 */
final class VehicleRepositoryFactory extends m_2<UserVehicleRepository>
        implements p<k.a.c.m.a, k.a.c.j.a, UserVehicleRepository> {
    public static final VehicleRepositoryFactory instance = new VehicleRepositoryFactory();

    VehicleRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserVehicleRepository invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // AxessNowRequests is fetched before VehicleDao, and both go to the constructor in that
        // order.
        return new UserVehicleRepository(((AxessNowRequests) $receiver.e(w.b(AxessNowRequests.class), null, null)), ((VehicleDao) $receiver.e(w.b(VehicleDao.class), null, null)));
    }

}
