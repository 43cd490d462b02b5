/*
 * Describes one analytics screen view and turns it into a ScreenViewBuilder hit map, with custom
 * dimensions and metrics set by index. Equality covers only those two maps.
 */
package com.jalvera.common.logger

import com.google.android.gms.analytics.HitBuilders

class GoogleAnalyticWebViewScreenViewModel constructor(
    var customDimensions: Map<Int, String>? = null,
    var customMetrics: Map<Int, Number>? = null
) : AnalyticsLogger.AnalyticsData() {

    override fun buildParameters(): Map<String, String> {
        val builder = HitBuilders.ScreenViewBuilder()

        // Custom dimensions
        customDimensions?.let {
            for ((intkey, value) in it) {
                builder.setCustomDimension(intkey, value)
            }
        }

        // Custom metrics
        customMetrics?.let {
            for ((intkey, value) in it) {
                // Metrics are sent as Float, so a Long 123456789 becomes 1.23456792E8.
                builder.setCustomMetric(intkey, value.toFloat())
            }
        }

        return builder.build()
    }

    /**
     * Renamed for Java because the var property already generates setCustomDimensions with the
     * same JVM signature.
     */
    @JvmName("setCustomDimensionsMap")
    fun setCustomDimensions(dimension: Map<Int, String>?) {
        this.customDimensions = dimension
    }


    override fun toString(): String {
        return "[GoogleAnalyticsScreenView]: " +
                "\nidEncryptedForGoogleAnalytics:${idEncryptedForGoogleAnalytics}, " +
                "\nScreenName:${screenName}, " +
                "\ncustomDimensions:$customDimensions, " +
                "\ncustomMetrics:$customMetrics"
    }


    /**
     * screenName and the encrypted id are not compared, so two views of different screens with
     * equal maps are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GoogleAnalyticWebViewScreenViewModel) return false

        if (customDimensions != other.customDimensions) return false
        if (customMetrics != other.customMetrics) return false

        return true
    }

    override fun hashCode(): Int {
        // A null map hashes to 0, matching equals on null.
        var result = customDimensions.hashCode()
        result = 31 * result + customMetrics.hashCode()
        return result
    }


}
