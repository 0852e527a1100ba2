package com.velnovan.newaxessnow.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.g2;

/**
 * Holds no state of its own. The context it hands out is built fresh inside the single override,
 * so nothing is shared between two reads of it.
 */
public class CoroutineScopeHolder implements CoroutineScope {

    // Every call returns a new supervisor job as the scope's context.
    @Override
    public CoroutineContext e() {
        // The three arguments are passed positionally as written. Reordering them or dropping the
        // trailing null changes which overload of the single-letter helper is picked.
        return g2.b(null, 1, null);
    }
}
