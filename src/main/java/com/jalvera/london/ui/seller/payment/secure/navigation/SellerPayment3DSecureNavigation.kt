/*
 * Registers the seller 3-D Secure payment destination and navigates to it. The caller's argument
 * is encoded as JSON into the route path. On arrival, the custom nav type decodes it and keeps it
 * as a Parcelable in the bundle, while the composable shows Payment3DSecureScreen with the given
 * callbacks.
 */
package com.jalvera.london.ui.seller.payment.secure.navigation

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
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.payment.secure.Payment3DSecureScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToSellerPayment3DSecure(
    arg: SellerPayment3DSecureArg,
    navOptions: NavOptions? = null
) {
    // Uri.encode escapes the JSON so characters such as '/' stay inside one path segment of the
    // route.
    navigate(
        route = SellerPayment3DSecureRoute.path + "/${Uri.encode(Json.encodeToString(arg))}",
        navOptions = navOptions
    )
}

fun NavGraphBuilder.sellerPayment3DSecureScreen(
    navigateToResultScreen: (LondonTransactionData?) -> Unit,
    onBack: () -> Unit,
    navController: NavController
) {
    composable(
        route = SellerPayment3DSecureRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                nullable = true
                // The true flag lets this type accept null. parseValue turns the route string back
                // into the argument, and get/put store it in the bundle as a Parcelable.
                type = object : NavType<NavigationArg?>(true) {
                    override fun get(bundle: Bundle, key: String) =
                        bundle.getParcelable<NavigationArg>(key)

                    override fun parseValue(value: String) =
                        Json.decodeFromString<SellerPayment3DSecureArg>(value)

                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) =
                        bundle.putParcelable(key, value)

                }
                // If no value comes through the route, the argument falls back to the "params"
                // Parcelable extra on the host Activity's intent. It is null when the context is
                // not an Activity or the extra is missing.
                defaultValue =
                    (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        Payment3DSecureScreen(
            navigateToResultScreen = navigateToResultScreen,
            onBack = onBack
        )
    }
}
