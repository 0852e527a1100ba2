/*
 * Wraps a position-taking action as a no-argument Kotlin function; invoke passes the captured
 * index to the action and returns its Unit result.
 */
package com.velnovan.newaxessnow.binding.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final  class IndexedThunk implements Function0<Unit> {
    final IndexedAction action;
    final int index;

    public IndexedThunk(IndexedAction action, int position) {
        this.action = action;
        index = position;
    }

    @Override
    public Unit invoke() {
        return action.run(index);
    }

    public interface IndexedAction {
        Unit run(int position);
    }
}
