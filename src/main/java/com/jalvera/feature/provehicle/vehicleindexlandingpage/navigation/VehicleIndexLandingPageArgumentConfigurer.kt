/*
 * Configures the landing page's navigation argument. The argument accepts null and uses the
 * JSON-backed NavType. Its default value is taken from a parcelable extra on the hosting
 * activity's intent.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

/**
 * Writes default-valued fields such as a null trackId, and skips unknown keys when reading.
 */
private val json: Json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = false
}

class VehicleIndexLandingPageArgumentConfigurer(
    private val navController: NavController
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            nullable = true

            type = VehicleIndexLandingPageArgNavType(json)

            // Default value comes from the "arg" extra of the hosting activity's intent
            (navController.context as? Activity)?.intent?.let {
                // If the context is not an Activity, no default is assigned.
                defaultValue = IntentCompat.getParcelableExtra(
                    it,
                    "arg",
                    VehicleIndexLandingPageArg::class.java
                )
            }

        }
    }
}
