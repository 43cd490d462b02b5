/*
 * Builds one screen-view analytics event per call from the session user name, a screen name and a
 * result count, then hands it to the injected logger.
 */
package com.jalvera.feature.london.util

import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession

/**
 * London ekranlarının screen view event'lerini [AnalyticsLogger] ile gönderen helper.
 */
class LondonAnalyticsHelper(
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession
) {

    /**
     * Passing null for resultCount sends an empty string rather than the "0" default, and a null
     * session user name becomes empty in both the user field and its dimension.
     */
    fun sendScreenView(screenName: String?, resultCount: String? = "0") {
        AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
            this.userName = sahiSession.userName.orEmpty()
            this.screenName = screenName
            this.customDimensions =
                mutableMapOf<Int, String>().apply {
                    put(GA_USER_ID, sahiSession.userName.orEmpty())
                    put(GA_USER_PROFILE, "0")
                    put(GA_SOURCE, "Android")
                    put(GA_RESULT_COUNT, resultCount.orEmpty())
                }
        }.also {
            analyticsLogger.log(it)
        }
    }

    /**
     * Numeric keys of the custom-dimension map; profile and source values never vary between
     * events.
     */
    companion object {
        private const val GA_USER_ID = 11
        private const val GA_USER_PROFILE = 76
        private const val GA_SOURCE = 82
        private const val GA_RESULT_COUNT = 111
    }
}
