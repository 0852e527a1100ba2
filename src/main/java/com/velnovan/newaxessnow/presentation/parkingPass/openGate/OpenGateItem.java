/*
 * Wraps one gate from the ticket supplemental info as an observable list item and fixes its
 * display name when the item is built. notifyResult sends the stored gate and the caller's context
 * to the onResult callback it was given, which OpenGateSheet uses to react to a gate being picked.
 */
package com.velnovan.newaxessnow.presentation.parkingPass.openGate;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.velnovan.newaxessnow.core.service.responses.TicketSupplementalInfoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenGateItem extends BaseObservable {
    private TicketSupplementalInfoResponse.Gate gate;
    /**
     * Receives the gate and a context each time notifyResult runs. It is set only in the
     * constructor.
     */
    private Function2<? super TicketSupplementalInfoResponse.Gate, ? super Context, Unit> onResult;
    private String displayName;

    public final TicketSupplementalInfoResponse.Gate getGate() {
        return this.gate;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Forwards this item's gate together with the given context, so the callback can tell which
     * gate was chosen without keeping its own lookup.
     */
    public final void notifyResult(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.onResult.invoke(this.gate, context);
    }

    public OpenGateItem(TicketSupplementalInfoResponse.Gate gate, Function2<? super TicketSupplementalInfoResponse.Gate, ? super Context, Unit> onResult) {
        super();
        Intrinsics.checkNotNullParameter(gate, "gate");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        this.gate = gate;
        this.onResult = onResult;
        String displayName = this.gate.getDisplayName();
        // The gate must have a display name: if it is null, this check throws and no item is
        // created.
        Intrinsics.checkNotNull(displayName);
        this.displayName = displayName;
    }
}
