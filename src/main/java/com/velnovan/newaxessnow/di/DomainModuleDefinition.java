/*
 * Fills a Koin module with six repository definitions, each keyed by the repository's Kotlin class
 * and bound to the shared factory object that builds it. DomainModule applies it once through
 * ModuleKt.module. Registering only stores the factories. Their lookups of AxessNowRequests and
 * the other inputs run when a repository is first requested. AppModule and SessionModule must be
 * loaded with this module by then. The class literal in each definition, not the factory's name,
 * decides which type a lookup returns.
 */
package com.velnovan.newaxessnow.di;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import java.util.HashMap;

import com.velnovan.newaxessnow.clientlocation.ClientLocationConfigRepository;
import com.velnovan.newaxessnow.repository.locationmapping.LocationMappingRepository;
import com.velnovan.newaxessnow.repository.ticketvalidation.TicketValidationRepository;
import com.velnovan.newaxessnow.data.autoreload.UserRegistrationRepository;
import com.velnovan.newaxessnow.repository.userVehicle.UserVehicleRepository;
import com.velnovan.newaxessnow.visitor.VisitorRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class DomainModuleDefinition extends Lambda implements Function1 {
    public static final DomainModuleDefinition instance = new DomainModuleDefinition();

    DomainModuleDefinition() {
        // Arity 1 matches the Module argument that invoke passes on.
        super(1);
    }

    // Registers every repository as a single instance.
    public final void configure( Module module) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        AuthServiceFactory authServiceFactory = AuthServiceFactory.instance;
        Definitions definitions = Definitions.INSTANCE;
        // One Single kind is reused for all six definitions, so each repository is created on
        // first lookup and shared afterward.
        Kind kind = Kind.Single;
        // The null argument is the qualifier, so callers must ask for the type without one. The
        // empty list binds no secondary types, and makeOptions(false, false) keeps override and
        // eager creation off.
        BeanDefinition authServiceDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(ClientLocationConfigRepository.class), null, authServiceFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        // Each definition gets its factory and kind before it is passed to module.a. Every
        // factory here obtains an AxessNowRequests, which AppModuleDefinition registers.
        ModuleKt.addDefinition(module.getDefinitions(), authServiceDefinition);

        // TripServiceFactory builds LocationMappingRepository from AxessNowRequests alone.
        TripServiceFactory tripServiceFactory = TripServiceFactory.instance;
        BeanDefinition tripServiceDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LocationMappingRepository.class), null, tripServiceFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), tripServiceDefinition);

        // MapServiceFactory builds TicketValidationRepository from AxessNowRequests alone.
        MapServiceFactory mapServiceFactory = MapServiceFactory.instance;
        BeanDefinition mapServiceDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TicketValidationRepository.class), null, mapServiceFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), mapServiceDefinition);

        // UserRepositoryFactory also resolves UserSingleton, UserLocationDao and UserPreferences.
        // Requesting UserRegistrationRepository fails unless a loaded module defines all three.
        UserRepositoryFactory userRepositoryFactory = UserRepositoryFactory.instance;
        BeanDefinition userRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserRegistrationRepository.class), null, userRepositoryFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), userRepositoryDefinition);

        // VehicleRepositoryFactory also resolves a VehicleDao, so that type must be defined in a
        // loaded module too.
        VehicleRepositoryFactory vehicleRepositoryFactory = VehicleRepositoryFactory.instance;
        BeanDefinition vehicleRepositoryDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserVehicleRepository.class), null, vehicleRepositoryFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), vehicleRepositoryDefinition);

        // SettingsServiceFactory builds VisitorRepository from AxessNowRequests alone.
        SettingsServiceFactory settingsServiceFactory = SettingsServiceFactory.instance;
        BeanDefinition settingsServiceDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(VisitorRepository.class), null, settingsServiceFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), settingsServiceDefinition);
    }

    @Override
    public Object invoke(Object argument) {
        // A non-Module argument throws ClassCastException before configure runs. Unit.INSTANCE is
        // returned regardless.
        this.configure((Module) argument);
        return Unit.INSTANCE;
    }
}
