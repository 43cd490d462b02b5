package com.jalvera.feature.vehiclevirtualtour.analytics

/**
 * The virtual tour analytics events; [value] is the reported name.
 */
enum class GoogleAnalyticEvent {
    VEHICLE_VIRTUAL_PREVIEW_EVENT,
    VEHICLE_VIRTUAL_DELETE_POPUP_CONFIRM_EVENT;

    val value: String get() = name
}
