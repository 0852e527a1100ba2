@file:JvmName("FormatUtils")

package br.com.dalvovex.lib.beagle.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Keeps only the digits: "(12) 3-4" gives "1234". */
fun String?.digitsOnly(): String? = this?.filter { it.isDigit() }

/** The amount with two decimals and grouping in the locale: 1234.5 gives "1,234.50" in the US. */
@JvmName("formatDouble")
@JvmOverloads
fun Double.format(locale: Locale = Locale.getDefault()): String =
    DecimalFormat("#,##0.00", DecimalFormatSymbols(locale)).format(this)

/** What is written before an amount: "-$" for a negative one, "$" otherwise. */
fun Double.signPrefix(): String = if (this < 0) "-$" else "$"
