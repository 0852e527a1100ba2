package com.velnovan.newaxessnow.di;

import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository;
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository;
import com.velnovan.newaxessnow.repository.ticketvalidation.TicketValidationRepository;
import com.velnovan.newaxessnow.data.repository.user.UserRegistrationRepoTest;
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository;
import com.velnovan.newaxessnow.visitor.VisitorRepository;

import g.a0.c.l_2;
import g.a0.d.m_2;
import g.a0.d.w;
import g.u;

/**
 * Shared stateless instance handed to DomainModule. configure adds one entry per repository class,
 * each naming its class through w.b.
 */
final class DomainModuleDefinition extends m_2 implements l_2 {
    public static final DomainModuleDefinition instance = new DomainModuleDefinition();

    DomainModuleDefinition() {
        super(1);
    }

    // Registers every repository as a single instance.
    public final void configure( k.a.c.i.a receiver$0) {
        g.a0.d.l_2.f(receiver$0, "$receiver");
        AuthServiceFactory authServiceFactory = AuthServiceFactory.instance;
        k.a.c.e.c_2 definitions = k.a.c.e.c_2.a;
        k.a.c.e.d_2 kind = k.a.c.e.d_2.Single;
        // Factory names do not match what they build. AuthServiceFactory returns a
        // ClientLocationConfigRepository, which is the class named in this definition.
        k.a.c.e.b_2 authServiceDefinition = new k.a.c.e.b_2<>(null, null, w.b(ClientLocationConfigRepository.class));
        authServiceDefinition.n(authServiceFactory);
        authServiceDefinition.o(kind);
        // Each definition gets its factory and kind before it is passed to receiver$0.a. Every
        // factory here obtains an AxessNowRequests, which AppModuleDefinition registers.
        receiver$0.a(authServiceDefinition, new k.a.c.e.e_2(false, false));

        TripServiceFactory tripServiceFactory = TripServiceFactory.instance;
        k.a.c.e.b_2 tripServiceDefinition = new k.a.c.e.b_2<>(null, null, w.b(LocationMappingRepository.class));
        tripServiceDefinition.n(tripServiceFactory);
        tripServiceDefinition.o(kind);
        receiver$0.a(tripServiceDefinition, new k.a.c.e.e_2(false, false));

        MapServiceFactory mapServiceFactory = MapServiceFactory.instance;
        k.a.c.e.b_2 mapServiceDefinition = new k.a.c.e.b_2<>(null, null, w.b(TicketValidationRepository.class));
        mapServiceDefinition.n(mapServiceFactory);
        mapServiceDefinition.o(kind);
        receiver$0.a(mapServiceDefinition, new k.a.c.e.e_2(false, false));

        UserRepositoryFactory userRepositoryFactory = UserRepositoryFactory.instance;
        // UserRepositoryFactory needs four objects for this entry, not just AxessNowRequests.
        k.a.c.e.b_2 userRepositoryDefinition = new k.a.c.e.b_2<>(null, null, w.b(UserRegistrationRepoTest.class));
        userRepositoryDefinition.n(userRepositoryFactory);
        userRepositoryDefinition.o(kind);
        receiver$0.a(userRepositoryDefinition, new k.a.c.e.e_2(false, false));

        VehicleRepositoryFactory vehicleRepositoryFactory = VehicleRepositoryFactory.instance;
        k.a.c.e.b_2 vehicleRepositoryDefinition = new k.a.c.e.b_2<>(null, null, w.b(UserVehicleRepository.class));
        vehicleRepositoryDefinition.n(vehicleRepositoryFactory);
        vehicleRepositoryDefinition.o(kind);
        receiver$0.a(vehicleRepositoryDefinition, new k.a.c.e.e_2(false, false));

        SettingsServiceFactory settingsServiceFactory = SettingsServiceFactory.instance;
        k.a.c.e.b_2 settingsServiceDefinition = new k.a.c.e.b_2<>(null, null, w.b(VisitorRepository.class));
        settingsServiceDefinition.n(settingsServiceFactory);
        settingsServiceDefinition.o(kind);
        receiver$0.a(settingsServiceDefinition, new k.a.c.e.e_2(false, false));
    }

    @Override
    public Object invoke(Object argument) {
        // A non-k.a.c.i.a argument throws ClassCastException before configure runs. u.a is
        // returned regardless.
        this.configure((k.a.c.i.a) argument);
        return u.a;
    }
}
