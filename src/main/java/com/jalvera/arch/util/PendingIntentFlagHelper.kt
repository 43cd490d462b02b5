/*
 * Builds activity PendingIntents with an extra flag bit always ORed into the caller's flags:
 * PendingIntent.FLAG_IMMUTABLE on API 23 and later, and the fixed value 1 shl 25 on older
 * releases.
 */
package com.jalvera.arch.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi

/**
 *
 * Helper class for [PendingIntent] flags.
 * Adds FLAG_IMMUTABLE from API 23 on, 1 shl 25 below.
 */
object PendingIntentFlagHelper {

    @RequiresApi(Build.VERSION_CODES.M)
    private val IMMUTABLE_FLAG = PendingIntent.FLAG_IMMUTABLE

    private var IMMUTABLE = 0

    /**
     * IMMUTABLE is set once, when the object is first used, before any call to
     * getActivityPendingIntent can read it.
     */
    init {
        IMMUTABLE = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                IMMUTABLE_FLAG
            }
            else -> {
                1 shl 25
            }
        }
    }

    @JvmStatic
    fun getActivityPendingIntent(
        context: Context,
        requestCode: Int,
        intent: Intent,
        pendingIntentFlag: Int
    ): PendingIntent = PendingIntent.getActivity(context, requestCode, intent, pendingIntentFlag or IMMUTABLE)

}
