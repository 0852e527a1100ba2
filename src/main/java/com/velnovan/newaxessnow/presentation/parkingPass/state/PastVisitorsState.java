/*
 * Shows a list of past parking-pass guests and reports which one the user taps. The constructor
 * turns each guest into a VisitorViewHolder row in its own adapter and maps a tapped row back to a
 * ParkingPassGuest on guestSelection. Parcelling writes the guest count and then each guest, and
 * HolderCreator reads them back and runs the constructor again, so the adapter and event are
 * rebuilt empty of observers.
 */
package com.velnovan.newaxessnow.presentation.parkingPass.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import br.com.dalvovex.lib.beagle.base.SingleLiveEvent;
import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

import com.automatedvalet.axessnow.R;
import com.velnovan.newaxessnow.domain.model.visitor.ParkingPassGuest;
import com.velnovan.newaxessnow.domain.model.visitor.VisitorViewHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PastVisitorsState implements Parcelable {

    private final ItemAdapter<VisitorViewHolder> visitorAdapter;
    private final SingleLiveEvent<ParkingPassGuest> guestSelection;
    /**
     * The source list is kept as given. It is the only part written to a parcel.
     */
    private final List<ParkingPassGuest> pastVisitors;

    public static final Creator<PastVisitorsState> CREATOR = new HolderCreator();

    public final ItemAdapter<VisitorViewHolder> getVisitorAdapter() {
        return visitorAdapter;
    }

    public final SingleLiveEvent<ParkingPassGuest> getGuestSelection() {
        return this.guestSelection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The count goes first so the reader knows how many guest records follow. For example, 3
        // guests write 3 and then three guest records.
        parcel.writeInt(this.pastVisitors.size());
        for (ParkingPassGuest guest : this.pastVisitors) {
            guest.writeToParcel(parcel, 0);
        }
    }

    public PastVisitorsState(List<ParkingPassGuest> pastVisitors) {
        super();
        Intrinsics.checkNotNullParameter(pastVisitors, "pastVisitors");
        this.pastVisitors = pastVisitors;
        this.guestSelection = new SingleLiveEvent<ParkingPassGuest>();
        this.visitorAdapter = new ItemAdapter<VisitorViewHolder>(R.layout.list_item_main_visitor, 83);
        // A tapped visitor is published as the selected guest.
        this.visitorAdapter.setItemClickListener(new Function3<Integer, View, VisitorViewHolder, Unit>() {
            @Override
            public Unit invoke(Integer position, View view, VisitorViewHolder viewModel) {
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(viewModel, "viewModel");
                // A new guest is built from the row's id, name and plate, so listeners get a
                // ParkingPassGuest rather than the row object.
                PastVisitorsState.this.getGuestSelection()
                        .setValue(new ParkingPassGuest(viewModel.getGuestId(), viewModel.getName(),
                                viewModel.getLicensePlate()));
                return Unit.INSTANCE;
            }
        });
        // Pre-sized to the guest count; 10 applies only when the input is not a Collection.
        List<VisitorViewHolder> visitors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pastVisitors, 10));
        for (ParkingPassGuest guest : pastVisitors) {
            visitors.add(new VisitorViewHolder(guest.getGuestId(), guest.getName(), guest.getLicensePlate()));
        }

        // Rows keep the order of pastVisitors, and an empty list gives an empty adapter.
        this.visitorAdapter.addItemList(visitors);
    }

    public static final class HolderCreator implements Creator<PastVisitorsState> {
        @Override
        public final PastVisitorsState createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            int length = in.readInt();
            List<ParkingPassGuest> pastVisitors = new ArrayList<>(length);

            // Counts down from the stored size. With 3, it reads three guests and stops at 0.
            while (length != 0) {
                pastVisitors.add(ParkingPassGuest.CREATOR.createFromParcel(in));
                --length;
            }

            // Rebuilding through the constructor recreates the adapter rows and click mapping from
            // the restored guests.
            return new PastVisitorsState(pastVisitors);
        }

        @Override
        public final PastVisitorsState[] newArray(int size) {
            return new PastVisitorsState[size];
        }
    }
}
