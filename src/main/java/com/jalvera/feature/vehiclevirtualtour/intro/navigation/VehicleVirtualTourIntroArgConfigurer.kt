package com.jalvera.feature.vehiclevirtualtour.intro.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

/**
 * Intro argument configurer for vehicle virtual tour feature.
 * Uses the navigation argument from the hosting Activity's intent as the default value.
 */
class VehicleVirtualTourIntroArgConfigurer(val navController: NavController) {
    fun configureArgument(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.apply {
            // Nullable must be true here, because the intent may not carry the extra and null is
            // then the value.
            nullable = true
            type = VehicleVirtualTourIntroArgNavType(
                isNullable = true,
                json = Json { VehicleVirtualTourIntroJsonConfig.configureJson(this) }
            )
            // Take the default argument from the hosting Activity's intent
            val activity = navController.context as? Activity
            // The extra is read under the key "arg"; when the context is not an Activity, or the
            // extra is absent, no default is set and the argument stays null.
            activity?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(
                    intent,
                    "arg",
                    VehicleVirtualTourIntroArg::class.java
                )
            }
        }
    }
}
