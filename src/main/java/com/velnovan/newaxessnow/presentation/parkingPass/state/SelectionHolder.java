/*
 * Pairs a fixed index with an optional selection callback for binding. Only the index is written
 * to a Parcel, so a restored holder has the same index but no callback until setOnSelected is
 * called again.
 */
package com.velnovan.newaxessnow.presentation.parkingPass.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionHolder extends BaseObservable implements Parcelable {
    /**
     * Null until setOnSelected runs, and not kept across parcelling.
     */
    private Function0<Unit> onSelected;
    private final int index;

    public static final Creator<SelectionHolder> CREATOR = new HolderCreator();

    public final Function0<Unit> getOnSelected() {
        return this.onSelected;
    }

    public final void setOnSelected(Function0<Unit> onSelected) {
        this.onSelected = onSelected;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the index is written; the callback is dropped.
        parcel.writeInt(this.index);
    }

    public SelectionHolder(int index) {
        this.index = index;
    }

    public static final class HolderCreator implements Creator<SelectionHolder> {
        @Override
        public final SelectionHolder createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads back the single int that writeToParcel wrote, for example 2 gives a holder
            // with index 2.
            return new SelectionHolder(in.readInt());
        }

        @Override
        public final SelectionHolder[] newArray(int size) {
            return new SelectionHolder[size];
        }
    }
}
