/*
 * Defines the preview navigation argument as nullable, typed by the JSON nav type, and defaulting
 * to an argument handed to the hosting activity. navController must be assigned before invoke
 * runs, or the lateinit access throws.
 */
package com.jalvera.feature.vehiclevirtualtour.previewfull.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import kotlinx.serialization.json.Json

internal class VehicleVirtualPreviewFullNavArgumentConfigurer :
    Function1<NavArgumentBuilder, Unit> {

    lateinit var navController: NavController

    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            nullable = true

            // A new Json instance is built on every invoke.
            val argJson = Json {
                VehicleVirtualPreviewFullJsonConfigurer.configureJson(this)
            }

            type = VehicleVirtualPreviewFullArgNavType(
                json = argJson
            )
            // The default value is taken from the hosting activity's intent extra "arg", if any
            (navController.context as? Activity)?.intent?.let {
                // A missing extra sets the default to null, while a non-Activity context leaves
                // the default unset.
                defaultValue = IntentCompat.getParcelableExtra(it, "arg", VehicleVirtualPreviewFullArg::class.java)
            }
        }
    }
}
