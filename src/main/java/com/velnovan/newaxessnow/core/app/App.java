/*
 * Starts the Koin dependency container for the whole process when Android creates the application
 * object, then schedules the location update work. initKoin makes this App the Android Context and
 * loads the app, session, API, domain and view-model modules into the global Koin context before
 * the worker is scheduled.
 */
package com.velnovan.newaxessnow.core.app;

import android.app.Application;

import com.velnovan.newaxessnow.core.worker.UpdateLocationWorker;
import com.velnovan.newaxessnow.di.ApiModule;
import com.velnovan.newaxessnow.di.AppModule;
import com.velnovan.newaxessnow.di.DomainModule;
import com.velnovan.newaxessnow.di.SessionModule;
import com.velnovan.newaxessnow.di.ViewModelModule;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.module.Module;

/**
 * Subclass instance to initialize the global state of application process
 * within the Koin dependency injector
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initKoin();
        UpdateLocationWorker.Companion.schedule(this);
    }

    private void initKoin() {
        // A configuration block handed to startKoin; invoke casts its argument to KoinApplication,
        // applies configure and returns Unit.
        final class KoinDeclaration extends Lambda implements Function1 {
            KoinDeclaration() {
                super(1);
            }

            public final void configure(KoinApplication receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                KoinExtKt.androidContext(receiver, App.this);
                receiver.modules(CollectionsKt.listOf(new Module[]{
                        AppModule.getModule(),
                        SessionModule.getModule(),
                        ApiModule.getModule(),
                        DomainModule.getModule(),
                        ViewModelModule.getModule()
                }));
            }

            @Override
            public Object invoke(Object o) {
                configure((KoinApplication) o);
                return Unit.INSTANCE;
            }
        }
        // startKoin on the global context throws if Koin is already running, so it must be called
        // once per process, which Application.onCreate provides.
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, new KoinDeclaration());
    }
}
