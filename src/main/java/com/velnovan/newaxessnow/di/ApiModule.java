/*
 * Builds one Koin module at class load by running ApiModuleDefinition, then returns that same
 * Module on every call.
 */
package com.velnovan.newaxessnow.di;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class ApiModule {

   private static final Module module = ModuleKt.module(false, false, ApiModuleDefinition.instance);

    public static final Module getModule() {
        return module;
    }
}
