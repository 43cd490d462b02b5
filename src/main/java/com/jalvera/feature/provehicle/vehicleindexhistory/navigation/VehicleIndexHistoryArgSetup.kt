/*
 * Configures the history argument as nullable and JSON-encoded, with a default taken from the
 * hosting activity's launching intent.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class VehicleIndexHistoryArgSetup(var navController: NavController) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder): Unit = with(builder) {
        nullable = true
        type = VehicleIndexHistoryNavType(Json(builderAction = VehicleIndexHistoryJsonConfig))
        (navController.context as? Activity)?.intent?.let {
            defaultValue = IntentCompat.getParcelableExtra(it, vehicleIndexHistoryArgKey, VehicleIndexHistoryArg::class.java)
        }
    }
}
