/*
 * Adds the basket destination to a Compose navigation graph and passes its callbacks straight to
 * BasketScreen. The route's single nullable arg holds BasketArg as JSON, decoded by
 * BasketArgNavType, and falls back to a parcelable extra on the host Activity's intent.
 */
package com.jalvera.feature.payment.basket.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.payment.basket.BasketScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.basketScreen(
    navController: NavHostController,
    onCloseClick: () -> Unit,
    navigateToPaymentScreen: (classifiedId: Long?, trackId: String?, tradeSource: String, basketItemId: String?, source: String) -> Unit,
    onNavigateToAddress: (addressId: Long?, isEditMode: Boolean, classifiedId: Long?, trackId: String?, tradeSource: String, basketItemId: String?, source: String) -> Unit,
) {
    // The route is "BasketArg/{arg}", taken from the class's simple name, so renaming the class
    // changes the route callers must build.
    composable(
        route = BasketArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Json settings used to encode the argument into the route
                type = BasketArgNavType(true, Json {
                    // Extra keys and relaxed JSON syntax in the route value are accepted when
                    // decoding.
                    ignoreUnknownKeys = true
                    isLenient = true
                    prettyPrint = false
                })
                // This default is null when the controller's context is not an Activity, the
                // intent is null, or there is no "arg" extra.
                defaultValue =
                    (navController.context as? Activity)?.intent?.let {
                        IntentCompat.getParcelableExtra(
                            it,
                            "arg",
                            BasketArg::class.java
                        )
                    }
            }
        )
    ) {
        BasketScreen(
            onCloseClick = onCloseClick,
            navigateToPaymentScreen = navigateToPaymentScreen,
            onNavigateToAddress = onNavigateToAddress,
        )
    }
}
