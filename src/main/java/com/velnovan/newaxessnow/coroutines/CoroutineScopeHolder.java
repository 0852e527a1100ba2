package com.velnovan.newaxessnow.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds a single supervisor job as its context. The context is built once per holder,
 * so every read of it returns the same job.
 */
public class CoroutineScopeHolder implements CoroutineScope {

    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null);

    // Every call returns the same supervisor job as the scope's context.
    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
