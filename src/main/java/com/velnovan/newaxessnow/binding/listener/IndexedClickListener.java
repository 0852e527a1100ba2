/*
 * Adapts a per-item callback to Android's click listener: each instance captures one item position
 * and, on click, passes that position and the clicked view to the ItemClickAction.
 */
package com.velnovan.newaxessnow.binding.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final ItemClickAction action;
    final int position;

    public IndexedClickListener(ItemClickAction action, int position) {
        this.action = action;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        action.onItemClick(position, view);
    }

    public interface ItemClickAction {
        void onItemClick(int position, View view);
    }
}
