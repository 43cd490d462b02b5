/*
 * Checks whether a tour id exists through a lazily created TourFileStore, giving it the context
 * and a TourPreferences instance; b just calls hasTour.
 */
package com.jalmera.core.setting

import android.content.Context
import com.jalmera.core.TourFileStore
import com.jalmera.core.TourPreferences

class RevtSetting(
    private val context: Context
) {

    private val fileUtil by lazy {
        TourFileStore()
    }

    private val storage = TourPreferences(context)

    fun b(tourId: String): Boolean = hasTour(tourId)

    fun hasTour(tourId: String): Boolean {
        return fileUtil.hasTour(context, tourId, storage)
    }
}
