/*
 * Registers the city/town selection screen in a Compose navigation graph and provides the matching
 * navigate call. The caller encodes a CityTownSelectionArg as JSON into the route, and the custom
 * NavType decodes it back and keeps it in bundles as a Parcelable under "params".
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.navigation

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
import com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.CityTownSelectionScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.cityTownSelectionScreen(
    navController: NavController,
    onBack: () -> Unit,
    onNavigateToBack: (PostAuctionTransactionData?) -> Unit,
) = composable(
    route = CityTownSelectionRoute.toRoutePattern(),
    arguments = listOf(
        navArgument("params") {
            // Parcelable in bundles, JSON when parsed from the route
            type = object : NavType<NavigationArg?>(true) {
                // Bundles hold the argument as a Parcelable, not as JSON.
                override fun get(bundle: Bundle, key: String): NavigationArg? {
                    return bundle.getParcelable(key)
                }

                // Only route strings reach this path, and they must be JSON of a
                // CityTownSelectionArg, which is what navigateToCityTownSelection writes.
                override fun parseValue(value: String): NavigationArg {
                    return Json.decodeFromString<CityTownSelectionArg>(value)
                }

                override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                    bundle.putParcelable(key, value)
                }
            }
            nullable = true
            // The default is the launching Activity's "params" intent extra, or null when the
            // context is not an Activity or the extra is missing.
            defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
        },
    ),
    enterTransition = { EnterTransition.None },
    exitTransition = { ExitTransition.None },
) {
    CityTownSelectionScreen(
        onBack = onBack,
        onNavigateToBack = onNavigateToBack,
    )
}

/**
 * Uri.encode keeps the JSON a single route segment; for example, {"a":1} becomes
 * %7B%22a%22%3A1%7D.
 */
fun NavController.navigateToCityTownSelection(arg: CityTownSelectionArg, navOptions: NavOptions? = null) =
    navigate("${CityTownSelectionRoute.path}/${Uri.encode(Json.encodeToString(arg))}", navOptions)
