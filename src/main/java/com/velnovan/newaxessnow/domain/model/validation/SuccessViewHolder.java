package com.velnovan.newaxessnow.domain.model.validation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.j_2;

import g.a0.d.l_2;
import g.u;

/**
 * Observable model for the success screen, holding a message and a back action.
 */
public final class SuccessViewHolder extends androidx.databinding.a implements Parcelable {

    private j_2<String> message = new j_2<>("");

    public final j_2<String> getMessage() {
        return this.message;
    }

    public final void setMessage(j_2<String> message) {
        l_2.f(message, "<set-?>");
        this.message = message;
    }

    public g.a0.c.a<u> actionBack;

    public final g.a0.c.a<u> getActionBack() {
        // Reading actionBack before it is set throws instead of returning null.
        g.a0.c.a<u> actionBack = this.actionBack;
        if (actionBack != null) {
            return actionBack;
        }
        l_2.r("actionBack");
        throw null;
    }

    public final void setActionBack(g.a0.c.a<u> actionBack){
        l_2.f(actionBack, "<set-?>");
        this.actionBack = actionBack;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        l_2.f(parcel, "parcel");
        // Only a presence marker is written, so the message and the back action are lost when the
        // parcel is restored.
        parcel.writeInt(1);
    }

    public static final Parcelable.Creator<SuccessViewHolder> CREATOR = new SuccessViewHolder.Creator();

    public static final class Creator implements Parcelable.Creator<SuccessViewHolder> {
        @Override
        public final SuccessViewHolder createFromParcel(Parcel in) {
            l_2.f(in, "in");
            // A zero marker restores as null; otherwise a blank instance is built.
            return in.readInt() != 0 ? new SuccessViewHolder() : null;
        }

        @Override
        public final SuccessViewHolder[] newArray(int size) {
            return new SuccessViewHolder[size];
        }
    }
}
