package com.velnovan.newaxessnow.di;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class ViewModelModule {

    // Koin module that declares every screen's view model as a factory.
    private static final Module module =
        ModuleKt.module(false, false, ViewModelModuleDefinition.INSTANCE);

    /**
     * Returns the one shared module instance, built once when the class loads, so every caller
     * registers the same definitions.
     */
    public static final Module getModule() {
        return ViewModelModule.module;
    }
}
