/*
 * Registers a composable destination whose single optional "arg" is decoded by ThreeDArgNavType,
 * then shows ThreeDSecureScreen with the caller's callbacks. When the controller's context is an
 * Activity, that intent's parcelable "arg" extra becomes the default value.
 */
package com.jalvera.feature.payment.threedsecure

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.serialization.json.Json

fun NavGraphBuilder.threeDSecureScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    navigatePurchaseWebView: (ReturnThreeDArg) -> Unit
) {
    composable(
        route = ThreeDArg::class.simpleName.toString() + "/{arg}",
        arguments = listOf(navArgument("arg") {
            nullable = true
            // Passing true matches nullable = true on the line above.
            type = ThreeDArgNavType(true, Json(builderAction = ThreeDSecureJsonConfig))
            // Default comes from the hosting activity's intent, only when one is available
            (navController.context as? Activity)?.intent?.let { intent ->
                defaultValue = IntentCompat.getParcelableExtra(intent, "arg", ThreeDArg::class.java)
            }
        })
    ) {
        ThreeDSecureScreen(
            onBack = { onBack() },
            navigatePurchaseWebView = { navigatePurchaseWebView(it) })
    }
}
