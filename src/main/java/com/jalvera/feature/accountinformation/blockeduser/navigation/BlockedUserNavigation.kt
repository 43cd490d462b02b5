package com.jalvera.feature.accountinformation.blockeduser.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.jalvera.core.ui.composable
import com.jalvera.feature.accountinformation.blockeduser.BlockedUserScreen

/**
 * The onBack callback is passed straight to the screen, so back handling is chosen by the caller
 * of this function.
 */
fun NavGraphBuilder.blockedUserScreen(
    navController: NavHostController,
    onBack: () -> Unit
) {
    // Registers the route "<arg class>/{arg}" with a JSON-encoded nullable argument,
    // defaulting to the "arg" extra of the hosting activity's intent.
    composable<BlockedUserArg>(navController) {
        BlockedUserScreen(onBack = onBack)
    }
}
