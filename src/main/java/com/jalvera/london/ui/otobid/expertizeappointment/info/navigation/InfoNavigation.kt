/*
 * Registers the info screen in a navigation graph under the info route pattern, with one optional
 * "params" argument and no enter or exit animation. The screen composable gets only the close and
 * next-step callbacks, which are passed straight through from the caller.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info.navigation

import android.app.Activity
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.info.InfoScreen

internal fun NavGraphBuilder.infoScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit
) {
    composable(
        route = InfoRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                // Nulls must be allowed by the type for the nullable = true setting below to be
                // accepted.
                type = InfoArgNavType(true)
                nullable = true
                // Falls back to the "params" extra of the hosting activity's intent
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        InfoScreen(
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep
        )
    }
}
