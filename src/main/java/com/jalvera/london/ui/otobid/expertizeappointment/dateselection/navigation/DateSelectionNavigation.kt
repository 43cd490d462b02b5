/*
 * Registers the date-selection destination and navigates to it. navigateToDateSelection serializes
 * a DateSelectionArg to JSON, URL-encodes it and appends it to the route path. The destination
 * declares a nullable "params" argument decoded through navArgType, whose default comes from the
 * hosting Activity's intent extra.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection.navigation

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.common.feature.navigation.navArgType
import com.jalvera.common.feature.navigation.toRoutePattern
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.expertizeappointment.dateselection.DateSelectionScreen
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun NavGraphBuilder.dateSelectionScreen(
    navController: NavController,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit
) {
    composable(
        route = DateSelectionRoute.toRoutePattern(),
        arguments = listOf(
            navArgument("params") {
                type = navArgType<DateSelectionArg>()
                // The safe cast yields null when the controller's context is not an Activity, so
                // the default becomes null, which the nullable flag below permits.
                defaultValue = (navController.context as? Activity)?.intent?.getParcelableExtra<Parcelable>("params")
                nullable = true
            }
        ),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        DateSelectionScreen(
            onBack = onBack,
            onClose = onClose,
            onNavigateToNextStep = onNavigateToNextStep
        )
    }
}

fun NavController.navigateToDateSelection(
    arg: DateSelectionArg,
    navOptions: NavOptions? = null
) {
    // Uri.encode escapes the JSON's slashes, braces and quotes so it stays one path segment; for
    // example, '/' becomes %2F.
    val route = "${DateSelectionRoute.path}/${Uri.encode(Json.encodeToString(arg))}"
    navigate(route, navOptions)
}
