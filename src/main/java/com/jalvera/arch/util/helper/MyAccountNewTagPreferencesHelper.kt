/*
 * Tracks per action id whether a new tag is still pending: true until markNewTagSeen stores false
 * under that id.
 */
package com.jalvera.arch.util.helper

import android.content.Context

object MyAccountNewTagPreferencesHelper {

    @JvmStatic
    fun isNewTagPending(context: Context, actionId: String): Boolean {
        return PreferencesHelper.getBoolean(context, actionId, "shbdn", true)
    }

    @JvmStatic
    fun markNewTagSeen(context: Context, actionId: String) {
        PreferencesHelper.putBooleanNamed(context, actionId, false, "shbdn")
    }
}
