/*
 * Declares a final class with no fields or methods.
 */
package com.velnovan.newaxessnow.presentation.dashboard.settings.payment;

public final class EnumSwitchMaps {
}
