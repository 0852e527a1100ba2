/*
 * Converts between TicketStatus and its stored integer: 1 maps to REQUESTED and every other
 * integer maps to VALIDATED, while the reverse returns the enum's own value, 0 or 1.
 */
package com.velnovan.newaxessnow.domain.model.converter;

import com.velnovan.newaxessnow.domain.model.validation.TicketStatus;

import kotlin.jvm.internal.Intrinsics;

public final class Converters {

    public final TicketStatus dateToTimestamp(int value) {
        return TicketStatus.Companion.fromInt(value);
    }

    public final int fromTicketStatusToInt(TicketStatus value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return value.getValue();
    }

}
