/*
 * Configures the "arg" navigation argument of the filter destination. It marks the argument
 * nullable and plugs in VehicleMultiSelectFilterNavType. That type uses a Json built from
 * VehicleMultiSelectFilterJsonConfig, so the route text decodes to FilterScreenCheckboxArg. When
 * the NavController's context is an Activity, the default value comes from the "arg" parcelable
 * extra of that Activity's intent.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

class VehicleMultiSelectFilterNavArgumentConfig(
    var navController: NavController,
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            nullable = true

            val json = Json {
                VehicleMultiSelectFilterJsonConfig.invoke(this)
            }

            type = VehicleMultiSelectFilterNavType(
                isNullableAllowed = true,
                json = json,
            )

            // The default value is only set when the host activity has an intent
            navController.context.let { it as? Activity }?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(
                    intent,
                    "arg",
                    FilterScreenCheckboxArg::class.java,
                )
            }
        }
    }
}
