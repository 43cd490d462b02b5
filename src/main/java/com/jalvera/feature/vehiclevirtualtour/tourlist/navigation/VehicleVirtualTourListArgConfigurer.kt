/*
 * Supplies the argument setup for the tour list route. Used as a function of NavArgumentBuilder,
 * it marks the argument nullable and gives it a JSON-backed nav type. When the NavController's
 * context is an Activity, it also takes the default value from that activity's intent.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class VehicleVirtualTourListArgConfigurer(
    private val navController: NavController,
) : (NavArgumentBuilder) -> Unit {

    /**
     * Lets an instance be passed straight to navArgument as its builder block.
     */
    override fun invoke(argumentBuilder: NavArgumentBuilder) {
        configureNavArgument(argumentBuilder = argumentBuilder)
    }

    fun configureNavArgument(argumentBuilder: NavArgumentBuilder) =
        argumentBuilder.apply {
            nullable = true
            // With ignoreUnknownKeys and isLenient set, decoding the route string skips extra
            // fields instead of failing and accepts loosely formatted JSON.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }

            type = VehicleVirtualTourListArgNavType(
                allowNullable = true,
                json = json,
            )
            // Default value comes from the launching activity's intent, if any
            val currentNavActivity = (navController.context as? Activity)?.intent
            if (currentNavActivity != null) {
                defaultValue = IntentCompat.getParcelableExtra(
                    currentNavActivity,
                    "arg",
                    VehicleVirtualTourListArg::class.java,
                )
            }
        }
}
