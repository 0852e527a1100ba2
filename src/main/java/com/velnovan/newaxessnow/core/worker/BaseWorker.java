package com.velnovan.newaxessnow.core.worker;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Base for coroutine workers that also need the dependency container through getKoin.
 */
public abstract class BaseWorker extends CoroutineWorker implements k.a.c.c_2, CoroutineScope {

    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(params, "params");
    }

    @Override
    public k.a.c.a getKoin() {
        // Uses the container interface's default lookup instead of holding one of its own.
        return k.a.c.c_2.a.a(this);
    }
}
