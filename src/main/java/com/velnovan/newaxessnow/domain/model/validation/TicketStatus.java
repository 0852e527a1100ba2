/*
 * Ticket states with integer codes 0 and 1. fromInt maps 1 to REQUESTED and treats every other
 * integer, negatives included, as VALIDATED, so getValue followed by fromInt gives back the same
 * constant for both states.
 */
package com.velnovan.newaxessnow.domain.model.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TicketStatus {
    VALIDATED(0),REQUESTED(1);

    private final int value;
    public static final Companion Companion = new Companion(null);
    TicketStatus(int i) {
        value = i;

    }

    public final int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TicketStatus fromInt(int value) {
            switch (value) {
                // Placing default first does not affect matching: 1 still reaches its own case.
                default:
                    return TicketStatus.VALIDATED;

                case 1:
                    return TicketStatus.REQUESTED;
            }
        }
    }
}
