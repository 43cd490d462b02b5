/*
 * Builds a Google Analytics screen-view event from the session's user name and a given screen
 * name, tags it with fixed custom dimensions, and passes it to the analytics logger.
 */
package com.jalvera.london.helper

import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession

class LondonAnalyticsHelper(
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession,
) {

    /**
     * Passing null for otobidTp sends an empty string for dimension 111, while leaving it out
     * sends "0"; a null user name likewise becomes empty.
     */
    fun sendScreenView(analyticsScreenName: String, otobidTp: String? = "0") {
        val data = AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
            this.userId = sahiSession.userName ?: ""
            this.screenName = analyticsScreenName
            // Custom dimension index to value
            this.customDimensions = (mapOf(
                11 to (sahiSession.userName ?: ""),
                76 to "0",
                82 to "Android",
                111 to (otobidTp ?: ""))
            )
        }
        analyticsLogger.log(data)
    }

    companion object

}
