package com.jalvera.feature.vehiclevirtualtour.analytics

/**
 * The actions of virtual tour analytics events; [value] is the reported name.
 */
enum class GoogleAnalyticAction {
    VEHICLE_VIRTUAL_PREVIEW_ACTION,
    VEHICLE_VIRTUAL_DELETE_POPUP_CONFIRM_ACTION;

    val value: String get() = name
}
