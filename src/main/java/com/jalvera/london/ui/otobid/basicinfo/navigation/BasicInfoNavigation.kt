/*
 * Registers the basic-info destination in a Compose navigation graph and provides a helper for
 * navigating to it. The helper turns a BasicInfoArg into JSON, escapes it and appends it to the
 * route path. On arrival, the custom NavType rebuilds the argument with the same serializer and
 * keeps it in the Bundle as a Parcelable. The screen gets only the close and painted-changed
 * callbacks, not the argument.
 */
package com.jalvera.london.ui.otobid.basicinfo.navigation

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
import com.jalvera.london.ui.otobid.basicinfo.BasicInfoScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.basicInfoScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToPaintedChanged: (PostAuctionTransactionData) -> Unit,
) {
    composable(
        route = BasicInfoRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                nullable = true
                // parseValue decodes the route text, while get and put move the decoded object in
                // and out of the Bundle, which works because BasicInfoArg is @Parcelize.
                type = object : NavType<NavigationArg?>(isNullableAllowed = true) {
                    override fun get(bundle: Bundle, key: String): NavigationArg? {
                        return bundle.getParcelable(key)
                    }

                    override fun parseValue(value: String): NavigationArg? {
                        return Json.decodeFromString(
                            deserializer = BasicInfoArg.serializer(),
                            string = value,
                        )
                    }

                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                        bundle.putParcelable(key, value)
                    }
                }
                // When the context is not an Activity, the cast gives null, so the default is
                // null, which nullable = true allows.
                val activity = navController.context as? Activity
                defaultValue = activity?.intent?.getParcelableExtra<Parcelable>("params")
            },
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        BasicInfoScreen(
            onClose, onNavigateToPaintedChanged,
        )
    }
}

fun NavController.navigateToBasicInfo(
    arg: BasicInfoArg,
    navOptions: NavOptions? = null,
) {
    // Uri.encode escapes slashes, braces and quotes in the JSON so the whole object stays one path
    // segment.
    val route = BasicInfoRoute.path +
            "/${Uri.encode(Json.encodeToString(BasicInfoArg.serializer(), arg))}"
    navigate(route, navOptions)
}
