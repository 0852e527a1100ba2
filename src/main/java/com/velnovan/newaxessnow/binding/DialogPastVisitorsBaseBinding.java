/*
 * Base for the past-visitors dialog binding; it holds only the PastVisitorsState its subclass
 * reads and exposes no views as fields.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.parkingPass.state.PastVisitorsState;

public abstract class DialogPastVisitorsBaseBinding extends ViewDataBinding {

    protected PastVisitorsState viewModel;

    protected DialogPastVisitorsBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
