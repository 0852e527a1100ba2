/*
 * Parcelable holder that exposes a list adapter over four fixed location labels. It carries no
 * state of its own, so parcelling writes only a marker, and unparcelling builds a fresh instance
 * with the same list.
 */
package com.velnovan.newaxessnow.domain.model.mainStatus;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.dalvovex.lib.beagle.adapter.ItemAdapter;

import com.automatedvalet.axessnow.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LocationViewHolder implements Parcelable {

    /**
     * Built per instance, so every holder, including one recreated from a parcel, gets its own
     * adapter and list; the layout and the number are passed to ItemAdapter as they are.
     */
    private final ItemAdapter<String> adapter = new ItemAdapter<>(
            R.layout.list_item_location, 83, CollectionsKt.arrayListOf(
            new String[]{"0001 W Tower Hotel", "0001 W Tower Office",
                    "0002 W Tower Lazer", "Other"}));

    public final ItemAdapter<String> getAdapter() {
        return adapter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The 1 is the non-null marker that createFromParcel checks; no other data is saved.
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator<LocationViewHolder> CREATOR = new LocationViewHolder.Creator();

    public static final class Creator implements Parcelable.Creator<LocationViewHolder> {
        @Override
        public final LocationViewHolder createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A 0 gives null and any other value gives a new holder, since no fields need
            // restoring.
            return in.readInt() != 0 ? new LocationViewHolder() : null;
        }

        @Override
        public final LocationViewHolder[] newArray(int size) {
            return new LocationViewHolder[size];
        }
    }
}
