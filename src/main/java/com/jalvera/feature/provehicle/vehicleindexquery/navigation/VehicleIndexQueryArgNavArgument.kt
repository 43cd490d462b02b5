/*
 * Sets up a nullable navigation argument stored as JSON through VehicleIndexQueryArgNavType. When
 * the NavController's context is an Activity, the argument's default comes from that activity's
 * launch intent extra.
 */
package com.jalvera.feature.provehicle.vehicleindexquery.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class VehicleIndexQueryArgNavArgument(private val navController: NavController) {
    fun configureArgument(navArgument: NavArgumentBuilder) {
        // This must be nullable because the default below is null whenever the intent has no "arg"
        // extra.
        navArgument.nullable = true
        navArgument.type = VehicleIndexQueryArgNavType(
            Json(builderAction = VehicleIndexQueryJsonConfig::configure)
        )
        // The launching activity may hand the argument over as an intent extra.
        (navController.context as? Activity)?.intent?.run {
            navArgument.defaultValue =
                IntentCompat.getParcelableExtra(this, "arg", VehicleIndexQueryArg::class.java)
        }
    }
}
