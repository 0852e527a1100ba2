package com.velnovan.newaxessnow.binding.listener;

import g.u;

/**
 * Binds a fixed index to an action so it can be passed on as a no-argument callback.
 */
public final  class IndexedThunk implements g.a0.c.a<u> {
    final IndexedAction action;
    final int index;

    public IndexedThunk(IndexedAction action, int position) {
        this.action = action;
        index = position;
    }

    @Override
    public u invoke() {
        return action.run(index);
    }

    public interface IndexedAction {
        u run(int position);
    }
}
