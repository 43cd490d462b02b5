package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection

/**
 * Which map position a floating map action refers to; origin is the location being chosen.
 */
enum class MapIdentifier {
    origin
}
