/*
 * Describes one analytics event and turns it into the hit map that the Google Analytics
 * EventBuilder builds. Custom dimensions are set by index, then category, action and label are
 * each passed to the builder only when non-null. Setters let callers fill the private fields after
 * construction; toString lists them for logging.
 */
package com.jalvera.common.logger

import com.google.android.gms.analytics.HitBuilders

class GoogleAnalyticWebViewEventModel constructor(
    var userIdSuffix: String? = null,
    var customDimensions: Map<Int, String>? = null,
    private var category: String? = null,
    private var action: String? = null,
    private var label: String? = null
) : AnalyticsLogger.AnalyticsData() {


    override fun buildParameters(): Map<String, String> {
        val builder = HitBuilders.EventBuilder()

        // Custom dimensions
        customDimensions?.let {
            for ((intkey, value) in it) {
                builder.setCustomDimension(intkey, value)
            }
        }

        category?.let { builder.m(it) }
        action?.let { builder.l(it) }
        label?.let { builder.n(it) }


        return builder.build()
    }

    fun setAction(action: String?) {
        this.action = action
    }

    fun setCategory(category: String?) {
        this.category = category
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    /**
     * userIdSuffix appears only here; buildParameters does not send it.
     */
    override fun toString(): String {
        return "[GoogleAnalyticsEvent]" +
                "\nidEncryptedForGoogleAnalytics:${idEncryptedForGoogleAnalytics}, " +
                "\nlastTwoDigitsOfUserId:$userIdSuffix, " +
                "\nScreenName:${screenName}, " +
                "\ncategory:$category, " +
                "\naction:$action, " +
                "\nlabel:$label, " +
                "\ncustomDimensions:$customDimensions"
    }


}
