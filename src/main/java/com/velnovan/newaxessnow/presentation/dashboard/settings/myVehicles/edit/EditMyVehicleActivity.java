/*
 * Shows an EditMyVehicleViewModel screen for one Vehicle received as a Parcelable intent extra
 * under "VEHICLE_ARG", the key the companion's createArguments uses when packing it into a Bundle.
 * initialize wires the view model's finish and error callbacks, binds the layout to this
 * lifecycle, forwards start-activity events, then hands the vehicle to setupVehicle. Without that
 * extra the activity finishes at once.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import br.com.dalvovex.lib.beagle.base.BaseActivity;
import br.com.dalvovex.lib.beagle.extensions.ActivityKt;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.VehicleEditBinding;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditMyVehicleActivity extends BaseActivity<EditMyVehicleViewModel, VehicleEditBinding> {
    public static final EditMyVehicleActivityCompanion Companion = new EditMyVehicleActivityCompanion(null);
    private final Lazy viewModel;
    private final boolean networkAlertEnabled;
    private final int networkAlertLayoutId;

    public static final class EditMyVehicleActivityCompanion {
        private EditMyVehicleActivityCompanion() {
        }

        public EditMyVehicleActivityCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Packs the vehicle under the same "VEHICLE_ARG" key that initialize looks up; renaming
         * either side breaks the hand-off and makes the activity finish immediately.
         */
        public final Bundle createArguments(Vehicle vehicle) {
            Intrinsics.checkParameterIsNotNull(vehicle, "vehicle");
            Bundle bundle = new Bundle();
            bundle.putParcelable("VEHICLE_ARG", vehicle);
            return bundle;
        }
    }

    @Override
    protected boolean isNetworkAlertEnabled() {
        return networkAlertEnabled;
    }

    @Override
    protected Integer getNetworkAlertLayoutId() {
        return Integer.valueOf(networkAlertLayoutId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_my_vehicle;
    }

    @Override
    protected EditMyVehicleViewModel getViewModel() {
        return (EditMyVehicleViewModel) viewModel.getValue();
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        ActivityKt.makeStatusBarTransparent(this);
        final class FinishAction extends Lambda implements Function0 {
            FinishAction() {
                super(0);
            }

            public final void run() {
                EditMyVehicleActivity.this.finish();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Callbacks are installed before setupVehicle runs, so they are in place if it reports an
        // error or asks to finish.
        getViewModel().setOnFinish(new FinishAction());
        final class ErrorAction extends Lambda implements Function1 {
            ErrorAction() {
                super(1);
            }

            /**
             * Shows each message from the view model in an ErrorDialogFragment on this activity's
             * support fragment manager.
             */
            public final void showError(String message) {
                ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
                FragmentManager fragmentManager = EditMyVehicleActivity.this.getSupportFragmentManager();
                companion.showError(message, fragmentManager);
            }

            @Override
            public Object invoke(Object o) {
                showError((String) o);
                return Unit.INSTANCE;
            }
        }
        getViewModel().setOnError(new ErrorAction());
        // Gives the binding a lifecycle owner so any LiveData in the layout expressions is
        // observed and updates the views.
        getBinding().setLifecycleOwner(this);
        ActivityKt.observeToStartActivity(this, getViewModel().getStartActivityEvent());
        // A missing extra means there is no vehicle to edit, so the activity skips setup and
        // finishes.
        if (getIntent().hasExtra("VEHICLE_ARG")) {
            EditMyVehicleViewModel viewModel = getViewModel();
            Parcelable parcelableExtra = getIntent().getParcelableExtra("VEHICLE_ARG");
            // Throws NullPointerException if the key is present but holds null.
            Intrinsics.checkNotNull(parcelableExtra);
            viewModel.setupVehicle((Vehicle) parcelableExtra);
            return;
        }
        finish();
    }

    public EditMyVehicleActivity() {
        // Lazy defers the Koin lookup to the first getViewModel call, made from initialize after
        // the activity is attached.
        this.viewModel = LazyKt.lazy(new EditMyVehicleViewModelFactory(this, null, null));
        this.networkAlertEnabled = true;
        int alertLayoutId = R.id.aVehicle_layoutNetworkAlert;
        this.networkAlertLayoutId = alertLayoutId;
    }
}
