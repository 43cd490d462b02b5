/*
 * Registers the service fee destination in a navigation graph, with a route made of the argument
 * class name plus an optional JSON "arg" segment. The argument can come from the route or, as a
 * default, from a parcelable extra on the hosting activity's intent. Enter and exit transitions
 * are switched off in both directions, and closing the screen pops the back stack.
 */
package com.jalvera.feature.london.ui.servicefee.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.servicefee.ServiceFeeScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.serviceFeeScreen(
    navController: NavHostController
) {
    composable(
        route = ServiceFeeArg::class.simpleName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = ServiceFeeNavArgType(true, Json(builderAction = ServiceFeeNavJsonConfig))
                (navController.context as? Activity)?.intent?.let { intent ->
                    defaultValue = IntentCompat.getParcelableExtra(intent, "arg", ServiceFeeArg::class.java)
                }
            }
        ),
        enterTransition = { enterTransition() },
        exitTransition = { exitTransition() },
        popEnterTransition = { enterTransition() },
        popExitTransition = { exitTransition() }
    ) { _ ->
        ServiceFeeScreen(
            onCloseClicked = { navController.popBackStack() }
        )
    }
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition {
    return ExitTransition.None
}
