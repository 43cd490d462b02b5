/*
 * Registers the seller payment info destination and navigates to it, passing a
 * SellerPaymentInfoArg inside the route as URI-encoded JSON. navigateToSellerPaymentInfo puts the
 * arg into the path. When the route matches, the custom NavType's parseValue turns the JSON back
 * into an arg, and put and get keep it in the entry's bundle as a Parcelable. If the route has no
 * value, the "params" extra of the hosting activity's intent is the default. The screen gets only
 * the callbacks, and the arg stays in the entry's arguments under "params".
 */
package com.jalvera.london.ui.seller.payment.information.navigation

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
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.jalvera.common.feature.navigation.NavigationArg
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.LondonTransactionData
import com.jalvera.london.ui.seller.payment.information.SellerPaymentInfoScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavController.navigateToSellerPaymentInfo(
    arg: SellerPaymentInfoArg,
    navOptions: NavOptions? = null,
) {
    // Uri.encode escapes the JSON's quotes, braces and slashes so the whole object stays one path
    // segment after the route path.
    this.navigate("${SellerPaymentInfoRoute.path}/${Uri.encode(Json.encodeToString(arg))}", navOptions)
}

fun NavGraphBuilder.sellerPaymentInfoScreen(
    navController: NavController,
    navigateTo3DSecureScreen: (LondonTransactionData) -> Unit,
    onBack: () -> Unit,
    navigateToInAppWebView: (String) -> Unit,
) {
    composable(
        route = SellerPaymentInfoRoute.toRoutePattern(),
        arguments =
            listOf(
                navArgument("params") {
                    // Falls back to the arg passed in the hosting activity's intent
                    defaultValue =
                        (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
                    type =
                        object : NavType<NavigationArg?>(true) {
                            // Bundle storage and the intent fallback both work with Parcelables,
                            // so the arg must be parcelable as well as serializable.
                            override fun get(bundle: Bundle, key: String): NavigationArg? =
                                bundle.getParcelable(key)

                            // The route text is always decoded as a SellerPaymentInfoArg, even
                            // though the type is declared over NavigationArg.
                            override fun parseValue(value: String): NavigationArg =
                                Json.decodeFromString<SellerPaymentInfoArg>(value)

                            override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
                                bundle.putParcelable(key, value)
                            }
                        }
                    nullable = true
                },
            ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        SellerPaymentInfoScreen(
            navigateTo3DSecureScreen = navigateTo3DSecureScreen,
            onBack = onBack,
            navigateToInAppWebView = navigateToInAppWebView,
        )
    }
}
