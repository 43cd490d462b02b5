/*
 * Registers the auction detail destination and passes its callbacks to the screen. Its one route
 * argument is an AuctionDetailArg carried as JSON text, which the custom NavType writes to and
 * reads from bundle strings. When the host context is an Activity, a parcelable "arg" extra on its
 * intent becomes the argument's default. All enter and exit transitions are turned off.
 */
package com.jalvera.feature.london.ui.regular.detail.navigation

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.regular.detail.AuctionDetailScreen
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

fun NavGraphBuilder.auctionDetailScreen(
    navController: NavHostController,
    navigateToAuctionOffer: (String?, Long, String?) -> Unit,
    onNavigateImageViewer: (List<String>, Int) -> Unit,
    navigateToAuctionList: () -> Unit,
    onNavigateBlackList: (String?, Long?, String?, String?, String?) -> Unit,
    navigateToOtpVerification: () -> Unit
) {
    // Unknown keys are skipped and absent nullable fields decode as null, so JSON with extra or
    // missing fields still parses.
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
    }
    val navType = object : NavType<AuctionDetailArg?>(isNullableAllowed = true) {
        override fun get(bundle: Bundle, key: String): AuctionDetailArg? {
            // A missing string gives null without parsing; a present one is decoded by parseValue.
            return bundle.getString(key)?.let { parseValue(it) }
        }

        override fun parseValue(value: String): AuctionDetailArg? {
            return json.decodeFromString(AuctionDetailArg.serializer().nullable, value)
        }

        override fun put(bundle: Bundle, key: String, value: AuctionDetailArg?) {
            bundle.putString(key, serializeAsValue(value))
        }

        override fun serializeAsValue(value: AuctionDetailArg?): String {
            // The nullable serializer encodes a null argument as the JSON literal null, which
            // parseValue turns back into null.
            return json.encodeToString(AuctionDetailArg.serializer().nullable, value)
        }
    }

    composable(
        route = "${AuctionDetailArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = navType
                // This is read once, when the graph is built; a missing extra gives a null
                // default.
                val intent = (navController.context as? Activity)?.intent
                if (intent != null) {
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", AuctionDetailArg::class.java)
                }
            },
        ),
        enterTransition = { noEnterTransition() },
        exitTransition = { noExitTransition() },
        popEnterTransition = { noEnterTransition() },
        popExitTransition = { noExitTransition() },
    ) {
        // The screen reports the image index as text, so it is converted here with a fallback of
        // 0: "3" opens image 3 and "x" opens image 0.
        AuctionDetailScreen(
            navController,
            navigateToAuctionOffer,
            { imageUrls, index -> onNavigateImageViewer(imageUrls, index.toIntOrNull() ?: 0) },
            navigateToAuctionList,
            onNavigateBlackList,
            navigateToOtpVerification
        )
    }
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.noEnterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.noExitTransition(): ExitTransition {
    return ExitTransition.None
}
