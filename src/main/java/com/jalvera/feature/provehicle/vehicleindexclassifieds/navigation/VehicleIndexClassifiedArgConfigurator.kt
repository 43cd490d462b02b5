/*
 * Describes the nullable "arg" navigation argument. A custom NavType stores
 * VehicleIndexClassifiedArg in the Bundle as a JSON string, encoded and decoded with the
 * JsonConfigurator settings. Its default value is read as a Parcelable "arg" extra from the
 * hosting activity's intent. navArgument receives an instance and invokes it on the argument
 * builder.
 */
package com.jalvera.feature.provehicle.vehicleindexclassifieds.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleIndexClassifiedArgConfigurator(
    private val navController: NavController,
) : (NavArgumentBuilder) -> Unit {
    fun NavArgumentBuilder.configureArgument() {
        nullable = true
        val json: Json = Json(builderAction = JsonConfigurator)
        // The true flag marks the type as nullable, matching nullable = true above; the nullable
        // serializer writes a null value as JSON null.
        type = object : NavType<VehicleIndexClassifiedArg?>(true) {
            override fun get(bundle: Bundle, key: String): VehicleIndexClassifiedArg? {
                // An absent key yields null without parsing.
                return bundle.getString(key)?.let { parseValue(it) }
            }

            override fun parseValue(value: String): VehicleIndexClassifiedArg? {
                return json.run {
                    serializersModule
                    decodeFromString(VehicleIndexClassifiedArg.serializer().nullable, value)
                }
            }

            override fun put(bundle: Bundle, key: String, value: VehicleIndexClassifiedArg?) {
                // The argument is kept as its JSON text, so put and get read and write the same
                // form.
                bundle.putString(key, serializeAsValue(value))
            }

            override fun serializeAsValue(value: VehicleIndexClassifiedArg?): String {
                return json.run {
                    serializersModule
                    encodeToString(VehicleIndexClassifiedArg.serializer().nullable, value)
                }
            }
        }
        // The default value is only set when the hosting activity has an intent
        (navController.context as? Activity)?.intent?.let {
            // If the intent has no such extra, getParcelableExtra returns null; a context that is
            // not an Activity leaves the default unset.
            defaultValue = IntentCompat.getParcelableExtra(it,
                "arg",
                VehicleIndexClassifiedArg::class.java)
        }
    }

    override fun invoke(builder: NavArgumentBuilder) {
        builder.configureArgument()
    }
}
