package com.velnovan.newaxessnow.di;

public final class ViewModelModule {

    // Koin module that declares every screen's view model as a factory.
    private static final k.a.c.i.a module =
        k.a.d.a.b(false, false, ViewModelModuleDefinition.INSTANCE, 3, null);

    /**
     * Returns the one shared module instance, built once when the class loads, so every caller
     * registers the same definitions.
     */
    public static final k.a.c.i.a getModule() {
        return ViewModelModule.module;
    }
}
