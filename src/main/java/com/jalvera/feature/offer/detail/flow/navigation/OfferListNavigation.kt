/*
 * Registers the offer list destination on a navigation graph, with one nullable "arg" argument of
 * type OfferListArg that travels through the bundle as JSON text. A custom NavType encodes and
 * decodes that argument. Its default value comes from a parcelable extra on the hosting activity's
 * intent when the controller's context is an Activity. The destination only renders
 * OfferListScreen with the two callbacks passed in and does not read the argument itself.
 */
package com.jalvera.feature.offer.detail.flow.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.offer.list.flow.OfferListScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.offerListScreen(
    navController: NavController,
    route: String = "${OfferListArg::class.simpleName}/{arg}",
    onBackClick: () -> Unit,
    navigateAutoRejectOffers: () -> Unit
) {
    composable(
        route = route,
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Decoding tolerates unknown keys and lenient syntax. With explicitNulls off, null
                // properties are left out on encode and missing nullable ones decode as null.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                // The argument travels through the bundle as a JSON string
                type = object : NavType<OfferListArg?>(isNullableAllowed = true) {
                    // A missing key gives null without parsing.
                    override fun get(bundle: Bundle, key: String): OfferListArg? =
                        bundle.getString(key)?.let { parseValue(it) }

                    override fun parseValue(value: String): OfferListArg? =
                        json.decodeFromString<OfferListArg?>(value)

                    // A null value is encoded as the JSON text "null", which parseValue turns back
                    // into null.
                    override fun put(bundle: Bundle, key: String, value: OfferListArg?) {
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: OfferListArg?): String =
                        json.encodeToString(value)
                }
                // Falls back to the argument the hosting activity was started with
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", OfferListArg::class.java)
                }
            }
        )
    ) {
        OfferListScreen(
            navigateAutoRejectOffers = navigateAutoRejectOffers,
            onBackClick = onBackClick
        )
    }
}
