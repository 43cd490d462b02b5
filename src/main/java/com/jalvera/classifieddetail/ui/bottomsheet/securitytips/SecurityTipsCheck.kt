package com.jalvera.classifieddetail.ui.bottomsheet.securitytips

import android.content.Context
import android.preference.PreferenceManager
import com.jalvera.classifieddetail.data.remote.model.risk.SecurityTips

private const val KEY_LAST_SECURITY_TIPS_TIMESTAMP = "keyLastSecurityTipsTimestamp"

/**
 * Tells whether the security tips must be shown before the user contacts the seller: only for a
 * classified with secure payment (Paris) that carries tips, and then only when the tips were never
 * shown or the tips' cookieValidationPeriod (milliseconds) has passed since the last time. The time
 * is stored when true is returned, so the tips are not shown again within that period.
 */
fun showQuestionIfAvailable(
    hasParis: Boolean?,
    securityTips: SecurityTips?,
    activity: Context
): Boolean {
    if (hasParis != true || securityTips == null) return false
    val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
    val lastShown = preferences.getLong(KEY_LAST_SECURITY_TIPS_TIMESTAMP, 0L)
    val now = System.currentTimeMillis()
    val show = lastShown == 0L || now - lastShown > securityTips.cookieValidationPeriod
    if (show) {
        preferences.edit().putLong(KEY_LAST_SECURITY_TIPS_TIMESTAMP, now).apply()
    }
    return show
}
