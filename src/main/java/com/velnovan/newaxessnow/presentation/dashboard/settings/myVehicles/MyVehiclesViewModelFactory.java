/*
 * Wraps a Koin view-model lookup as a Kotlin Function0 that MyVehiclesActivity hands to
 * LazyKt.lazy, so invoke runs once, on first access.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

// Lazily resolves the view model of MyVehiclesActivity through Koin.
public final class MyVehiclesViewModelFactory extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public MyVehiclesViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    /**
     * Casts owner to ViewModelStoreOwner, throwing ClassCastException if it is not one, and
     * fetches MyVehiclesViewModel from that owner's store, so the same instance comes back after a
     * configuration change; null qualifier and parameters pass straight through.
     */
    @Override
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, qualifier, null, Reflection.getOrCreateKotlinClass(MyVehiclesViewModel.class), parameters);
    }
}
