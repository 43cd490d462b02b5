/*
 * Stores one boolean per tour id in a private Revt preferences file; marked ids read true, and
 * unmarked or cleared ids default to false.
 */
package com.jalmera.core

import android.content.Context

class TourPreferences(context: Context) : KeyValueStore {
    private val preferences = context.getSharedPreferences("Revt", Context.MODE_PRIVATE)

    override fun isTourMarked(tourId: String): Boolean = preferences.getBoolean(tourId, false)

    fun markTour(tourId: String) {
        preferences.edit().putBoolean(tourId, true).apply()
    }

    override fun clearTour(tourId: String) {
        preferences.removePreference(tourId)
    }
}
