/*
 * Forwards an analytics event to AnalyticsHelper.trackEvent, unwrapping the typed category, action
 * and label into their value strings.
 */
package com.jalvera.arch.util.analytics

import com.google.android.gms.analytics.Tracker

object Shb360EventHelper {

    @JvmStatic
    fun trackEvent(
        tracker: Tracker,
        category: Shb360EventCategory,
        action: Shb360EventActionOrLabel,
        label: Shb360EventActionOrLabel,
    ) {
        AnalyticsHelper.trackEvent(
            tracker,
            category.value,
            action.value,
            label.value,
        )
    }
}
