/*
 * Sets up the nullable "arg" navigation argument with the JSON-backed nav type. When the
 * NavController's context is an Activity, the argument also takes its default from that activity's
 * intent.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class VehicleIndexCategoryNavArgumentConfigurer(
    private val navController: NavController
) : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.nullable = true
        navArgumentBuilder.type = VehicleIndexCategoryArgNavType(
            nullable = true,
            json = Json(builderAction = VehicleIndexCategoryJsonConfigurer)
        )
        // A context that is not an Activity leaves defaultValue unset, while an intent without the
        // "arg" extra sets it to null.
        val context = navController.context
        // The hosting activity's intent supplies the default argument, if any
        (context as? Activity)?.intent?.let {
            navArgumentBuilder.defaultValue =
                IntentCompat.getParcelableExtra(it, "arg", VehicleIndexCategorySelectionArg::class.java)
        }
    }
}
