/*
 * Registers the auction session screen in a navigation graph and supplies the navigate call that
 * reaches it. The navigate helper puts a JSON-encoded AuctionSessionArg into the route as the
 * nullable "params" argument. The two auction callbacks pass straight through to the screen.
 */
package com.jalvera.feature.london.session.navigation

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.feature.london.session.AuctionSessionScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionSessionScreen(
    onNavigateToRegularAuction: (auctionId: String?, viewDate: Long?, isRequired: Boolean?) -> Unit,
    onNavigateToBuyNowAuction: (auctionId: String?, viewDate: Long?, isRequired: Boolean?) -> Unit,
    navController: NavController
) {
    // Enter and exit transitions are both None, so the screen appears and leaves without
    // animation.
    composable(
        route = AuctionSessionRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Being nullable lets the destination open without a params value, in which case
                // the default below applies.
                nullable = true
                type = navArgType<AuctionSessionArg>()
                // Falls back to the arg passed in the hosting activity's intent
                defaultValue = (navController.context as? Activity)?.intent
                    ?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = {
            return@composable EnterTransition.None
        },
        exitTransition = {
            return@composable ExitTransition.None
        }
    ) {
        AuctionSessionScreen(
            onNavigateToRegularAuction = onNavigateToRegularAuction,
            onNavigateToBuyNowAuction = onNavigateToBuyNowAuction
        )
    }
}
/**
 * The route is the path, a slash, then the URL-encoded JSON of arg, so quotes and braces stay
 * inside one path segment.
 */
fun NavController.navigateToAuctionSession(
    arg: AuctionSessionArg,
    navOptions: NavOptions? = null
) = navigate(
    route = AuctionSessionRoute.path.plus("/")
        .plus(Uri.encode(Json.encodeToString(arg))),
    navOptions = navOptions
)
