/*
 * Configures the nullable, JSON-backed "arg" argument of the cities route and seeds its default
 * from a parcelable "arg" extra on the hosting activity's intent. An instance is passed to
 * navArgument as the builder lambda, and invoke simply forwards to configureArgument.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class CitiesArgNavArgumentConfig() : (NavArgumentBuilder) -> Unit {
    /**
     * Must be assigned before the builder runs, because configureArgument reads its context;
     * citiesScreen sets it right after construction.
     */
    lateinit var navController: NavController

    override fun invoke(navArgument: NavArgumentBuilder) {
        configureArgument(navArgument)
    }

    fun configureArgument(navArgument: NavArgumentBuilder) {
        navArgument.apply {
            nullable = true
            val json = Json { CitiesArgJsonConfig.configureJson(this) }
            type = CitiesArgNavType(true, json)

            // The hosting activity's intent may carry the initial argument
            val activity = navController.context as? Activity
            // If the context is not an Activity, the default stays unset; if the intent lacks the
            // extra, the default becomes null.
            activity?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(intent, "arg", CitiesArg::class.java)
            }
        }
    }
}
