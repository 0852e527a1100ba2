/*
 * Card brands, each tagged with a one-letter code, plus a lookup from four-letter brand names to
 * the enum; the letter codes and the lookup names are separate sets.
 */
package com.velnovan.newaxessnow.domain.model.userRegistration;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum CreditCardType {
    AMEX("A"), DINNERS("N"), DISCOVERY("D"), MASTER("M"), VISA("V");

    private final String value;

    public final String getValue() {
        return value;
    }

    public static final Companion Companion = new Companion(null);
    CreditCardType(String s) {
        value = s;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive: "VISA" gives VISA and "DISC" gives DISCOVERY,
         * while "visa", a letter code such as "V", an unknown name or null all return null.
         */
        public final CreditCardType fromType(String str) {
            if (str != null) {
                switch (str) {
                    case "AMEX":
                        return AMEX;

                    case "VISA":
                        return VISA;

                    case "DISC":
                        return DISCOVERY;

                    case "MSTR":
                        return MASTER;

                    case "DNRS":
                        return DINNERS;
                }
            }
            return null;
        }
    }

}
