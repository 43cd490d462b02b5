/*
 * Adds the discovery influencer destination to a navigation graph and renders its screen with only
 * the back callback. Its nullable {arg} is decoded by the custom nav type; when the
 * NavController's context is an Activity, the intent's parcelable extra under the same key becomes
 * the default.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.classifieddetail.ui.discoveryInfluencer.DiscoveryInfluencerScreen
import kotlinx.serialization.json.Json

/**
 * The default route becomes "DiscoveryInfluencerArg/{arg}", so callers navigating here must fill
 * {arg} with the encoded JSON.
 */
internal fun NavGraphBuilder.discoveryInfluencerScreen(
    navController: NavController,
    route: String = DiscoveryInfluencerArg::class.simpleName + "/{arg}",
    onBackClick: () -> Unit,
) {
    composable(
        route = route,
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                val json = Json {
                    // Accepts loosely formatted JSON and drops unknown keys instead of failing.
                    isLenient = true
                    ignoreUnknownKeys = true
                    prettyPrint = false
                }
                type = DiscoveryInfluencerArgNavType(true, json)
                // The hosting activity's intent may carry the initial argument
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        DiscoveryInfluencerArg::class.java
                    )
                }
            }
        )
    ) {
        DiscoveryInfluencerScreen(
            onBack = onBackClick
        )
    }
}
