/*
 * Bottom sheet that lists the gates for one vehicle and, once a gate is picked, asks the status
 * page's view model to open it. Factory.newInstance puts the vehicle into the arguments and sets
 * the listener and anchor view directly on the instance. onCreate restores the vehicle, and
 * onViewCreated fills the view model's shared adapter with one OpenGateItem per gate. Each item
 * calls back into GateSelectedCallback. About half a second later that callback dismisses the
 * sheet, hands the anchor view to the listener and starts the gate opening.
 */
package com.velnovan.newaxessnow.presentation.parkingPass.openGate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.core.persistence.user.Vehicle;
import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse;
import com.velnovan.newaxessnow.presentation.dashboard.main.status.MainStatusViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import java.util.HashMap;

public final class OpenGateSheet extends BottomSheetDialogFragment {

    /**
     * Maps a view id to its View. findViewCached creates the map lazily, and onDestroyView empties
     * it so views from a destroyed hierarchy are not handed out again.
     */
    private HashMap viewCache;

    /**
     * The status page's view model (the sheet's parent), which outlives the sheet, so the gate
     * opening it starts is not cancelled when the sheet closes.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<MainStatusViewModel>() {
        @Override
        public final MainStatusViewModel invoke() {
            return (MainStatusViewModel) ViewModelStoreOwnerExtKt.getViewModel(OpenGateSheet.this.requireParentFragment(), null, null,
                    Reflection.getOrCreateKotlinClass(MainStatusViewModel.class), null);
        }
    });

    /**
     * Filled in onCreate from the "arg_vehicle" argument. getVehicle throws if it is read before
     * that.
     */
    public Vehicle vehicle;
    /**
     * Set in setupGateList and shared by every OpenGateItem built there.
     */
    public Function2<? super TicketSupplementalInfoResponse.Gate, ? super Context, Unit> onResult;

    /**
     * The listener and anchor view are set only through Factory.newInstance and are not stored in
     * the arguments bundle, so a sheet the system recreates has both null. onDestroy also clears
     * the listener.
     */
    private ViewAttachListener listener;
    private View anchorView;

    public static final Factory factory = new Factory((DefaultConstructorMarker) null);

    public final Vehicle getVehicle() {
        Vehicle vehicle = this.vehicle;
        if (vehicle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vehicle");
        }
        return vehicle;
    }

    public final MainStatusViewModel getViewModel() {
        return (MainStatusViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the sheet has no arguments, and the null check fails when
        // "arg_vehicle" is absent, so instances need the bundle that Factory.newInstance builds.
        Parcelable vehicle = this.requireArguments().getParcelable("arg_vehicle");
        Intrinsics.checkNotNull(vehicle);
        this.vehicle = (Vehicle) vehicle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bottomsheet_opengate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The list is set up only once the view exists, because findViewCached returns null while
        // getView() is null.
        this.setupGateList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Looks a view up in the fragment's root view once and keeps it by id.
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            // When the id is not found, null is stored, and a later call treats it as a miss and
            // searches again.
            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A delayed runnable that runs after this point sees a null listener and skips the
        // listener call.
        this.listener = null;
    }

    private final void setupGateList() {
        // The first getViewModel call here also resolves the lazy delegate against the parent
        // fragment, so later reads return the cached instance.
        this.getViewModel().setup();
        int listId = R.id.openGateRV;
        RecyclerView gateList = (RecyclerView) this.findViewCached(listId);
        Intrinsics.checkNotNullExpressionValue(gateList, "openGateRV");
        Context context = this.getContext();
        gateList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter belongs to the view model, not to this sheet, so it outlives each showing of
        // the sheet.
        ItemAdapter<OpenGateItem> adapter = this.getViewModel().getOpenGateAdapter();
        gateList = (RecyclerView) this.findViewCached(listId);
        Intrinsics.checkNotNullExpressionValue(gateList, "openGateRV");
        gateList.setAdapter(adapter);
        // Assigned before the loop, so every item gets this same callback.
        this.onResult = new GateSelectedCallback();
        Iterable<TicketSupplementalInfoResponse.Gate> gates = this.getViewModel().getGates();
        adapter.clearItems();
        // With no gates the list stays empty after the clear above.
        if (gates != null) {

            for (TicketSupplementalInfoResponse.Gate gate : gates) {
                Function2<? super TicketSupplementalInfoResponse.Gate, ? super Context, Unit> onResult = this.onResult;
                if (onResult == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onResult");
                }
                // The shared adapter is cleared above, so each gate is listed once per showing.
                adapter.addItem(new OpenGateItem(gate, onResult));
            }

        }

        // Clicks on adapter rows go through the view model's hook to GateClickCallback. That path
        // only dismisses the sheet and notifies the listener.
        this.getViewModel().setOnAdapterItemClickOpenGate(new GateClickCallback());
    }

    /**
     * These static accessors let the nested callbacks and the Factory read and set the private
     * listener and anchor view.
     */
    public static final ViewAttachListener getListener(OpenGateSheet sheet) {
        return sheet.listener;
    }

    public static final View getAnchorView(OpenGateSheet sheet) {
        return sheet.anchorView;
    }

    public static final void setListener(OpenGateSheet sheet, ViewAttachListener listener) {
        sheet.listener = listener;
    }

    public static final void setAnchorView(OpenGateSheet sheet, View anchorView) {
        sheet.anchorView = anchorView;
    }

    // Closes the sheet shortly after a gate is chosen and asks the view model to open it.
    private final class GateSelectedCallback implements Function2<TicketSupplementalInfoResponse.Gate, Context, Unit> {

        public final void onSelected(final TicketSupplementalInfoResponse.Gate gate, Context context) {
            Intrinsics.checkNotNullParameter(gate, "gate");
            Intrinsics.checkNotNullParameter(context, "context");
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    OpenGateSheet.this.dismiss();
                    ViewAttachListener listener = OpenGateSheet.getListener(OpenGateSheet.this);
                    if (listener != null) {
                        View anchorView = OpenGateSheet.getAnchorView(OpenGateSheet.this);
                        // Factory.newInstance requires both the listener and the anchor view, so a
                        // non-null listener comes with an anchor view.
                        Intrinsics.checkNotNull(anchorView);
                        listener.onViewAttached(anchorView);
                    }

                    OpenGateSheet.this.getViewModel().selfOpenGate(gate, OpenGateSheet.this.getVehicle());
                }
            }, 500L);
        }

        @Override
        public Unit invoke(TicketSupplementalInfoResponse.Gate gate, Context context) {
            this.onSelected(gate, context);
            return Unit.INSTANCE;
        }
    }

    private final class GateClickCallback implements Function1<OpenGateItem, Unit> {

        public final void onItemClick(OpenGateItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    OpenGateSheet.this.dismiss();
                    ViewAttachListener listener = OpenGateSheet.getListener(OpenGateSheet.this);
                    if (listener != null) {
                        View anchorView = OpenGateSheet.getAnchorView(OpenGateSheet.this);
                        Intrinsics.checkNotNull(anchorView);
                        listener.onViewAttached(anchorView);
                    }

                }
            }, 500L);
        }

        @Override
        public Unit invoke(OpenGateItem item) {
            this.onItemClick(item);
            return Unit.INSTANCE;
        }
    }

    public static final class Factory {
        /**
         * Builds the only fully set-up kind of sheet: the vehicle goes into the arguments, and the
         * listener and anchor view are set on the instance.
         */
        public final OpenGateSheet newInstance(OpenGateSheet.ViewAttachListener listener, View viewItem, Vehicle vehicle) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(viewItem, "viewItem");
            Intrinsics.checkNotNullParameter(vehicle, "vehicle");

            OpenGateSheet openGateSheet = new OpenGateSheet();
            openGateSheet.setArguments(BundleKt.bundleOf(TuplesKt.to("arg_vehicle", vehicle)));
            OpenGateSheet.setListener(openGateSheet, listener);
            OpenGateSheet.setAnchorView(openGateSheet, viewItem);
            return openGateSheet;
        }

        private Factory() {
        }

        /**
         * Lets the outer class create its single shared Factory while the no-argument constructor
         * stays private.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Gets back the view given to Factory.newInstance once the sheet has closed after a selection.
     */
    public interface ViewAttachListener {
        void onViewAttached(View view);
    }
}
