/*
 * Sets up the caller's nav argument so that a nullable VehicleVirtualCaptureArg travels as a JSON
 * string, both in the route and in the Bundle. The put/get pair and the
 * serializeAsValue/parseValue pair share one Json instance, so encoding and decoding use the same
 * settings. When the controller's context is an Activity, the default value comes from its launch
 * intent.
 */
package com.jalvera.feature.vehiclevirtualtour.capture.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class VehicleVirtualCaptureNavArgument(
    private val navController: NavController
) {
    fun configureNavArgument(navArgument: NavArgumentBuilder) {
        navArgument.run {
            nullable = true

            // Unknown keys are ignored and lenient parsing is on, so extra fields in incoming JSON
            // do not break decoding.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }

            // The argument travels through the route as a JSON string
            type = object : NavType<VehicleVirtualCaptureArg?>(isNullableAllowed = true) {
                override fun get(bundle: Bundle, key: String): VehicleVirtualCaptureArg? {
                    val string = bundle.getString(key)
                    // A missing key yields null rather than an error, which matches nullable =
                    // true.
                    return if (string != null) parseValue(string) else null
                }

                override fun parseValue(value: String): VehicleVirtualCaptureArg? =
                    json.decodeFromString<VehicleVirtualCaptureArg?>(value)

                override fun put(bundle: Bundle, key: String, value: VehicleVirtualCaptureArg?) {
                    // Stores the JSON text, not a Parcelable, so get has to decode it through
                    // parseValue.
                    bundle.putString(key, serializeAsValue(value))
                }

                override fun serializeAsValue(value: VehicleVirtualCaptureArg?): String =
                    json.encodeToString(value)
            }

            // Only an Activity context can supply a default; any other context leaves defaultValue
            // unset.
            val activity = navController.context as? Activity
            activity?.intent?.also {
                // Reads the Parcelable extra under the key "arg"; when the intent lacks it, the
                // default is null.
                defaultValue = IntentCompat.getParcelableExtra(it, "arg", VehicleVirtualCaptureArg::class.java)
            }
        }
    }
}
