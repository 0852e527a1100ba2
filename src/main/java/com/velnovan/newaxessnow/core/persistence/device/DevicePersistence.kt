package com.velnovan.newaxessnow.core.persistence.device

import android.content.Context
import com.velnovan.newaxessnow.core.persistence.SharedPreferencesBase

/**
 * What belongs to the device rather than to a user: the push token.
 */
class DevicePersistence(context: Context) : SharedPreferencesBase(context, "device_preferences") {

    /**
     * apply() updates the in-memory value at once and writes to disk in the background, so a get
     * right after a save already sees the new token.
     */
    fun saveFirebaseToken(token: String) = sharedPreferences.edit().putString(FIREBASE_TOKEN, token).apply()

    /**
     * Returns null until a token has been saved on this device.
     */
    fun getFirebaseToken(): String? = sharedPreferences.getString(FIREBASE_TOKEN, null)

    private companion object {
        const val FIREBASE_TOKEN = "firebase_token"
    }
}
