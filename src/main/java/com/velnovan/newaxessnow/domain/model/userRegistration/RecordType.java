/*
 * Three record kinds, with a lookup that maps the one-letter codes P, F and V to them.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RecordType {
    PAYMENT("P"),FUND("F"),VALIDATION("V");

    public static final Companion Companion = new Companion(null);

    RecordType(String s) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        /**
         * A null value throws; an unknown code such as "X" or a lowercase "p" falls back to
         * PAYMENT instead of failing.
         */
        public final RecordType fromString(String value) {

            Intrinsics.checkParameterIsNotNull(value, "value");

            switch (value) {
                case "P":
                    return RecordType.PAYMENT;
                case "F":
                    return RecordType.FUND;
                case "V":
                    return RecordType.VALIDATION;
                default:
                    return RecordType.PAYMENT;
            }
        }
    }
}
