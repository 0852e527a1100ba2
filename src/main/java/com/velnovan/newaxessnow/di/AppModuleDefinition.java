/*
 * Fills a Koin module with four single-instance definitions: VehicleTrackingClient,
 * AuthInterceptor, CredentialsInterceptor and AxessNowRequests. Each is bound to the shared
 * factory object that builds it, and AppModule applies it once through ModuleKt.module.
 * Registration only stores the factories. Their lookups run on first resolution, and
 * AxessNowRequests needs an AvpmRouterService from SessionModuleDefinition, which in turn needs
 * this module's AuthInterceptor. Both modules must therefore be loaded before AxessNowRequests is
 * requested.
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

import com.velnovan.newaxessnow.api.AxessNowRequests;
import com.velnovan.newaxessnow.api.VehicleTrackingClient;
import com.velnovan.newaxessnow.tracking.interceptor.AuthInterceptor;
import com.velnovan.newaxessnow.tracking.interceptor.CredentialsInterceptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    AppModuleDefinition() {
        // Arity 1 matches the single Module argument that invoke receives.
        super(1);
    }

    /**
     * Each block takes a factory's shared instance and wraps it in a BeanDefinition. The
     * definition sits in the module's root scope and is keyed by the produced type's Kotlin class
     * with a null qualifier. It is then added to the module's definition set.
     */
    public final void configure( Module module) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        ConfigFactory configFactory = ConfigFactory.instance;
        Definitions definitions = Definitions.INSTANCE;
        // One Single kind serves all four definitions, so each type is built on its first lookup
        // and reused afterward.
        Kind kind = Kind.Single;
        // The empty list binds no secondary types, and makeOptions(false, false) leaves override
        // and eager creation off. A lookup must therefore ask for exactly this class with no
        // qualifier.
        BeanDefinition configDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(VehicleTrackingClient.class), null, configFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        // The definitions are kept in a set. With override off, adding a second definition for the
        // same type and qualifier throws instead of replacing the first.
        ModuleKt.addDefinition(module.getDefinitions(), configDefinition);

        PreferencesStoreFactory preferencesStoreFactory = PreferencesStoreFactory.instance;
        BeanDefinition preferencesStoreDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthInterceptor.class), null, preferencesStoreFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), preferencesStoreDefinition);

        CacheStoreFactory cacheStoreFactory = CacheStoreFactory.instance;
        BeanDefinition cacheStoreDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(CredentialsInterceptor.class), null, cacheStoreFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), cacheStoreDefinition);

        ApiClientFactory apiClientFactory = ApiClientFactory.instance;
        // Only this factory resolves another type; the other three build their objects with no
        // dependencies.
        BeanDefinition apiClientDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AxessNowRequests.class), null, apiClientFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), apiClientDefinition);
    }

    @Override
    public Object invoke(Object argument) {
        // A non-Module argument throws ClassCastException. Unit.INSTANCE is returned regardless.
        this.configure((Module) argument);
        return Unit.INSTANCE;
    }
}
