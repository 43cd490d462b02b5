/*
 * Sets up the nullable "arg" argument for the clip-photo selection route. A custom NavType stores
 * the argument in the Bundle as a JSON string and decodes it back as SelectClipPhotoArg. The
 * instance is passed to navArgument as its builder lambda, so invoke runs when the destination's
 * arguments are declared. If the NavController's context is an Activity, the default comes from
 * that activity's starting intent extra "arg", read as a Parcelable.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SelectClipPhotoNavArgConfig(
    private val navController: NavController
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.apply {
            nullable = true
            // The JSON parser is lenient: unknown keys are skipped, absent nullable fields become
            // null, and invalid values for properties with defaults use the default.
            val json = Json {
                ignoreUnknownKeys = true
                explicitNulls = false
                coerceInputValues = true
            }
            type = object : NavType<BaseNavArg?>(true) {
                override fun get(bundle: Bundle, key: String): BaseNavArg? {
                    return bundle.getString(key)?.let { value ->
                        parseValue(value)
                    }
                }

                override fun parseValue(value: String): BaseNavArg? {
                    return json.decodeFromString<SelectClipPhotoArg?>(value)
                }

                override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                    return bundle.putString(key, serializeAsValue(value))
                }

                override fun serializeAsValue(value: BaseNavArg?): String {
                    return json.encodeToString(value as SelectClipPhotoArg?)
                }
            }
            // Falls back to the argument the hosting activity was started with
            navController.context.let { tContext ->
                if (tContext is Activity) {
                    tContext.intent?.let { safeIntent ->
                        defaultValue = IntentCompat.getParcelableExtra(safeIntent, "arg", SelectClipPhotoArg::class.java)
                    }
                }
            }
        }
    }
}
