package com.jalvera.feature.otobid.helper

import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.session.SahiSession

/**
 * Sends the screen view events of the sell-your-car screens through [AnalyticsLogger].
 */
class OtobidAnalyticsHelper(
    private val analyticsLogger: AnalyticsLogger,
    private val sahiSession: SahiSession
) {

    /**
     * A missing user name is sent as an empty string; otobidTp defaults to "0", and an explicit
     * null is sent as an empty string.
     */
    fun sendScreenView(analyticsScreenName: String?, otobidTp: String? = "0") {
        AnalyticsLogger.AnalyticsData.GoogleAnalyticScreenView().apply {
            this.userName = sahiSession.userName.orEmpty()
            this.screenName = analyticsScreenName
            this.customDimensions =
                mutableMapOf<Int, String>().apply {
                    put(GA_USER_ID, sahiSession.userName.orEmpty())
                    put(GA_USER_PROFILE, "0")
                    put(GA_SOURCE, "Android")
                    put(GA_OTOBID_TP, otobidTp.orEmpty())
                }
        }.also {
            analyticsLogger.log(it)
        }
    }

    companion object {
        private const val GA_USER_ID = 11
        private const val GA_USER_PROFILE = 76
        private const val GA_SOURCE = 82
        private const val GA_OTOBID_TP = 111
    }
}
