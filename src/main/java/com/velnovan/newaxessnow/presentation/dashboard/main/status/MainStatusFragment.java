/*
 * Dashboard page that shows the vehicle status list held by MainStatusViewModel and answers that
 * view model's callbacks. onViewCreated installs listeners for loading, item clicks and
 * request-now results, observes parking-pass events to open the details screen, then calls setup.
 * An item click opens either an OpenGateSheet, when self parking is enabled, or a
 * GenericDialogFragment offering pickup and scheduling; the open generic dialog is kept in
 * currentDialog and closed through dismissDialog. A successful return from the details screen
 * refreshes the activity-scoped MainViewModel and runs setup again. As the
 * OpenGateSheet.ViewAttachListener it also plays a highlight on the view it is given.
 */
package com.velnovan.newaxessnow.presentation.dashboard.main.status;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.airbnb.lottie.LottieAnimationView;
import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.binding.DashboardListBindingBase;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.domain.model.userVehicle.VehicleViewHolder;
import com.velnovan.newaxessnow.fragment.adapter.ActionListener;
import com.velnovan.newaxessnow.fragment.adapter.ErrorDialogFragment;
import com.velnovan.newaxessnow.presentation.dashboard.main.MainViewModel;
import com.velnovan.newaxessnow.presentation.dashboard.main.vehicle.VehicleCardItem;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.option.ScheduleStatusItem;
import com.velnovan.newaxessnow.presentation.dashboard.schedule.createedit.EditScheduleBottomSheet;
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassDetailActivity;
import com.velnovan.newaxessnow.presentation.parkingPass.ParkingPassItem;
import com.velnovan.newaxessnow.presentation.parkingPass.openGate.OpenGateItem;
import com.velnovan.newaxessnow.presentation.parkingPass.openGate.OpenGateSheet;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

public final class MainStatusFragment extends br.com.dalvovex.lib.beagle.base.BaseFragment<MainStatusViewModel,
    DashboardListBindingBase> implements ActionListener,
    OpenGateSheet.ViewAttachListener {
    public static final Companion Companion = new Companion(null);

    private HashMap viewCache;

    /**
     * Resolved on first use, so getViewModel() must not be called before the fragment is attached.
     */
    private final Lazy mainViewModel =
        LazyKt.lazy(new Function0<ViewModel>() {
            @Override
            public final ViewModel invoke() {
                return ViewModelStoreOwnerExtKt.getViewModel(MainStatusFragment.this, null, null,
                    Reflection.getOrCreateKotlinClass(MainStatusViewModel.class), null);
            }
        });

    /**
     * Scoped to the activity's ViewModelStore with the activity's default factory, so each
     * fragment of the same activity that asks this way gets the same MainViewModel; resolving it
     * calls requireActivity, which throws if the fragment is not attached.
     */
    private final Lazy dashboardViewModel =
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new Function0<ViewModelStore>() {
                @Override
                public final ViewModelStore invoke() {
                    ComponentActivity requireActivity = MainStatusFragment.this.requireActivity();
                    ViewModelStore viewModelStore = requireActivity.getViewModelStore();
                    return viewModelStore;
                }
            }, new Function0<ViewModelProvider.Factory>() {
                @Override
                public final ViewModelProvider.Factory invoke() {
                    ComponentActivity requireActivity = MainStatusFragment.this.requireActivity();
                    ViewModelProvider.Factory defaultViewModelProviderFactory =
                        requireActivity.getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            });

    /**
     * Holds the latest open-gate sheet; each self-parking click replaces it with a new instance.
     */
    private OpenGateSheet passDialog;

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_status;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Observation is paired with onStop, so updates are only received between
        // those two calls.
        getViewModel().onStart();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Kotlin Function1 wrapper: invoke unboxes the Boolean and returns Unit, as the view model
        // expects.
        final class LoadingListener extends Lambda implements Function1 {

            LoadingListener() {
                super(1);
            }

            public final void onLoadingChanged(boolean show) {
                // The root is only made visible here, when loading ends; nothing in this fragment
                // hides it again.
                if (!show) {
                    DashboardListBindingBase dashboardListBindingBase =
                        MainStatusFragment.this.getBinding();
                    View root = dashboardListBindingBase.getRoot();
                    root.setVisibility(View.VISIBLE);
                }
                // The loading state goes to both view models, so the activity-wide MainViewModel
                // follows this page's loading.
                getViewModel().setLoading(show);
                getDashboardViewModel().setLoading(show);
            }

            @Override
            public Object invoke(Object o) {
                onLoadingChanged((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        getViewModel().setLoadingListener(new LoadingListener());
        final class ItemClickListener extends Lambda implements Function3 {

            ItemClickListener() {
                super(3);
            }

            public final void onItemClick(final VehicleViewHolder viewHolder, boolean inOut, View view) {
                // The self-parking flag picks the path: the open-gate sheet when it is set,
                // otherwise the pickup and schedule dialog.
                if (getViewModel().getSelfParkingEnabled().get()) {
                    passDialog = OpenGateSheet.factory.newInstance(MainStatusFragment.this, view,
                        viewHolder.getVehicle());
                    DialogFragment sheet = passDialog;
                    if (sheet != null) {
                        // The sheet is shown in the child fragment manager under this fragment's
                        // own tag.
                        sheet.show(getChildFragmentManager(), getTag());
                    }
                } else {
                    final class OutClickAction extends Lambda implements Function0 {

                        OutClickAction() {
                            super(0);
                        }

                        public final void perform() {
                            // The vehicle dialog must be closed first: showRequestDialog
                            // overwrites currentDialog, and without this the old dialog would lose
                            // its only reference and stay open.
                            dismissDialog();
                            showRequestDialog(viewHolder.getVehicle());
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }
                    }

                    final class InClickAction extends Lambda implements Function0 {

                        InClickAction() {
                            super(0);
                        }

                        public final void perform() {
                            dismissDialog();
                            // Opens schedule creation for a one-element list holding the clicked
                            // vehicle.
                            EditScheduleBottomSheet.factory.showCreate(getChildFragmentManager(),
                                CollectionsKt.listOf(viewHolder.getVehicle()));
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }
                    }

                    br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment.Companion companion = br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment.Companion;
                    // The item carries the vehicle, whether request-now is enabled, and the inOut
                    // flag passed with the click.
                    VehicleCardItem item = new VehicleCardItem(viewHolder.getVehicle(),
                        getViewModel().isRequestNowEnabled(), inOut);
                    item.setOnOutClick(new OutClickAction());
                    item.setOnInClick(new InClickAction());
                    // Replaces currentDialog; closing it later goes through dismissDialog.
                    currentDialog = companion.create(item, R.layout.dialog_pickup_schedule, 84);
                    br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment dialog = currentDialog;
                    if (dialog != null) {
                        dialog.show(getChildFragmentManager());
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o2, Object o3) {
                onItemClick((VehicleViewHolder) o, (Boolean) o2,
                    (View) o3);
                return Unit.INSTANCE;
            }
        }


        getViewModel().setOnAdapterItemClick(new ItemClickListener());
        // Open-gate clicks coming from the adapter are given a listener that does nothing.
        getViewModel().setOnAdapterItemClickOpenGate(NoOpListener.instance);

        getViewModel().getParkingPassLiveData().observe(getViewLifecycleOwner(), new Observer<ParkingPassItem>() {
            @Override
            public final void onChanged(ParkingPassItem it) {
                Intent intent = new Intent(MainStatusFragment.this.requireActivity(), ParkingPassDetailActivity.class);
                intent.putExtra("PARKING_PASS_PARAMS", it);
                // Request code 2093 is the one onActivityResult checks for before refreshing.
                startActivityForResult(intent, 2093);
            }
        });
        final class RequestNowListener extends Lambda implements Function2 {

            RequestNowListener() {
                super(2);
            }

            public final void onRequestNowResult(boolean requestSuccessful, String message) {
                // Only a failed request shows anything, an error dialog with the returned message;
                // a success is ignored here.
                if (!requestSuccessful) {
                    ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;

                    companion.showError(message, getChildFragmentManager());
                }
            }

            @Override
            public Object invoke(Object o, Object o2) {
                onRequestNowResult((Boolean) o, (String) o2);
                return Unit.INSTANCE;
            }
        }

        getViewModel().setOnRequestNowResult(new RequestNowListener());
        br.com.dalvovex.lib.beagle.extensions.FragmentKt.observeToStartActivity(this, getViewModel().getStartActivityEvent());
        // Called last, so every listener above is in place before setup runs.
        getViewModel().setup();
    }

    /**
     * Asks for confirmation before an immediate pickup request. dialog_confirmation's binding shows
     * the primary text on its first button, whose tap calls onSecondaryClick, and the secondary
     * text on its second button, whose tap calls onPrimaryClick: the button labelled cancel only
     * closes the dialog, and the one labelled request now sends the request.
     */
    private void showRequestDialog(final Vehicle vehicle) {
        br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment.Companion companion = br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment.Companion;
        ScheduleStatusItem data = new ScheduleStatusItem();
        data.setSecondaryText(getString(R.string.request_now));
        data.setPrimaryText(getString(R.string.cancel));
        String string = getString(R.string.confirm_request_now);
        data.setTitle(string);
        final class DismissAction extends Lambda implements Function0 {

            DismissAction() {
                super(0);
            }

            public final void perform() {
                dismissDialog();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }

        final class ConfirmAction extends Lambda implements Function0 {

            ConfirmAction() {
                super(0);
            }

            public final void perform() {
                // Sends the request for this vehicle, then closes the confirmation dialog.
                getViewModel().requestPickupScheduleNow(vehicle);
                dismissDialog();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }

        data.setOnSecondaryClick(new DismissAction());
        data.setOnPrimaryClick(new ConfirmAction());
        // Stored in currentDialog, so both actions close it through dismissDialog.
        currentDialog = companion.create(data, R.layout.dialog_confirmation,
            84);
        br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment dialog = currentDialog;
        if (dialog != null) {
            dialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().onStop();
    }

    @Override
    protected MainStatusViewModel getViewModel() {
        // The first call resolves the lazy Koin lookup, which needs the fragment attached; later
        // calls return the same instance.
        return (MainStatusViewModel) mainViewModel.getValue();
    }

    /**
     * At most one generic dialog is tracked at a time; it is null after dismissDialog.
     */
    private br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment currentDialog;


    @Override
    public void onAction() {
        // ActionListener callback that reloads through setup; onActivityResult reuses it after a
        // successful return.
        getViewModel().setup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning successfully from the parking pass details screen
        if (requestCode == 2093 && resultCode == Activity.RESULT_OK) {
            // Refreshes the shared dashboard view model before this page reloads its own data.
            getDashboardViewModel().refreshLocationInfo();
            onAction();
        }
    }

    private final MainViewModel getDashboardViewModel() {
        return (MainViewModel) dashboardViewModel.getValue();
    }

    @Override
    public void onViewAttached(View v) {
        final View animateV = v.findViewById(R.id.animation_view);
        ((LottieAnimationView) animateV).playAnimation();
        final ConstraintLayout animateBG = v.findViewById(R.id.bgBlueAnimation);
        // The highlight tint is applied at once and replaced by buttonBgEnabled 3000 ms later.
        animateBG.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.lightGray3));
        // A Handler on the main looper, so the delayed Runnable runs on the UI thread where view
        // changes are allowed.
        final Handler handler = new Handler(Looper.getMainLooper());
        // Restore the normal background after the highlight
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                ViewGroup viewGroup = animateBG;
                // The view's own context is used, so this stays safe if the fragment is detached
                // when this runs three seconds later.
                viewGroup.setBackgroundTintList(ContextCompat.getColorStateList(viewGroup.getContext(), R.color.buttonBgEnabled));
            }
        }, 3000);
    }

    private final void dismissDialog() {
        br.com.dalvovex.lib.beagle.dialog.GenericDialogFragment dialog = currentDialog;
        if (dialog != null) {
            // dismiss is skipped when no dialog is tracked, but the field is cleared in both
            // cases.
            dialog.dismiss();
        }
        currentDialog = null;
    }

    static final class NoOpListener extends Lambda implements Function1 {

        /**
         * One shared instance is enough because the listener keeps no state.
         */
        public static final NoOpListener instance = new NoOpListener();

        NoOpListener() {
            super(1);
        }

        // Open-gate clicks from the list need no handling here.
        public final void onItemClick(OpenGateItem it) {
        }

        @Override
        public Object invoke(Object it) {
            onItemClick((OpenGateItem) it);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views on onDestroyView so they do not outlive the view.
        clearViewCache();
    }


    /**
     * Holds no members beyond its constructors.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
