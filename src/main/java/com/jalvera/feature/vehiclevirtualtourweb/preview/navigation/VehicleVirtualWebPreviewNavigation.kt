/*
 * Declares the preview route, whose one nullable argument travels as JSON and may instead be taken
 * from the launching activity's intent.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview.navigation

import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.vehiclevirtualtourweb.preview.VehicleVirtualWebPreviewScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.addVehicleVirtualWebPreviewScreen(navController: NavController) {
    composable(
        route = "${VehicleVirtualWebPreviewArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // ignoreUnknownKeys lets extra JSON fields through, while isLenient false rejects
                // unquoted keys or string values.
                val json = Json {
                    encodeDefaults = true
                    ignoreUnknownKeys = true
                    isLenient = false
                }
                type = VehicleVirtualWebPreviewArgNavType(true, json)


                (navController.context as? Activity)?.intent?.run {
                    defaultValue =
                        IntentCompat.getParcelableExtra(
                            this,
                            "arg",
                            VehicleVirtualWebPreviewArg::class.java
                        )
                }
            }
        )
    ) {
        val context = LocalContext.current
        val activity = context as? Activity

        // Back finishes the hosting activity instead of popping the back stack; if the context is
        // not an Activity, it does nothing.
        VehicleVirtualWebPreviewScreen(onBack = { activity?.finish() })
    }
}
