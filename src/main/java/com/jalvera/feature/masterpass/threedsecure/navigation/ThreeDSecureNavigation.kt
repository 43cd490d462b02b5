package com.jalvera.feature.masterpass.threedsecure.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.jalvera.feature.masterpass.threedsecure.ThreeDSecureScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.threeDSecureScreen(
    navController: NavHostController,
    onBack: () -> Unit,
    on3DSuccessAction: (path: String, bankName: String) -> Unit,
    onVerifyUserAction: (message: String) -> Unit,
    onServiceErrorAction: (message: String) -> Unit,
    onInternalErrorAction: (message: String) -> Unit
) {
    composable(
        route = "${ThreeDSecureArg::class.qualifiedName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                // Unknown keys are skipped and lenient parsing accepts looser JSON in the route
                // string.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                // Must agree with nullable above; the nav type is built to allow null arguments.
                type = ThreeDSecureArgNavType(true, json)
                // Falls back to the argument passed in the hosting activity's intent
                val activity = navController.context as? Activity
                // When the context is not an Activity, or the activity has no intent, no default
                // is set and the route argument alone decides.
                activity?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", ThreeDSecureArg::class.java)
                }
            }
        )
    ) {
        // The argument is not passed here; the screen reads it on its own.
        ThreeDSecureScreen(
            onBack = onBack,
            on3DSuccessAction = on3DSuccessAction,
            onVerifyUserAction = onVerifyUserAction,
            onServiceErrorAction = onServiceErrorAction,
            onInternalErrorAction = onInternalErrorAction
        )
    }
}
