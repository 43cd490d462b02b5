/*
 * Registers the success destination under the route "SuccessArg/{arg}", where one nullable
 * SuccessArg travels as JSON through a custom NavType that also stores it in the back-stack
 * Bundle. Its default comes from the hosting Activity's intent, and the destination shows
 * SuccessScreen with no transitions.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.otobid.ui.expertizeappointment.success.SuccessScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.successScreen(
    navController: NavController,
    onClose: () -> Unit,
) {

    composable(
        route = SuccessArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // The true passed to NavType allows null values, matching nullable above.
                type = object : NavType<SuccessArg?>(true) {

                    // ignoreUnknownKeys lets JSON with extra fields still decode instead of
                    // throwing.
                    val json = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        encodeDefaults = false
                    }

                    // A missing key returns null rather than failing.
                    override fun get(bundle: Bundle, key: String): SuccessArg? {
                        return bundle.getString(key)?.let {
                            parseValue(it)
                        }
                    }

                    // The nullable serializer turns the literal null into a null SuccessArg.
                    override fun parseValue(value: String): SuccessArg? {
                        return json.decodeFromString(SuccessArg.serializer().nullable, value)
                    }

                    override fun put(bundle: Bundle, key: String, value: SuccessArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    // A null value encodes as null, which parseValue reads back as null.
                    override fun serializeAsValue(value: SuccessArg?): String {
                        return json.encodeToString(SuccessArg.serializer().nullable, value)
                    }
                }
                // Falls back to the argument passed in the hosting activity's intent
                (navController.context as? Activity)?.intent?.let {
                    // This only runs when the context is an Activity, and the extra is read under
                    // the same "arg" key as the route parameter.
                    defaultValue = IntentCompat.getParcelableExtra(it, "arg", SuccessArg::class.java)
                }
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // Only onClose reaches the screen from here.
        SuccessScreen(
            onClose = onClose
        )
    }
}
