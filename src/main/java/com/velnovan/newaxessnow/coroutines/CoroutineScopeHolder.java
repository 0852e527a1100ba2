package com.velnovan.newaxessnow.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds no state of its own. The context it hands out is built fresh inside the single override,
 * so nothing is shared between two reads of it.
 */
public class CoroutineScopeHolder implements CoroutineScope {

    // Every call returns a new supervisor job as the scope's context.
    @Override
    public CoroutineContext getCoroutineContext() {
        return SupervisorKt.SupervisorJob(null);
    }
}
