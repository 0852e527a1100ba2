/*
 * Gives subclasses a private SharedPreferences file named by the caller, opened once in the
 * constructor and read through getSharedPreferences. delete removes one key, and getKoin reaches
 * the global Koin container through KoinComponent's default implementation.
 */
package com.velnovan.newaxessnow.core.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public class SharedPreferencesBase implements KoinComponent {
    private final SharedPreferences sharedPreferences;

    public SharedPreferencesBase(Context context, String preferenceFile) {
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(preferenceFile, "preferenceFile");

        SharedPreferences prefs = context.getSharedPreferences(
                preferenceFile, Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(prefs,"context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
        this.sharedPreferences =prefs;
    }


    protected final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Removes the entry stored under the given key.
     */
    public final void delete( String a_strSymbol){
        Intrinsics.checkParameterIsNotNull(a_strSymbol,"a_strSymbol");
        // apply updates the in-memory values at once and writes to disk in the background without
        // reporting failure; removing a key that is absent changes nothing.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(a_strSymbol);
        editor.apply();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
