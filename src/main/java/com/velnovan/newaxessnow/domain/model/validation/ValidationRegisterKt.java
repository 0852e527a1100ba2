/*
 * Holds one private date pattern: month/day/year with a four-digit year.
 */
package com.velnovan.newaxessnow.domain.model.validation;

public final class ValidationRegisterKt {

    private static final String DATE_FORMAT_EN = "MM/dd/yyyy";
}
