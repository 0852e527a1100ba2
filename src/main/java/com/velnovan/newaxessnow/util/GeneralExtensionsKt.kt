package com.velnovan.newaxessnow.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.velnovan.newaxessnow.core.service.responses.BaseResponse
import java.io.ByteArrayOutputStream

fun String.encryptAes256(key: String) = CryptoUtils.encryptAes(this, key)
fun String.md5() = CryptoUtils.sha(this, "MD5")
fun String.sha256() = CryptoUtils.sha(this, "SHA-256")

fun String.normalizeCreditCard(): String {
    return this.filter { it.isDigit() }
}

fun String?.stripTheShitYesFuckYou(): String? {
    return this?.filter { it.isDigit() }
}

fun Boolean?.isTrue() = this == true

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
