/*
 * Navigates to and registers the seller payment result screen, passing its argument inside the
 * route as JSON. navigateToSellerPaymentResult serializes the argument, URI-encodes it and appends
 * it to the route path. The destination's "params" argument uses a custom NavType that decodes
 * that text back into SellerPaymentResultArg and stores it in bundles as a Parcelable. When the
 * route carries no value, the default comes from the hosting Activity's intent extra of the same
 * name.
 */
package com.jalvera.london.ui.seller.payment.result.navigation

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
import com.jalvera.london.ui.seller.payment.result.PaymentResultScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToSellerPaymentResult(
    arg: SellerPaymentResultArg,
    navOptions: NavOptions? = null
) = navigate(
    route = "${SellerPaymentResultRoute.path}/${Uri.encode(Json.encodeToString(arg))}",
    navOptions = navOptions
)

fun NavGraphBuilder.sellerPaymentResultScreen(
    navController: NavController,
    onBackToSellerDetail: () -> Unit
) {
    composable(
        route = SellerPaymentResultRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Nullable, so the default below can be null when there is no Activity or no
                // "params" extra.
                nullable = true
                // Route argument is the Json-encoded SellerPaymentResultArg, kept in bundles as a Parcelable
                type = object : NavType<NavigationArg?>(true) {
                    override fun get(bundle: Bundle, key: String): NavigationArg? =
                        bundle.getParcelable(key)

                    // Always decodes as SellerPaymentResultArg, so route text for any other
                    // NavigationArg type fails to parse here.
                    override fun parseValue(value: String): NavigationArg? =
                        Json.decodeFromString<SellerPaymentResultArg>(value)

                    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                        bundle.putParcelable(key, value)
                    }
                }
                // The as? cast yields null when the context is not an Activity, and a missing
                // extra also leaves the default null.
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>(
                    "params"
                )
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // The screen receives only the back callback; navController is used only for the
        // default-value lookup above.
        PaymentResultScreen(
            onBackToSellerDetail = onBackToSellerDetail
        )
    }
}
