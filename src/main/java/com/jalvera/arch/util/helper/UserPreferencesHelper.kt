/*
 * Reads and writes user-related strings, an encrypted key id and the FCM token, through
 * PreferencesHelper; the token lives in the shbdn file, which is also PreferencesHelper's default.
 */
package com.jalvera.arch.util.helper

import android.content.Context
import android.text.TextUtils

object UserPreferencesHelper {
    private const val ENCRYPTED_KEY_ID_FOR_GA = "keyIdEncryptedForGA"
    private const val USER_PREFERENCES = "userPreferences"
    private const val PREFS_KEY_FCM_TOKEN = "PREFS_KEY_FCM_TOKEN"

    @JvmStatic
    fun getEncryptedKeyId(context: Context): String? {
        val result = PreferencesHelper.getString(context, USER_PREFERENCES, ENCRYPTED_KEY_ID_FOR_GA, null)
        // Empty strings are reported as null, so callers test only for null.
        return if (!TextUtils.isEmpty(result)) result else null
    }

    @JvmStatic
    fun clearFcmToken(context: Context) {
        PreferencesHelper.removeKey(context, PREFS_KEY_FCM_TOKEN, "shbdn")
    }

    @JvmStatic
    fun setFcmToken(context: Context, token: String?) {
        // A null token removes the stored entry, as putString does.
        PreferencesHelper.putString(context, PREFS_KEY_FCM_TOKEN, "shbdn", token)
    }

    @JvmStatic
    fun getFcmToken(context: Context): String? {
        return PreferencesHelper.getString(context, PREFS_KEY_FCM_TOKEN, "shbdn", null)
    }
}
