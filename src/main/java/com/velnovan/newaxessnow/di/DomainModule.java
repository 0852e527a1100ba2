package com.velnovan.newaxessnow.di;

public final class DomainModule {

   /**
    * Built once when the class loads, so every getModule call returns this same object.
    */
   private static final k.a.c.i.a module = k.a.d.a.b(false,false,
            DomainModuleDefinition.instance, 3, null);

    public static final k.a.c.i.a getModule() {
        return module;
    }
}
