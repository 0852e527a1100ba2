/*
 * Turns colour names into Android colour ints through a fixed upper-case name to hex table.
 */
package com.velnovan.newaxessnow.util

import android.graphics.Color
import java.util.Locale
import timber.log.Timber

object ColorResolver {

    private var colorMap = hashMapOf(
        "BURGUNDY" to "#800020",
        "BEIGE" to "#F5F5DC",
        "BLACK" to "#343434",
        "BLUE" to "#60C3FF",
        "BROWN" to "#795548",
        "GOLD" to "#FFD700",
        "GRAY" to "#BCC5D3",
        "GREEN" to "#22CE8C",
        "ORANGE" to "#FFA000",
        "PURPLE" to "#673AB7",
        "RED" to "#FC5F6B",
        "SILVER" to "#C0C0C0",
        "TAN" to "#D2B48C",
        "WHITE" to "#F9F9F9",
        "YELLOW" to "#FFEB3B"
    )

    fun parseColorName(colorName: String?): Int {
        return try {
            // Uppercasing with Locale.ROOT makes the lookup case-insensitive, so "blue" and "Blue"
            // both find BLUE; a null or empty name gives a null key.
            val key = colorName?.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT)

            // A null key returns 0, and an unlisted name parses the fallback hex string. Any parse
            // failure is logged and also returns 0.
            key?.let { Color.parseColor(colorMap[it] ?: "#FF000000") } ?: 0

        } catch (ex: Exception) {
            Timber.e(ex)
            0
        }
    }

}
