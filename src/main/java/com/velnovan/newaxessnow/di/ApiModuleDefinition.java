/*
 * Supplies the body that ApiModule runs to fill its Koin module. When invoked with the module, it
 * registers six single-instance definitions: the Room database, two DAOs, the in-memory user
 * session, user preferences and device persistence. Each is built by its own factory object.
 * Nothing is built during registration; each instance is created the first time its type is
 * requested.
 */
package com.velnovan.newaxessnow.di;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;
import kotlin.collections.CollectionsKt;
import java.util.HashMap;

import com.velnovan.newaxessnow.core.persistence.LocalDatabase;
import com.velnovan.newaxessnow.core.persistence.device.DevicePersistence;
import com.velnovan.newaxessnow.core.persistence.user.UserLocationDao;
import com.velnovan.newaxessnow.core.persistence.user.UserPreferences;
import com.velnovan.newaxessnow.core.persistence.user.UserSingleton;
import com.velnovan.newaxessnow.core.persistence.user.VehicleDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Shared stateless instance handed to ApiModule: the storage (database, its DAOs, preferences)
 * and the in-memory session, each a single instance.
 */
final class ApiModuleDefinition extends Lambda implements Function1 {
    /**
     * The lambda keeps no state, so one shared instance is enough; ApiModule passes it to
     * module().
     */
    public static final ApiModuleDefinition instance = new ApiModuleDefinition();

    ApiModuleDefinition() {
        super(1);
    }

    /**
     * Reached through invoke; a null module fails the check below before anything is registered.
     */
    public final void configure( Module module) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        // Single makes the container keep one instance per type after the first request and return
        // it on every later request.
        Kind kind = Kind.Single;
        // Each entry is keyed by its class with a null qualifier and no secondary types, so it is
        // found only by asking for that exact class; makeOptions(false, false) keeps it lazy and
        // without override.
        BeanDefinition databaseDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, DatabaseFactory.instance, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        // Registration order does not set creation order, since instances are made only when first
        // requested.
        ModuleKt.addDefinition(module.getDefinitions(), databaseDefinition);

        // The DAOs come from the database registered above.
        BeanDefinition userLocationDaoDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserLocationDao.class), null, UserLocationDaoFactory.instance, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), userLocationDaoDefinition);

        BeanDefinition vehicleDaoDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(VehicleDao.class), null, VehicleDaoFactory.instance, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), vehicleDaoDefinition);

        BeanDefinition userSingletonDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserSingleton.class), null, UserSingletonFactory.instance, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), userSingletonDefinition);

        BeanDefinition userPreferencesDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(UserPreferences.class), null, UserPreferencesFactory.instance, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), userPreferencesDefinition);

        BeanDefinition devicePersistenceDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(DevicePersistence.class), null, DevicePersistenceFactory.instance, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), devicePersistenceDefinition);
    }

    /**
     * Entry point Koin calls through the raw Function1: it casts the argument to Module, delegates
     * to configure and returns Unit.INSTANCE, Kotlin's no-result value.
     */
    @Override
    public Object invoke(Object argument) {
        this.configure((Module) argument);
        return Unit.INSTANCE;
    }
}
