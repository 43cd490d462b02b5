/*
 * Registers the success destination in a navigation graph under the route "SuccessNavArg/{arg}",
 * built from the class's simple name. Its single "arg" argument is nullable and uses a custom
 * SuccessArgType built with a Json configuration. Its default value comes from the launching
 * activity's intent extra when the nav controller's context is an Activity. Its content ignores
 * the parsed argument and shows SuccessScreen with no parameters.
 */
package com.jalvera.feature.payment.success.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.feature.payment.success.SuccessScreen
import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json


/**
 * Takes the animation scope and back-stack entry but ignores both, rendering SuccessScreen with no
 * arguments.
 */
internal val successComposable: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ ->
    SuccessScreen()
}


@OptIn(ExperimentalSerializationApi::class)
fun NavGraphBuilder.successScreen(navController: NavHostController) {
    composable(
        route = SuccessNavArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument(name = "arg") {
                nullable = true
                type = SuccessArgType(
                    isNullableAllowed = true,
                    json = Json {
                        prettyPrint = true
                        isLenient = true
                        // isLenient accepts relaxed JSON input, while disabling coerceInputValues
                        // makes invalid field values fail decoding instead of falling back to
                        // property defaults.
                        coerceInputValues = false
                    }
                )
                // Falls back to the argument passed in the launching activity's intent
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", SuccessNavArg::class.java)
                }
            }
        ),
        content = { SuccessScreen() }
    )
}
