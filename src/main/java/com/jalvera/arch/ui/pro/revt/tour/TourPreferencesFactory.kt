/*
 * Supplies the tour SharedPreferences as a no-argument function, fetching them from
 * SharedPreferencesProvider on each invocation.
 */
package com.jalvera.arch.ui.pro.revt.tour

import android.app.Application
import android.content.SharedPreferences
import com.jalvera.arch.manager.SharedPreferencesProvider

internal class TourPreferencesFactory(
    private val application: Application
) : Function0<SharedPreferences> {
    override operator fun invoke(): SharedPreferences =
        SharedPreferencesProvider.getTourPreferences(application)
}
