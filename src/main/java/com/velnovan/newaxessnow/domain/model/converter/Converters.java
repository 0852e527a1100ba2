package com.velnovan.newaxessnow.domain.model.converter;

import com.velnovan.newaxessnow.domain.model.validation.TicketStatus;

import g.a0.d.l_2;

public final class Converters {

    /**
     * Despite its name, this converts a stored int into a TicketStatus; unknown values become
     * VALIDATED.
     */
    public final TicketStatus dateToTimestamp(int value) {
        return TicketStatus.Companion.fromInt(value);
    }

    public final int fromTicketStatusToInt(TicketStatus value) {
        l_2.f(value, "value");
        return value.getValue();
    }

}
