/*
 * Registers a Compose navigation destination that takes one optional LondonProTouchPointArg in its
 * route and shows LondonProTouchPointScreen. A custom NavType turns the argument into JSON and
 * back, both in the route and in the saved bundle. Each navigation callback is passed on to the
 * screen unchanged. navController is only read for its context, so that a default argument can be
 * taken from the hosting activity's intent.
 */
package com.jalvera.feature.london.ui.pro.touchpoint.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointScreen
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
internal fun NavGraphBuilder.londonProTouchPointScreen(
    onBack: () -> Unit,
    navigateToAuctionSession: (String?, Boolean?) -> Unit,
    navigateToAuctionList: (String?, Boolean?) -> Unit,
    navigateToBuyNowAuction: (String?, Boolean?) -> Unit,
    navigateToFavoriteAuction: (String?) -> Unit,
    navigateToOfferedAuction: (String?, Boolean?) -> Unit,
    navigateToOfferedAuctionOld: (String?) -> Unit,
    navigateToBoughtAuction: (String?) -> Unit,
    navController: NavController
) {
    // The route is the argument class's qualified name, a slash, then the JSON text in the {arg}
    // path segment.
    composable(
        route = "${LondonProTouchPointArg::class.qualifiedName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Lets the destination open without an argument; get then returns null when the
                // bundle holds no string under the key.
                nullable = true
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    // With explicitNulls off, null fields are left out when encoding, so trackId =
                    // null with hasAddOnPackage = true encodes as {"hasAddOnPackage":true}, and
                    // missing fields decode back as null.
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<LondonProTouchPointArg?>(true) {
                    // Reads the stored JSON string and decodes it through parseValue, so the
                    // bundle and the route use the same format.
                    override fun get(bundle: Bundle, key: String): LondonProTouchPointArg? {
                        val string = bundle.getString(key)
                        return if (string != null) parseValue(string) else null
                    }

                    override fun parseValue(value: String): LondonProTouchPointArg? {
                        return json.decodeFromString<LondonProTouchPointArg?>(value)
                    }

                    override fun put(bundle: Bundle, key: String, value: LondonProTouchPointArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: LondonProTouchPointArg?): String {
                        return json.encodeToString<LondonProTouchPointArg?>(value)
                    }
                }
                // When started from an activity, the argument defaults to the one passed in its intent
                val intent = (navController.context as? Activity)?.intent
                if (intent != null) {
                    // Reads the intent extra under the same "arg" key; this works because the
                    // argument class is @Parcelize.
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", LondonProTouchPointArg::class.java)
                }
            }
        )
    ) {
        LondonProTouchPointScreen(
            onBack = onBack,
            navigateToAuctionSession = navigateToAuctionSession,
            navigateToAuctionList = navigateToAuctionList,
            navigateToBuyNowAuction = navigateToBuyNowAuction,
            navigateToFavoriteAuction = navigateToFavoriteAuction,
            navigateToOfferedAuction = navigateToOfferedAuction,
            navigateToOfferedAuctionOld = navigateToOfferedAuctionOld,
            navigateToBoughtAuction = navigateToBoughtAuction
        )
    }
}
