/*
 * Registers the seller detail destination in a Compose navigation graph. It takes one nullable
 * argument, a SellerDetailArg carried as JSON in the route and read back by a custom NavType. The
 * argument's default comes from the hosting activity's intent extra. Transitions are off in every
 * direction, and the content only forwards the callbacks to SellerDetailScreen.
 */
package com.jalvera.feature.london.ui.seller.detail.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.domain.london.model.response.seller.SellerCarParkAddressDomainModel
import com.jalvera.feature.london.ui.seller.detail.SellerDetailScreen
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable

fun NavGraphBuilder.sellerDetailScreen(
    navController: NavController,
    onBack: () -> Unit,
    onLocationClicked: (SellerCarParkAddressDomainModel?) -> Unit,
    onBidDetailClicked : (String, String?) -> Unit,
    onOfferListClicked : (String, String?) -> Unit,
    onFaqClicked: (String, String?) -> Unit,
    onProvisionClicked: (SellerCarParkAddressDomainModel?) -> Unit,
) {
    // The route embeds the class's simple name, as the graph's pop back to this screen does, so
    // renaming SellerDetailArg changes the route string.
    composable(
        route = "${SellerDetailArg::class.simpleName}/{arg}",
        arguments = listOf(navArgument("arg") {
            nullable = true
            // Passing true makes the type nullable, and put and get store the same JSON string the
            // route uses, so bundle and route share one encoding.
            type = object : NavType<SellerDetailArg?>(true) {
                // With explicitNulls off, null fields are left out when encoding, so
                // SellerDetailArg(null, 5) becomes {"auctionId":5}, and a missing field decodes
                // back to null. Unknown keys are skipped instead of failing.
                val json = Json {
                    ignoreUnknownKeys = true
                    coerceInputValues = true
                    explicitNulls = false
                }

                override fun put(bundle: Bundle, key: String, value: SellerDetailArg?) {
                    bundle.putString(key, serializeAsValue(value))
                }

                // A missing key yields null without parsing.
                override fun get(bundle: Bundle, key: String): SellerDetailArg? =
                    bundle.getString(key)?.let(::parseValue)

                // The nullable serializer lets the literal text null decode to a null argument.
                override fun parseValue(value: String): SellerDetailArg? =
                    json.decodeFromString(SellerDetailArg.serializer().nullable, value)

                override fun serializeAsValue(value: SellerDetailArg?): String =
                    json.encodeToString(SellerDetailArg.serializer().nullable, value)
            }
            // The launching activity's intent may carry the argument directly
            (navController.context as? Activity)?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(intent, "arg", SellerDetailArg::class.java)
            }
        }),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // Only the callbacks are passed here, and the argument is not read in this block.
        SellerDetailScreen(
            onBack = onBack,
            onLocationClicked = onLocationClicked,
            onBidDetailClicked = onBidDetailClicked,
            onOfferListClicked = onOfferListClicked,
            onFaqClicked = onFaqClicked,
            onProvisionClicked = onProvisionClicked
        )
    }
}
