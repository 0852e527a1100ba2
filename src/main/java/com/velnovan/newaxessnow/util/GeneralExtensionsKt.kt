@file:JvmName("GeneralExtensionsKt")

package com.velnovan.newaxessnow.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.velnovan.newaxessnow.core.service.responses.BaseResponse
import java.io.ByteArrayOutputStream
import java.util.Date

fun String.encryptAes256(key: String) = CryptoUtils.INSTANCE.encryptAes(this, key)
fun String.md5() = CryptoUtils.INSTANCE.sha(this, "MD5")
fun String.sha256() = CryptoUtils.INSTANCE.sha(this, "SHA-256")

/** Compares as numbers when both are whole numbers, so "9" comes before "10"; else as text. */
fun compareNumbersOrText(a: String, b: String): Int {
    val x = a.toLongOrNull()
    val y = b.toLongOrNull()
    return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
}

fun String.normalizeCreditCard(): String {
    return this.filter { it.isDigit() }
}

fun String?.filterDigitsOrNull(): String? {
    return this?.filter { it.isDigit() }
}

fun Boolean?.isTrue() = this == true

fun Date.toDisplayFormat(): String = DateFormatUtils.toAVPMFormat(this, true)

fun String.toDateFromUTC(format: String): Date? = DateFormatUtils.toDateFromUTC(this, format)

fun Int?.centsToAmount(): Double {
    // The amount is the value divided by 100, with null treated as 0.
    val amount = (this ?: 0).toDouble().div(100)
    return (amount + ((this ?: 0).toDouble() - 100 * amount))
}

fun String.toBase64(): String {
    val imagePath = this
    val bm = BitmapFactory.decodeFile(imagePath)
    val baos = ByteArrayOutputStream()
    bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val b = baos.toByteArray()
    // NO_WRAP keeps the encoded image on one line, without line breaks.
    val encImage = Base64.encodeToString(b, Base64.NO_WRAP)
    return encImage
}

/**
 * Results that are not a BaseResponse are returned unchanged.
 */
suspend fun <T> checkResponseValid(block: suspend () -> T): T {
    val result = block()
    (result as? BaseResponse)?.let {
        if (!it.isSuccess) {
            // A failed BaseResponse is turned into an exception that carries its message.
            throw Exception(it.message)
        }
    }
    return result
}

/**
 * Throws when the answer is a BaseResponse without any Status, i.e. not a server answer at all.
 */
fun <T> T.checkInvalid(): T = apply {
    if (this is BaseResponse && status == null) throw Exception(statusMessage ?: "Invalid response")
}

/**
 * Throws with the server's message when the answer is a failed BaseResponse.
 */
fun <T> T.checkSuccess(): T = apply {
    if (this is BaseResponse && !isSuccess) throw Exception(message)
}
