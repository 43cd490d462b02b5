package com.jalvera.feature.vehiclevirtualtour.analytics

/**
 * The virtual tour screens reported as analytics screen views; [value] is the reported name.
 */
enum class GoogleAnalyticScreen {
    VEHICLE_VIRTUAL_TOUR_ENTRANCE_SCREEN,
    VEHICLE_VIRTUAL_TOUR_INTRO_SCREEN,
    VEHICLE_VIRTUAL_TOUR_NAMING_SCREEN,
    VEHICLE_VIRTUAL_CRATE_TOUR_LIST_SCREEN,
    VEHICLE_VIRTUAL_CRATE_TOUR_LIST_INCOMPLETE_SCREEN,
    VEHICLE_VIRTUAL_CRATE_TOUR_LIST_COMPLETE_SCREEN,
    VEHICLE_VIRTUAL_PREVIEW_SCREEN;

    val value: String get() = name
}
