/*
 * Single-method callback for an action that takes no arguments and returns nothing.
 */
package com.velnovan.newaxessnow.fragment.adapter;

public interface ActionListener {

    public void onAction();
}
