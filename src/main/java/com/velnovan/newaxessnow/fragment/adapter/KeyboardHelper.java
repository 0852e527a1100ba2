/*
 * Singleton helper that hides the soft keyboard for the window that contains a given view.
 */
package com.velnovan.newaxessnow.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHelper {
    public static final KeyboardHelper INSTANCE;

    public final void hideKeyboard(View v) {
        Intrinsics.checkParameterIsNotNull(v, "view");
        // The service is type-checked instead of cast directly, so a null or unexpected object
        // leaves imm null and the method does nothing.
        Object systemService = v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!(systemService instanceof InputMethodManager)) {
            systemService = null;
        }

        InputMethodManager imm = (InputMethodManager) systemService;
        if (imm != null) {
            // Flags 0 puts no conditions on hiding; the view's window token selects which window's
            // input is closed.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

    }

    private KeyboardHelper() {
    }

    static {
        // The single instance is created once, when the class is first loaded.
        KeyboardHelper instance = new KeyboardHelper();
        INSTANCE = instance;
    }
}
