/*
 * Groups the Google Analytics and Adjust configuration providers under one object.
 */
package com.jalvera.common.logger

interface LoggerConfigProvider {
    val googleAnalyticsConfig: GoogleAnalyticsConfigProvider
    val adjustConfig: AdjustConfigProvider
}
