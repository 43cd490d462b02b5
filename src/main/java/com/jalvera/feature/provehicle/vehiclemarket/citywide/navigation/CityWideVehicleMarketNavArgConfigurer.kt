/*
 * Sets up the "arg" navigation argument as a nullable custom type that is stored in the Bundle as
 * a JSON string of CityWideVehicleMarketArg. The NavController supplies the context whose activity
 * intent provides the default value. The instance is passed straight to navArgument as its builder
 * lambda, so this setup runs when the destination's arguments are built.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class CityWideVehicleMarketNavArgConfigurer(
    private val navController: NavController,
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgumentBuilder: NavArgumentBuilder) = configureArgument(navArgumentBuilder)

    private fun configureArgument(navArgumentBuilder: NavArgumentBuilder) {
        // This must stay true, because the default below is null whenever the intent has no "arg"
        // extra, and a null arg is also written to the Bundle.
        navArgumentBuilder.nullable = true
        // Both directions share this one Json instance. With encodeDefaults an unset trackId is
        // still written, so CityWideVehicleMarketArg() becomes {"trackId":null} and
        // CityWideVehicleMarketArg("42") becomes {"trackId":"42"}.
        val json = Json {
            isLenient = true
            encodeDefaults = true
            prettyPrint = false
        }
        navArgumentBuilder.type = object : NavType<CityWideVehicleMarketArg?>(true) {
            override fun put(bundle: Bundle, key: String, arg: CityWideVehicleMarketArg?) {
                bundle.putString(key, serializeAsValue(arg))
            }

            // A missing key returns null without parsing, and a stored string is decoded through
            // parseValue.
            override fun get(bundle: Bundle, key: String): CityWideVehicleMarketArg? = bundle.getString(key)?.let { parseValue(it) }

            override fun parseValue(value: String): CityWideVehicleMarketArg? {
                json.serializersModule
                return json.decodeFromString(CityWideVehicleMarketArg.serializer().nullable, value)
            }

            override fun serializeAsValue(value: CityWideVehicleMarketArg?): String {
                json.serializersModule
                return json.encodeToString(CityWideVehicleMarketArg.serializer().nullable, value)
            }
        }
        // Falls back to the argument passed to the hosting activity
        (navController.context as? Activity)?.intent?.run {
            // This runs only when the controller's context is an Activity. A missing "arg" extra,
            // or one of another type, leaves the default as null.
            navArgumentBuilder.defaultValue =
                IntentCompat.getParcelableExtra(
                    this, "arg", CityWideVehicleMarketArg::class.java
                )
        }
    }
}
