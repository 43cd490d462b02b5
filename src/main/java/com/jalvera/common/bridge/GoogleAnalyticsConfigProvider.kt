/*
 * Contract that supplies the tracking identifier for Google Analytics configuration.
 */
package com.jalvera.common.bridge

interface GoogleAnalyticsConfigProvider {
    fun getTrackingId(): String
}
