/*
 * Registers the blacklist message destination under the route BlackListArg/{arg}, with a nullable
 * JSON argument and no transition animations. Pressing back on the screen pops the back stack.
 */
package com.jalvera.feature.london.ui.blacklist.navigation

import android.app.Activity
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.feature.london.ui.blacklist.BlacklistMessageScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.blackListMessageScreen(navController: NavController) {
    composable(
        route = "${BlackListArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                // Nullable lets the default, read below from the hosting Activity's intent when
                // the graph is built, be null when there is no Activity or no BlackListArg extra
                // under arg.
                this.nullable = true
                this.type = BlackListNavArgNavType(
                    json = Json {
                        // These settings match the ViewModel's decoder, so strings written here
                        // decode there.
                        BlackListNavJsonConfig(this)
                    }
                )
                // Falls back to the argument the hosting activity was started with
                navController.context.let { context ->
                    when (context) {
                        is Activity -> context
                        else -> null
                    }
                }?.intent?.let { intent ->
                    this.defaultValue = IntentCompat.getParcelableExtra(
                        intent,
                        "arg",
                        BlackListArg::class.java
                    )
                }
            }
        ),
        enterTransition = ::blackListEnterTransition,
        exitTransition = ::blackListExitTransition,
        popEnterTransition = ::blackListEnterTransition,
        popExitTransition = ::blackListExitTransition
    ) {
        // Back pops the back stack, returning to the destination that opened this one.
        BlacklistMessageScreen(onBack = { navController.popBackStack() })
    }
}

/**
 * Both transitions are None and serve for push and pop alike, so the screen switches with no
 * animation.
 */
private fun blackListEnterTransition(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>
): EnterTransition = EnterTransition.None

private fun blackListExitTransition(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>
): ExitTransition = ExitTransition.None
