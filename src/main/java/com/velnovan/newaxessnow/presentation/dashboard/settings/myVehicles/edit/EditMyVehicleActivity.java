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

import g.a0.d.l_2;
import g.a0.d.m_2;
import g.g_2;
import g.h_2;
import g.u;

/**
 * Edit screen for one vehicle. It needs a Vehicle under the "VEHICLE_ARG" intent extra and closes
 * itself at once without one.
 */
public final class EditMyVehicleActivity extends BaseActivity<EditMyVehicleViewModel, VehicleEditBinding> {
    public static final EditMyVehicleActivityCompanion Companion = new EditMyVehicleActivityCompanion(null);
    private final g_2 viewModel;
    private final boolean networkAlertEnabled;
    private final int networkAlertLayoutId;

    public static final class EditMyVehicleActivityCompanion {
        private EditMyVehicleActivityCompanion() {
        }

        public EditMyVehicleActivityCompanion(g.a0.d.g_2 marker) {
            this();
        }

        /**
         * The activity reads the vehicle from its intent extras. Callers must therefore add this
         * bundle with putExtras, not nest it under another key. The key has to stay equal to the
         * one checked in initialize.
         */
        public final Bundle createArguments(Vehicle vehicle) {
            l_2.f(vehicle, "vehicle");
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
        final class FinishAction extends m_2 implements g.a0.c.a {
            FinishAction() {
                super(0);
            }

            public final void run() {
                EditMyVehicleActivity.this.finish();
            }

            @Override
            public Object invoke() {
                run();
                return u.a;
            }
        }
        // Registered before setVehicle, so the view model can already close the screen or show an
        // error while the vehicle is applied.
        getViewModel().setOnFinish(new FinishAction());
        final class ErrorAction extends m_2 implements g.a0.c.l_2 {
            ErrorAction() {
                super(1);
            }

            public final void showError(String message) {
                ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
                FragmentManager fragmentManager = EditMyVehicleActivity.this.getSupportFragmentManager();
                companion.show(message, fragmentManager);
            }

            @Override
            public Object invoke(Object o) {
                showError((String) o);
                return u.a;
            }
        }
        getViewModel().setOnError(new ErrorAction());
        // Binding comes before the vehicle is set, so the bound views are in place when the data
        // arrives.
        getViewModel().bind(this);
        ActivityKt.observeToStartActivity(this, getViewModel().getStartActivityEvent());
        // Without the extra the screen has nothing to edit, so it finishes instead of showing an
        // empty form.
        if (getIntent().hasExtra("VEHICLE_ARG")) {
            EditMyVehicleViewModel viewModel = getViewModel();
            Parcelable parcelableExtra = getIntent().getParcelableExtra("VEHICLE_ARG");
            l_2.d(parcelableExtra);
            viewModel.setVehicle((Vehicle) parcelableExtra);
            // The early return keeps finish() from running once a vehicle was delivered.
            return;
        }
        finish();
    }

    public EditMyVehicleActivity() {
        this.viewModel = h_2.a(new EditMyVehicleActivity$$special$$inlined$viewModel$default$1(this, null, null));
        this.networkAlertEnabled = true;
        int alertLayoutId = R.id.aVehicle_layoutNetworkAlert;
        this.networkAlertLayoutId = alertLayoutId;
    }
}
