/*
 * Sets up the screen's nullable navigation argument. It encodes the argument as JSON through a
 * custom nav type and, when available, takes its default from the hosting activity's intent.
 * `navController` must be assigned before `configureArgument` runs.
 */
package com.jalvera.feature.provehicle.vehicleindexresult.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class VehicleIndexResultArgumentConfigurer {

    /**
     * Read only for its context, which is used to reach the hosting activity; accessing it before
     * assignment throws.
     */
    lateinit var navController: NavController

    fun configureArgument(navArgument: NavArgumentBuilder) {
        navArgument.nullable = true
        // Built from the shared config so that this argument is encoded and decoded with the same
        // JSON settings.
        val json = Json {
            VehicleIndexResultJsonConfig.configureJson(this)
        }
        navArgument.type = VehicleIndexResultNavType(isNullableAllowed = true, json = json)

        // Default value comes from the "arg" extra of the hosting activity's intent
        val activity = navController.context as? Activity
        val intent = activity?.intent
        // If the context is not an Activity, no default is set; a missing "arg" extra gives a null
        // default, which the nullable flag permits.
        if (intent != null) {
            navArgument.defaultValue = IntentCompat.getParcelableExtra(intent, "arg", VehicleIndexResultArg::class.java)
        }
    }

}
