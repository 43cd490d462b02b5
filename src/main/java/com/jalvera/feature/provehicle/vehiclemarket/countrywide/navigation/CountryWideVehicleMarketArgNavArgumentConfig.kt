package com.jalvera.feature.provehicle.vehiclemarket.countrywide.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

/**
 * NavArgumentBuilder configuration for NavHost
 *
 * Configures the actual NavType builder that will be used in NavHost DSL.
 */
internal class CountryWideVehicleMarketArgNavArgumentConfig : (NavArgumentBuilder) -> Unit {

    /**
     * Must be assigned before the builder runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun invoke(builder: NavArgumentBuilder) {
        configureArgument(builder)
    }

    fun configureArgument(builder: NavArgumentBuilder) {

        // Nullable so that the null default is accepted when no "arg" extra exists.
        builder.nullable = true

        val json = Json { CountryWideVehicleMarketJsonConfig.configureJson(this) }

        builder.type = CountryWideVehicleMarketArgNavType(true, json)

        /**
         * Uses the "arg" extra of the hosting activity's intent as the default value.
         */
        (navController.context as? Activity)?.intent?.let { intent ->
            builder.defaultValue = IntentCompat.getParcelableExtra(
                intent,
                "arg",
                CountryWideVehicleMarketArg::class.java
            )
        }
    }
}
