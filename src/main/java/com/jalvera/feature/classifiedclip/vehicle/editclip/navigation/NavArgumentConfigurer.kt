/*
 * Configures a nullable navigation argument that holds an EditVehicleClassifiedClipArg carried as
 * a JSON string. Invoking it sets the builder's type to a NavType that writes and reads that
 * string in a Bundle. If the NavController's context is an Activity, it then takes the intent's
 * parcelable "arg" extra as the default value. navController must be assigned before invoke runs.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class NavArgumentConfigurer : (NavArgumentBuilder) -> Unit {
    /**
     * Read during invoke; if it is still unset then, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.nullable = true
        // Unknown keys are skipped and lenient input is accepted, so JSON with extra fields still
        // decodes; explicitNulls = false leaves null properties out when encoding.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        // The argument travels as a JSON string inside the bundle
        navArgumentBuilder.type = object : NavType<BaseNavArg?>(true) {
            override fun get(bundle: Bundle, key: String): BaseNavArg? {
                return bundle.getString(key)?.let(::parseValue)
            }

            override fun parseValue(value: String): BaseNavArg? {
                return json.decodeFromString(
                    EditVehicleClassifiedClipArg.serializer().nullable,
                    value
                )
            }

            override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                bundle.putString(key, serializeAsValue(value))
            }

            override fun serializeAsValue(value: BaseNavArg?): String {
                // Any other BaseNavArg subtype fails this cast with ClassCastException; a null
                // value passes and encodes as JSON null.
                return json.encodeToString(EditVehicleClassifiedClipArg.serializer().nullable, value as EditVehicleClassifiedClipArg?)
            }
        }

        // When launched from an activity, the intent's "arg" extra becomes the default value
        val context = navController.context as? Activity
        // No default is set unless the context is an Activity with an intent; a missing extra
        // gives a null default.
        context?.intent?.let { intent ->
            navArgumentBuilder.defaultValue = IntentCompat.getParcelableExtra(intent, "arg", EditVehicleClassifiedClipArg::class.java)
        }
    }
}
