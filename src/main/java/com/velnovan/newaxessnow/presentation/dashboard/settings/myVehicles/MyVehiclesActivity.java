/*
 * Hosts a screen bound to MyVehiclesViewModel, resolved lazily through MyVehiclesViewModelFactory.
 * initialize wires the view model's finish callback to closing the activity and its error callback
 * to an error dialog, forwards its start-activity events and hooks pull-to-refresh. The view
 * model's setup runs on every resume and again on each swipe refresh.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.myVehicles;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.dalvovex.lib.beagle.base.BaseActivity;
import br.com.dalvovex.lib.beagle.extensions.ActivityKt;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.ActivityMyVehiclesBaseBinding;
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyVehiclesActivity extends BaseActivity<MyVehiclesViewModel, ActivityMyVehiclesBaseBinding> {
    private final Lazy viewModel;
    private final boolean networkAlertEnabled;
    private final int networkAlertLayoutId;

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
        return R.layout.activity_my_vehicles;
    }

    /**
     * Each swipe gesture reruns the same setup call that onResume makes.
     */
    private final void setupSwipeRefresh() {
        ((ActivityMyVehiclesBaseBinding) getBinding()).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                MyVehiclesActivity.this.getViewModel().setup();
            }
        });
    }

    /**
     * The first call resolves the view model through the factory; later calls return the cached
     * instance.
     */
    @Override
    protected MyVehiclesViewModel getViewModel() {
        return (MyVehiclesViewModel) viewModel.getValue();
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        ActivityKt.makeStatusBarTransparent(this);
        // Adapts Activity.finish to the Kotlin Function0 the view model expects; invoke returns
        // Unit.INSTANCE as Kotlin callers require.
        final class FinishAction extends Lambda implements Function0 {
            FinishAction() {
                super(0);
            }

            public final void run() {
                MyVehiclesActivity.this.finish();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        getViewModel().setOnFinish(new FinishAction());
        // Shows each error message passed by the view model in an ErrorDialogFragment on this
        // activity's support fragment manager.
        final class ErrorAction extends Lambda implements Function1 {
            ErrorAction() {
                super(1);
            }

            public final void showError(String message) {
                ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
                FragmentManager fragmentManager = MyVehiclesActivity.this.getSupportFragmentManager();
                companion.showError(message, fragmentManager);
            }

            @Override
            public Object invoke(Object o) {
                showError((String) o);
                return Unit.INSTANCE;
            }
        }
        getViewModel().setOnError(new ErrorAction());
        ActivityKt.observeToStartActivity(this, getViewModel().getStartActivityEvent());
        setupSwipeRefresh();
    }

    @Override
    protected void onResume() {
        // Calling setup here rather than only in initialize reruns it whenever the activity comes
        // back to the foreground.
        super.onResume();
        getViewModel().setup();
    }

    public MyVehiclesActivity() {
        // Wrapping the factory in lazy defers the Koin lookup to the first getViewModel call in
        // initialize, after the activity is attached, instead of running it in the constructor.
        this.viewModel = LazyKt.lazy(new MyVehiclesViewModelFactory(this, null, null));
        networkAlertEnabled = true;
        int alertLayoutId = R.id.aVehicles_layoutNetworkAlert;
        this.networkAlertLayoutId = alertLayoutId;
    }
}
