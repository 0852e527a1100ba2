/*
 * Identifies card brands from number prefixes with shared regexes, shows the matching brand icon,
 * and validates security codes and MM/yy expiry dates. showCardIconFromNumber and detectCardType
 * test the same patterns in the same order, and the first match wins. detectCardType also requires
 * 14 to 16 characters and returns null otherwise, while the icon path falls back to a generic
 * icon.
 */
@file:JvmName("CreditCardUtilsKt")

package com.velnovan.newaxessnow.util

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.domain.model.userRegistration.CreditCardType
import java.util.Calendar

private val visaPattern = "4[0-9]{6,}([0-9]{3})?\$".toRegex()
private val mastercardPattern = "^(5[1-5][0-9]{4}|677189)[0-9]{5,}\$".toRegex()
private val amexPattern = "^3[47][0-9]{5,}\$".toRegex()
private val dinersPattern = "^3(?:0[0-5]|[68][0-9])[0-9]{4,}\$".toRegex()
private val discoverPattern = "^6(?:011|5[0-9]{2})[0-9]{3,}\$".toRegex()

fun ImageView.showCardIconFromNumber(cardNumber: String) {
    // Only spaces are stripped; dashes or other characters make every pattern fail, which gives
    // the generic icon.
    val normalizedCardNumber = cardNumber.replace(" ", "")
    // No two prefixes overlap. For example, "378282246310005" fails visa and mastercard, then
    // matches amex through 37.
    val drawableRes = when {
        visaPattern.matches(normalizedCardNumber) -> R.drawable.ic_visa
        mastercardPattern.matches(normalizedCardNumber) -> R.drawable.ic_mastercard
        amexPattern.matches(normalizedCardNumber) -> R.drawable.ic_american_express
        dinersPattern.matches(normalizedCardNumber) -> R.drawable.ic_diners_club
        discoverPattern.matches(normalizedCardNumber) -> R.drawable.ic_discover
        else -> R.drawable.ic_card_icon
    }
    setImageDrawable(
        ContextCompat.getDrawable(
            context,
            drawableRes
        )
    )
}

/**
 * A null or unlisted type falls through to the generic card icon.
 */
fun ImageView.showCardIconForType(type: CreditCardType?) {
    setImageDrawable(
        ContextCompat.getDrawable(
            context,
            when (type) {
                CreditCardType.VISA -> R.drawable.ic_visa
                CreditCardType.MASTER -> R.drawable.ic_mastercard
                CreditCardType.AMEX -> R.drawable.ic_american_express
                CreditCardType.DINNERS -> R.drawable.ic_diners_club
                CreditCardType.DISCOVERY -> R.drawable.ic_discover
                else -> R.drawable.ic_card_icon
            }
        )
    )
}

fun String.detectCardType(): CreditCardType? {
    val cardNumber =
        replace(" ", "").trim().takeIf { it.length in 14..16 } // validate card length
    return when {
        cardNumber == null -> null
        visaPattern.matches(cardNumber) -> CreditCardType.VISA
        mastercardPattern.matches(cardNumber) -> CreditCardType.MASTER
        amexPattern.matches(cardNumber) -> CreditCardType.AMEX
        dinersPattern.matches(cardNumber) -> CreditCardType.DINNERS
        discoverPattern.matches(cardNumber) -> CreditCardType.DISCOVERY
        else -> null
    }
}

fun String.isValidSecurityCode(): Boolean {
    val NUMBERS_REGEX = """[0-9]+""".toRegex()
    // This is true only for 3 or 4 ASCII digits, such as "123" or "1234"; empty text fails the
    // regex.
    return NUMBERS_REGEX.matches(this) && length in 3..4
}

/**
 * The result is false when the text is not two digits, a slash and two digits, or when parsing
 * yields null; the comparison uses the device's current time.
 */
fun String.isValidExpiryDate(): Boolean {
    // Expected format: 05/00
    val DATE_REGEX = """[0-9]{2}/[0-9]{2}""".toRegex()

    // "MM/yy" is read as the first of that month, e.g. "12/30" becomes 01/12/30; the card is
    // valid through that month, so the first of the next month must be later than now.
    return takeIf { DATE_REGEX.matches(it) }
        ?.let { "01/$it".toDateFromUTC("dd/MM/yy") }
        ?.let { Calendar.getInstance().apply { time = it; add(Calendar.MONTH, 1) }.time > Calendar.getInstance().time }
        ?: false
}
