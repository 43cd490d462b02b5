/*
 * Registers the success destination and navigates to it with a typed argument. navigateToSuccess
 * writes the argument as JSON into the route path. The destination's custom NavType decodes that
 * text and moves values through the Bundle as Parcelables.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success.navigation

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.otobid.expertizeappointment.success.SuccessScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToSuccess(arg: SuccessArg, navOptions: NavOptions? = null) {

    // Uri.encode escapes JSON characters such as slashes, quotes and braces so the argument stays
    // one path segment.
    navigate(
        route = "${SuccessRoute.path}/${
            Uri.encode(
                Json.encodeToString<SuccessArg>(arg)
            )
        }",
        navOptions = navOptions
    )
}

fun NavGraphBuilder.successScreen(navController: NavController, onClose: () -> Unit) {
    composable(
        route = SuccessRoute.toRoutePattern(),
        arguments = listOf(navArgument("params") {
            nullable = true
            // Passing true allows null. parseValue reads route text, while get and put use the
            // Bundle.
            type = object : NavType<SuccessArg?>(true) {
                @Suppress("DEPRECATION")
                override fun get(bundle: Bundle, key: String): SuccessArg? =
                    bundle.getParcelable(key)

                override fun parseValue(value: String): SuccessArg =
                    Json.decodeFromString<SuccessArg>(value)

                override fun put(bundle: Bundle, key: String, value: SuccessArg?) =
                    bundle.putParcelable(key, value)
            }
            // Falls back to the argument passed to the hosting activity.
            @Suppress("DEPRECATION")
            defaultValue = (navController.context as? Activity)
                ?.intent?.getParcelableExtra<Parcelable>("params")
        }),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // The argument is not passed here; only onClose is forwarded.
        SuccessScreen(onClose = onClose)
    }
}
