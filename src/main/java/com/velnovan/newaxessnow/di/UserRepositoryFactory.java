package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao;
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences;
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton;
import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.data.repository.user.UserRegistrationRepoTest;

import g.a0.c.p;
import g.a0.d.l_2;
import g.a0.d.m_2;
import g.a0.d.w;

/**
 * Stateless shared instance that DomainModuleDefinition attaches to the UserRegistrationRepoTest
 * entry.
 */
final class UserRepositoryFactory extends m_2<UserRegistrationRepoTest>
        implements p<k.a.c.m.a, k.a.c.j.a, UserRegistrationRepoTest> {
    public static final UserRepositoryFactory instance = new UserRepositoryFactory();

    UserRepositoryFactory() {
        super(2);
    }

    @Override
    public final UserRegistrationRepoTest invoke( k.a.c.m.a $receiver,  k.a.c.j.a it) {
        l_2.f($receiver, "$receiver");
        l_2.f(it, "it");
        // The four objects are fetched from $receiver.e in the order requests, UserSingleton,
        // UserLocationDao, UserPreferences, which matches the constructor's parameter order. Each
        // cast fails on a wrong type.
        AxessNowRequests requests = ((AxessNowRequests) $receiver.e(w.b(AxessNowRequests.class), null, null));
        UserSingleton userSingleton = ((UserSingleton) $receiver.e(w.b(UserSingleton.class), null, null));
        UserLocationDao userLocationDao = ((UserLocationDao) $receiver.e(w.b(UserLocationDao.class), null, null));
        return new UserRegistrationRepoTest(requests, userSingleton, userLocationDao, ((UserPreferences) $receiver.e(w.b(UserPreferences.class), null, null)));
    }

}
