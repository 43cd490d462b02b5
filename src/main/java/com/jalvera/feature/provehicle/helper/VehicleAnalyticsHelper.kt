/*
 * Decides pro access by comparing the legacy bridge's device ID against three tier strings, and
 * offers event and screen-view calls that take analytics fields but do nothing with them.
 */
package com.jalvera.feature.provehicle.helper

import com.jalvera.common.bridge.LegacyAppBridgeProvider

class VehicleAnalyticsHelper(private val legacyAppBridgeProvider: LegacyAppBridgeProvider) {

    object EventCategory

    object EventAction

    object ScreenType

    object ReportType

    /**
     * Computed once at construction, calling getDeviceId up to three times; true when any
     * comparison matches, so a later change to the ID is not seen.
     */
    val hasProAccess: Boolean =
        legacyAppBridgeProvider.getDeviceId() == "VEHICLE_PRO" ||
                legacyAppBridgeProvider.getDeviceId() == "VEHICLE_PRO_PLUS" ||
                legacyAppBridgeProvider.getDeviceId() == "VEHICLE_PREMIUM"

    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String?) {
    }


    @Suppress("UNUSED_PARAMETER")
    fun sendEvent(
        eventCategory: String?,
        eventAction: String? = null,
        eventLabel: String? = null,
        reportType: String? = null,
        screenType: String? = null,
        value: String? = null,
        extra: String? = null
    ) {

    }

    /**
     * Has an empty body like the other calls of this helper, so screen views record nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun sendScreenView(screenName: String, screenTitle: String? = null) {
    }
}
