/*
 * Base for background WorkManager jobs that run as coroutines and can resolve dependencies through
 * Koin; subclasses supply the doWork body.
 */
package com.velnovan.newaxessnow.core.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseWorker extends CoroutineWorker implements KoinComponent, CoroutineScope {

    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);
        // These checks run after super because super must come first; a null context or null
        // parameters throw here.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(params, "params");
    }

    @Override
    public Koin getKoin() {
        // Uses the interface's default implementation, which returns the Koin instance the
        // component is attached to.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
