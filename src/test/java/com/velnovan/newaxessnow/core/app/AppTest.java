/*
 * With the backend URLs set through Screens, asks the global Koin for the primary type of every
 * definition in the five modules and checks that each result is an instance of that type. A
 * definition that cannot be built, or resolves to another class, fails with the type's name as the
 * message.
 */
package com.velnovan.newaxessnow.core.app;

import static org.junit.Assert.assertTrue;

import com.velnovan.newaxessnow.di.ApiModule;
import com.velnovan.newaxessnow.di.AppModule;
import com.velnovan.newaxessnow.di.DomainModule;
import com.velnovan.newaxessnow.di.SessionModule;
import com.velnovan.newaxessnow.di.ViewModelModule;
import com.velnovan.newaxessnow.presentation.Screens;

import java.util.Arrays;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @After
    public void stop() {
        Screens.INSTANCE.stop();
    }

    /** The Koin that App starts builds every definition of its five modules. */
    @Test
    public void everyDefinitionOfTheFiveModulesCanBeCreated() {
        Screens.INSTANCE.startBackend();
        Koin koin = GlobalContext.INSTANCE.get();
        for (Module module : Arrays.asList(AppModule.getModule(), SessionModule.getModule(), ApiModule.getModule(), DomainModule.getModule(), ViewModelModule.getModule())) {
            for (BeanDefinition<?> definition : module.getDefinitions()) {
                // The two nulls mean no qualifier and no parameters, so each definition is found
                // by its type alone.
                Object instance = koin.get(definition.getPrimaryType(), null, null);
                // getJavaClass turns the Kotlin class into a Java Class so isInstance can be
                // called.
                assertTrue(definition.getPrimaryType().toString(), JvmClassMappingKt.getJavaClass(definition.getPrimaryType()).isInstance(instance));
            }
        }
    }
}
