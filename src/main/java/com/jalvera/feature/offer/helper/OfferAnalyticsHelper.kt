/*
 * Sends a screen-view event through the injected AnalyticsLogger, tagged with the session's user
 * name and fixed custom dimensions. The session is read on each call, so the current user is used,
 * and a null user name is sent as an empty string.
 */
package com.jalvera.feature.offer.helper

import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession

class OfferAnalyticsHelper(
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession,
) {

    /**
     * Logs a Google Analytics screen view for the given screen.
     */
    fun logScreenView(
        screenName: String,
    ) {
        analyticsLogger.log(
            AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView()
                .apply {
                    userName = sahiSession.userName ?: ""
                    this.screenName = screenName
                    // The keys are numeric dimension indexes. All values are constants except key
                    // 11, which repeats the user name.
                    customDimensions =
                        mapOf(
                            11 to (sahiSession.userName
                                ?: ""),
                            76 to "0",
                            82 to "Android",
                            1 to "\u0130kinci El ve S\u0131f\u0131r Al\u0131\u015fveri\u015f "
                        )
                }
        )
    }

    companion object
}
