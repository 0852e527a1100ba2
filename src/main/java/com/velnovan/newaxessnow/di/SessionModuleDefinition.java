/*
 * Fills a Koin module with one single-instance definition that maps AvpmRouterService to
 * SessionFactory. SessionModule applies it once through ModuleKt.module. Only the factory is
 * stored here. The AuthInterceptor it needs is resolved when AvpmRouterService is first requested,
 * and AxessNowRequests from AppModuleDefinition depends on this service.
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

import com.velnovan.newaxessnow.api.AvpmRouterService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class SessionModuleDefinition extends Lambda implements Function1 {
    public static final SessionModuleDefinition instance = new SessionModuleDefinition();

    SessionModuleDefinition() {
        super(1);
    }

    public final void configure( Module module) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        SessionFactory sessionFactory = SessionFactory.instance;
        Definitions definitions = Definitions.INSTANCE;
        // Single means the container creates the service once and returns the same object on later
        // lookups.
        Kind kind = Kind.Single;
        // The definition sits in the root scope with a null qualifier and no secondary types.
        // makeOptions(false, false) keeps override and eager creation off, so a duplicate
        // AvpmRouterService definition added to this module throws.
        BeanDefinition sessionDefinition = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AvpmRouterService.class), null, sessionFactory, kind, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new HashMap<>()));
        ModuleKt.addDefinition(module.getDefinitions(), sessionDefinition);
    }

    @Override
    public Object invoke(Object argument) {
        // A non-Module argument throws ClassCastException. Unit.INSTANCE is returned regardless.
        this.configure((Module) argument);
        return Unit.INSTANCE;
    }
}
