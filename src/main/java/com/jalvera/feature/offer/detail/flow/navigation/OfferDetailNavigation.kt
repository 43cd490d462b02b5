/*
 * Registers the offer detail destination in a Compose navigation graph, with one nullable argument
 * named arg that OfferDetailArgNavType encodes as JSON. When the controller's context is an
 * Activity, the Parcelable arg extra from that Activity's intent becomes the argument's default
 * value. A destination reached without an arg value then takes the OfferDetailArg it was launched
 * with. The destination shows OfferDetailScreen and passes the back and payment callbacks through.
 */
package com.jalvera.feature.offer.detail.flow.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.offer.detail.flow.OfferDetailScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.offerDetailScreen(
    navController: NavController,
    route: String = "${OfferDetailArg::class.simpleName}/{arg}",
    onBackClick: () -> Unit,
    onClickPayment: navigateToPaymentScreen,
) {
    composable(
        route = route,
        arguments =
        listOf(
            navArgument("arg") {
                nullable = true
                type =
                    OfferDetailArgNavType(
                        Json {
                            ignoreUnknownKeys = true
                            encodeDefaults = true
                            explicitNulls = false
                        },
                    )
                val context = navController.context
                if (context is Activity) {
                    context.intent?.let { intent ->
                        defaultValue =
                            IntentCompat.getParcelableExtra(
                                intent,
                                "arg",
                                OfferDetailArg::class.java,
                            )
                    }
                }
            },
        ),
    ) {
        OfferDetailScreen(
            onClickPayment = onClickPayment,
            onBackClick = onBackClick,
        )
    }
}
