package com.velnovan.newaxessnow.core.persistence.user

import android.content.Context
import com.velnovan.newaxessnow.core.persistence.SharedPreferencesBase

/**
 * What the app keeps about its users between runs: the terms last accepted, each user's profile
 * picture (kept per location and user) and per-location flags.
 */
class UserPreferences(context: Context) : SharedPreferencesBase(context, "user_preferences") {

    /**
     * Never null: reads "" when no terms have been stored yet.
     */
    var termsId: String
        get() = sharedPreferences.getString(TERMS_ID, "").orEmpty()
        set(value) = sharedPreferences.edit().putString(TERMS_ID, value).apply()

    var termsText: String
        get() = sharedPreferences.getString(TERMS_TEXT, "").orEmpty()
        set(value) = sharedPreferences.edit().putString(TERMS_TEXT, value).apply()

    /**
     * The key is prefix + locationId + "_" + vaultId, so location "12" with vault "7" reads
     * profile_picture_path_12_7. An empty result means no picture is stored.
     */
    fun getProfilePicturePath(locationId: String, vaultId: String): String =
        sharedPreferences.getString("$PICTURE_PATH${locationId}_$vaultId", "").orEmpty()

    fun setProfilePicturePath(locationId: String, vaultId: String, profilePicturePath: String) =
        sharedPreferences.edit().putString("$PICTURE_PATH${locationId}_$vaultId", profilePicturePath).apply()

    fun removeProfilePicturePath(locationId: String, vaultId: String) = delete("$PICTURE_PATH${locationId}_$vaultId")

    fun getProfilePictureId(locationId: String, vaultId: String): String =
        sharedPreferences.getString("$PICTURE_ID${locationId}_$vaultId", "").orEmpty()

    fun setProfilePictureId(locationId: String, vaultId: String, profilePhotoId: String) =
        sharedPreferences.edit().putString("$PICTURE_ID${locationId}_$vaultId", profilePhotoId).apply()

    fun removeProfilePictureId(locationId: String, vaultId: String) = delete("$PICTURE_ID${locationId}_$vaultId")

    /**
     * True until set false for the location, so the master flag is read from the server once per
     * location.
     */
    fun shouldUpdateMasterFlag(locationId: String) = sharedPreferences.getBoolean("$UPDATE_MASTER_FLAG$locationId", true)

    /**
     * Stored per location, so setting it false for one location leaves the others at their default
     * of true.
     */
    fun setShouldUpdateMasterFlag(locationId: String, shouldUpdate: Boolean) =
        sharedPreferences.edit().putBoolean("$UPDATE_MASTER_FLAG$locationId", shouldUpdate).apply()

    /**
     * Whether the dashboard opens the rating sheet by itself; off unless stored otherwise (the
     * rating stays reachable from the settings).
     */
    fun shouldDisplayRating() = sharedPreferences.getBoolean(DISPLAY_RATING, false)

    /**
     * Keys ending in "_" are prefixes that get ids appended. Renaming any key leaves values
     * already saved on devices unreachable.
     */
    private companion object {
        const val TERMS_ID = "terms_id"
        const val TERMS_TEXT = "terms_text"
        const val PICTURE_PATH = "profile_picture_path_"
        const val PICTURE_ID = "profile_picture_id_"
        const val UPDATE_MASTER_FLAG = "update_master_flag_"
        const val DISPLAY_RATING = "display_rating"
    }
}
