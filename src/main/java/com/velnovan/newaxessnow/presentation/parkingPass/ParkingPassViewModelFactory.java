/*
 * Supplies the activity's lazily created ParkingPassViewModel by asking Koin for an instance
 * scoped to the owner's view model store. The owner is cast to ViewModelStoreOwner, so the value
 * passed in must implement both interfaces. The qualifier and parameters pass straight through and
 * may be null, as the activity supplies them.
 */
package com.velnovan.newaxessnow.presentation.parkingPass;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ParkingPassViewModelFactory extends Lambda implements Function0 {
	final LifecycleOwner owner;
	final Qualifier qualifier;
	final Function0 parameters;

	public ParkingPassViewModelFactory(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.owner = owner;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	public final ViewModel invoke() {
		// The target class is passed as a Kotlin class reference, the form Koin's lookup takes.
		return ViewModelStoreOwnerExtKt.getViewModel((ViewModelStoreOwner) owner, qualifier, null, Reflection.getOrCreateKotlinClass(ParkingPassViewModel.class), parameters);
	}
}
