package com.jalvera.london.ui.auctionhistory.navigation

import android.app.Activity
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
import android.net.Uri
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.auctionhistory.AuctionHistoryScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionHistoryScreen(navController: NavController) {

    composable(
        route = AuctionHistoryRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                nullable = true
                // A custom type is needed because the value is parsed from JSON text in the route
                // but stored in the bundle as a parcelable.
                type = object : NavType<NavigationArg?>(true) {
                    @Suppress("DEPRECATION")
                    override fun get(bundle: Bundle, key: String): NavigationArg? =
                        bundle.getParcelable<NavigationArg>(key)

                    // Decodes only AuctionHistoryArg, so any other NavigationArg subtype sent
                    // through this route fails to parse.
                    override fun parseValue(value: String): NavigationArg =
                        Json.decodeFromString(AuctionHistoryArg.serializer(), value)

                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                        bundle.putParcelable(key, value)
                    }
                }
                // When opened from an activity intent rather than a route, the "params" extra is
                // used as the fallback argument.
                @Suppress("DEPRECATION")
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        AuctionHistoryScreen()
    }
}

fun NavController.navigateToAuctionHistory(
    arg: AuctionHistoryArg,
    navOptions: NavOptions? = null,
) {
    navigate(
        AuctionHistoryRoute.path + "/" + Uri.encode(Json.encodeToString(AuctionHistoryArg.serializer(), arg)),
        navOptions,
    )
}
