/*
 * Registers the OtoBid landing destination on a navigation graph, decodes its single nullable
 * argument with OtoBidLandingArgNavType and passes the screen its callbacks; navController is read
 * only for its context, at the time the graph is built.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.ui.otobidlanding.OtoBidLandingScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.otoBidLandingScreen(
    navController: NavController,
    onClose: (Boolean) -> Unit,
    onNavigateToNextStep: (String?, String?, TriggerPage?, String?, PreSelectedAddressUiModel?) -> Unit,
    onNavigateToBasicInfo: (String?, String?, String?, PreSelectedAddressUiModel?) -> Unit
) {
    // Nulls are written explicitly and parsing is strict, so every field, even a null one, is
    // written and read back by name.
    val json = Json {
        encodeDefaults = true
        explicitNulls = true
        isLenient = false
    }
    composable(
        route = "${OtoBidLandingArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = OtoBidLandingArgNavType(true, json)
                // Falls back to the argument passed in the launching activity's intent
                val activity = navController.context as? Activity
                activity?.intent?.let {
                    // If the intent has no such extra, the default stays null; this lookup runs
                    // once when the graph is built, not on each navigation.
                    defaultValue = IntentCompat.getParcelableExtra(it, "arg", OtoBidLandingArg::class.java)
                }
            }
        ),
        enterTransition = { enterTransition },
        exitTransition = { exitTransition },
        popEnterTransition = { enterTransition },
        popExitTransition = { exitTransition }
    ) {
        // The screen gets no argument from this call, only the three callbacks.
        OtoBidLandingScreen(
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep,
            onNavigateToBasicInfo = onNavigateToBasicInfo
        )
    }
}

/**
 * Both this and the exit transition are None, so entering and popping swap the screen without
 * animation.
 */
private val AnimatedContentTransitionScope<*>.enterTransition: EnterTransition
    get() {
        return EnterTransition.None
    }

private val AnimatedContentTransitionScope<*>.exitTransition: ExitTransition
    get() {
        return ExitTransition.None
    }
