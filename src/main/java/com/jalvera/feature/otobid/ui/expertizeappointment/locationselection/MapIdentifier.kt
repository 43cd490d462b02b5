package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection

import android.content.Context

/**
 * Which map position a floating map action refers to; origin is the location being chosen.
 */
enum class MapIdentifier {
    origin;

    /** A Google Maps navigation query to the given point. */
    fun getQueryGoogle(latitude: Float, longitude: Float): String =
        "google.navigation:q=$latitude,$longitude"

    /** A Petal Maps navigation query to the given point, naming this app as its source. */
    fun getQueryHuawei(context: Context, latitude: Float, longitude: Float): String =
        "petalmaps://navigation?daddr=$latitude,$longitude&utm_source=${context.packageName}"
}
