/*
 * Registers the payment destination in a navigation graph and passes the host's callbacks on to
 * the screen. The argument is carried in the route under the key "arg" as JSON, read back through
 * a custom NavType. It falls back to a Parcelable extra from the launching Activity's intent.
 * Before composing the screen, the destination takes any pending address id and 3-D Secure result
 * out of its saved state.
 */
package com.jalvera.feature.payment.payment.paris.navigation

import android.app.Activity
import android.os.Bundle

import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.feature.payment.payment.paris.ParisPaymentScreen
import com.jalvera.feature.payment.threedsecure.ReturnThreeDArg

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.parisPaymentScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    onNavigateToAddress: (String, String, String, String, String, String, String) -> Unit,
    onNavigateToParisAgreementScreen: (String, String, String) -> Unit,
    onNavigateToSuccessScreen: (String, String) -> Unit,
    navigatePurchaseWebView: (String) -> Unit,
    onCloseClick: () -> Unit,
    navigateToClassifiedDetail: (String) -> Unit,
) {
    composable(
        route = navRouteWithSingleNavArgKey<ParisPaymentArg>(),
        arguments = listOf(
            navArgument("arg") {
                // Lenient parsing accepts loosely formatted JSON, and unknown keys are skipped.
                // With explicitNulls off, null fields are left out when encoding and may be
                // missing when decoding. A missing abTestGroup still fails, because it is non-null
                // and has no default.
                val json = Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                    explicitNulls = false
                }
                // The argument travels through the route as a JSON string
                type = object : NavType<ParisPaymentArg?>(true) {
                    override fun get(bundle: Bundle, key: String): ParisPaymentArg? {
                        val value = bundle.getString(key)
                        // A missing key yields null rather than an attempt to parse.
                        return if (value != null) parseValue(value) else null
                    }

                    override fun parseValue(value: String): ParisPaymentArg? =
                        json.decodeFromString<ParisPaymentArg?>(value)

                    override fun put(bundle: Bundle, key: String, value: ParisPaymentArg?) {
                        // A null value is written as the JSON text null, which parseValue turns
                        // back into null.
                        bundle.putString(key, serializeAsValue(value))
                    }

                    override fun serializeAsValue(value: ParisPaymentArg?): String =
                        json.encodeToString<ParisPaymentArg?>(value)
                }
                // Lets the route omit the argument; this relies on the NavType having been created
                // with nulls allowed.
                nullable = true
                // If the context is not an Activity, no default is set.
                val activity = navController.context as? Activity
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        ParisPaymentArg::class.java
                    )
                }
            }
        )
    ) { featureDestination ->
        val addressId = featureDestination
            .savedStateHandle
            .remove<Int>("ADDRESS_SCREEN_RETURN_ADDRESS_ID")

        // Each result is removed rather than just read, so it is handed to the screen once and is
        // not seen again on a later recomposition.
        val returnThreeDArg = featureDestination
            .savedStateHandle
            .remove<ReturnThreeDArg>("returnedData")

        ParisPaymentScreen(
            onBack = onBack,
            onNavigateToAddress = onNavigateToAddress,
            onNavigateToParisAgreementScreen = onNavigateToParisAgreementScreen,
            onNavigateToSuccessScreen = onNavigateToSuccessScreen,
            navigatePurchaseWebView = navigatePurchaseWebView,

            addressReturnId = addressId,
            threeDReturnArg = returnThreeDArg,
            onCloseClick = onCloseClick,
            navigateToClassifiedDetail = navigateToClassifiedDetail
        )
    }
}
