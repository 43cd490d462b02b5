/*
 * Registers the auction list destination in a Compose navigation graph, taking its one argument as
 * a JSON string in the route. A custom nullable NavType turns that string into an AuctionListArg
 * and back with a lenient Json instance. A parcelable "arg" extra on the hosting activity's intent
 * becomes the default value. All transitions are off, and the destination shows AuctionListScreen
 * with the given callbacks.
 */
package com.jalvera.feature.london.ui.regular.list.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.regular.list.AuctionListScreen
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionListScreen(
    navController: NavHostController,
    navigateToAuctionDetail: (String?, String?) -> Unit,
    onServiceFeeClicked: (String?) -> Unit,
    navigateToPackageInformation: (String?) -> Unit,
    navigateToAgreement: (String?, String?) -> Unit,
    navigateToMobileApprovement: (String?, type: String?) -> Unit,
) {
    // The route is the class's simple name plus "/{arg}", so a caller must append the
    // JSON-encoded argument after a slash.
    composable(
        route = AuctionListArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Being nullable lets the route be opened without an arg, which then falls back to
                // the default or null.
                nullable = true
                // Unknown keys are skipped when decoding, and explicitNulls off leaves null
                // properties out of the encoded JSON.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }
                type = object : NavType<AuctionListArg?>(isNullableAllowed = true) {

                    // A missing bundle entry gives null instead of failing to parse.
                    override fun get(bundle: Bundle, key: String) = bundle.getString(key)?.let { parseValue(it) }

                    override fun parseValue(value: String) = json.decodeFromString<AuctionListArg?>(value)

                    override fun put(bundle: Bundle, key: String, value: AuctionListArg?) =
                        bundle.putString(key, serializeAsValue(value))

                    // Encoding uses the same Json instance as parseValue, so the settings match
                    // both ways.
                    override fun serializeAsValue(value: AuctionListArg?) = json.encodeToString<AuctionListArg?>(value)
                }
                // The launching intent supplies a default only when the controller's context is an
                // Activity.
                navController.context.let { context ->
                    if (context is Activity) {
                        // If the intent has no parcelable under "arg", the default is set to null.
                        context.intent?.let { intent ->
                            defaultValue =
                                IntentCompat.getParcelableExtra(intent, "arg", AuctionListArg::class.java)
                        }
                    }
                }
            },
        ),
        enterTransition = {
            EnterTransition.None
        },
        exitTransition = {
            ExitTransition.None
        },
        popEnterTransition = {
            EnterTransition.None
        },
        popExitTransition = {
            ExitTransition.None
        },
    ) {
        AuctionListScreen(
            navigateToAuctionDetail = navigateToAuctionDetail,
            onServiceFeeClicked = onServiceFeeClicked,
            navigateToPackageInformation=navigateToPackageInformation,
            navigateToAgreement = navigateToAgreement,
            navigateToMobileApprovement = navigateToMobileApprovement,
            navController=navController,
        )
    }
}
