/*
 * Decides when to show personalized showcase tooltips from a first-open timestamp kept in the
 * given SharedPreferences. recordFirstOpenDate must have run before shouldShowTooltip can ever
 * return true. Each true result also records that showcase as shown, so every tooltip fires at
 * most once.
 */
package com.jalvera.arch.util.helper

import android.content.SharedPreferences
import java.util.Date

/**
 * Helper for personalized showcase tooltips
 */
object PersonalizedShowcaseTooltipHelper {

    private const val KEY_PERSONALIZED_SHOWCASE_FIRST_OPEN_DATE = "key_personalized_showcase_first_open_date"
    private const val KEY_FIRST_SHOWCASE_SHOWN = "key_first_showcase_shown"
    private const val KEY_SECOND_SHOWCASE_SHOWN = "key_second_showcase_shown"

    private const val DAYS_FOR_FIRST_SHOWCASE = 4L
    private const val DAYS_FOR_SECOND_SHOWCASE = 15L

    /**
     * Checks if the tooltip should be shown based on stored first open date
     */
    @JvmStatic
    fun shouldShowTooltip(pref: SharedPreferences): Boolean {
        val firstOpenDate = pref.getLong(KEY_PERSONALIZED_SHOWCASE_FIRST_OPEN_DATE, 0L)
        // Zero is the unset marker, so nothing shows before the date is recorded.
        if (firstOpenDate == 0L) return false

        val nowMillis = Date().time
        val diffInMillis = nowMillis - firstOpenDate
        // Integer division drops partial days, so 4 days and 23 hours counts as 4.
        val diffInDays = diffInMillis / (1000 * 60 * 60 * 24) // Convert millis to days

        when {
            // Order matters: after 20 days with neither shown, the first call shows and marks the
            // first showcase, and only the next call reaches the second.
            diffInDays >= DAYS_FOR_FIRST_SHOWCASE && !isFirstShowcaseShown(pref) -> {
                markFirstShowcaseShown(pref)
                return true
            }

            diffInDays >= DAYS_FOR_SECOND_SHOWCASE && !isSecondShowcaseShown(pref) -> {
                markSecondShowcaseShown(pref)
                return true
            }

            else -> return false
        }
    }

    /**
     *Stores the first open date of the tooltip if not already stored
     */
    @JvmStatic
    fun recordFirstOpenDate(pref: SharedPreferences) {
        val storedDate = pref.getLong(KEY_PERSONALIZED_SHOWCASE_FIRST_OPEN_DATE, 0L)
        // Only the first call stores a date, so later calls never push the schedule back.
        if (storedDate == 0L) {
            pref.edit().putLong(KEY_PERSONALIZED_SHOWCASE_FIRST_OPEN_DATE, Date().time).apply()
        }
    }

    private fun isFirstShowcaseShown(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean(KEY_FIRST_SHOWCASE_SHOWN, false)
    }

    private fun isSecondShowcaseShown(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean(KEY_SECOND_SHOWCASE_SHOWN, false)
    }

    private fun markFirstShowcaseShown(preferences: SharedPreferences) {
        preferences.edit().putBoolean(KEY_FIRST_SHOWCASE_SHOWN, true).apply()
    }

    private fun markSecondShowcaseShown(preferences: SharedPreferences) {
        preferences.edit().putBoolean(KEY_SECOND_SHOWCASE_SHOWN, true).apply()
    }
}
