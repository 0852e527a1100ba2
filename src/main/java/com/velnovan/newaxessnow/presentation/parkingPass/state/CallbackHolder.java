/*
 * Holds optional dismiss and confirm callbacks as an observable object that can still be placed in
 * a Parcel. Only a marker int is parcelled, so a copy read back from a parcel has neither callback
 * set.
 */
package com.velnovan.newaxessnow.presentation.parkingPass.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHolder extends BaseObservable implements Parcelable {

    public static final Creator<CallbackHolder> CREATOR = new HolderCreator();
    /**
     * Callbacks are set after construction through the setters and stay null until then.
     */
    private Function0<Unit> onDismiss;
    private Function0<Unit> onConfirm;

    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    public final void setOnDismiss(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes 1 as a presence marker; the callbacks are not written.
        parcel.writeInt(1);
    }

    public static final class HolderCreator implements Creator<CallbackHolder> {
        @Override
        public final CallbackHolder createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A marker of 1 gives a fresh holder with null callbacks, and a 0 gives null.
            return in.readInt() != 0 ? new CallbackHolder() : null;
        }

        @Override
        public final CallbackHolder[] newArray(int size) {
            return new CallbackHolder[size];
        }
    }
}
