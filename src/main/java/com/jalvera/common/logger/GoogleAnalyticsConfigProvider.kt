/*
 * Declares the tracking ID and dispatch period for Google Analytics configuration.
 */
package com.jalvera.common.logger

interface GoogleAnalyticsConfigProvider {
    val trackingId: String
    val dispatchPeriod: Int
}
