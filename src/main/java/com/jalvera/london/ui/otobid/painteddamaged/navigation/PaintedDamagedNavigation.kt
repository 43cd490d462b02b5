/*
 * Registers the painted/damaged screen and navigates to it, passing its argument as URI-encoded
 * JSON in the route. The argument type declared here decodes that JSON back into a
 * PaintedDamagedArg and keeps it in the back-stack bundle as a Parcelable. When the route carries
 * no value, the hosting Activity's intent extra supplies the default.
 */
package com.jalvera.london.ui.otobid.painteddamaged.navigation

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
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.painteddamaged.PaintedDamagedScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToPaintedDamaged(
    arg: PaintedDamagedArg,
    navOptions: NavOptions? = null
) {
    // Uri.encode escapes JSON characters such as slashes, braces and quotes, so the whole object
    // stays one path segment after PaintedDamagedRoute.path that parseValue can read back.
    navigate(
        route = "${PaintedDamagedRoute.path}/${
            Uri.encode(
                Json.encodeToString(
                    value = arg
                )
            )
        }",
        navOptions = navOptions
    )
}

fun NavGraphBuilder.addPaintedDamagedScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit
) {
    composable(
        route = PaintedDamagedRoute.toRoutePattern(),
        arguments = listOf(
            navArgument(name = "params") {
                nullable = true
                // Stored as a Parcelable in bundles, parsed from JSON when it comes from the route
                type = object : NavType<NavigationArg?>(isNullableAllowed = true) {
                    override fun get(bundle: Bundle, key: String): NavigationArg? =
                        bundle.getParcelable(key)

                    // Decoding always yields a PaintedDamagedArg, so a route built by
                    // navigateToPaintedDamaged round-trips, while malformed JSON makes
                    // decodeFromString throw.
                    override fun parseValue(value: String): NavigationArg =
                        Json.decodeFromString<PaintedDamagedArg>(value)

                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                        bundle.putParcelable(key, value)
                    }
                }
                // This is null when the controller's context is not an Activity or the intent has
                // no "params" extra, which nullable = true permits.
                defaultValue = (navController.context as? Activity)?.intent
                    ?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = {
            EnterTransition.None
        },
        exitTransition = {
            ExitTransition.None
        }
    ) {
        PaintedDamagedScreen(
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep
        )
    }
}
