/*
 * Observable state for a success screen: a message text field that bound views observe, and a back
 * action assigned after construction. Parcelling keeps neither of them. Only a marker is written,
 * and the Creator returns a new holder with an empty message and no back action.
 */
package com.velnovan.newaxessnow.domain.model.validation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuccessViewHolder extends androidx.databinding.BaseObservable implements Parcelable {

    /**
     * Starts as an empty string, so bound views show nothing until a message is set; setting the
     * field's value notifies the views observing it.
     */
    private ObservableField<String> message = new ObservableField<>("");

    public final ObservableField<String> getMessage() {
        return this.message;
    }

    public final void setMessage(ObservableField<String> message) {
        Intrinsics.checkParameterIsNotNull(message, "<set-?>");
        this.message = message;
    }

    /**
     * Has no default value; getActionBack throws an uninitialized-property exception until
     * setActionBack has been called.
     */
    public Function0<Unit> actionBack;

    public final Function0<Unit> getActionBack() {
        Function0<Unit> actionBack = this.actionBack;
        if (actionBack != null) {
            return actionBack;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionBack");
        throw null;
    }

    public final void setActionBack(Function0<Unit> actionBack){
        Intrinsics.checkParameterIsNotNull(actionBack, "<set-?>");
        this.actionBack = actionBack;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Only a marker is written, so a recreated holder needs its message and back action set
        // again before use.
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator<SuccessViewHolder> CREATOR = new SuccessViewHolder.Creator();

    public static final class Creator implements Parcelable.Creator<SuccessViewHolder> {
        @Override
        public final SuccessViewHolder createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return in.readInt() != 0 ? new SuccessViewHolder() : null;
        }

        @Override
        public final SuccessViewHolder[] newArray(int size) {
            return new SuccessViewHolder[size];
        }
    }
}
