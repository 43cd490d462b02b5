/*
 * Registers the basic info screen in a navigation graph under the route BasicInfoArg/{arg}. Its
 * single nullable argument is decoded by BasicInfoArgNavType, using a Json built from
 * BasicInfoNavigationJsonConfig. All four transitions are turned off through the two helpers at
 * the end, which ignore their scope and return None.
 */
package com.jalvera.feature.otobid.ui.basicinfo.navigation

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
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.basicinfo.basicInfoScreen
import kotlinx.serialization.json.Json

fun NavGraphBuilder.basicInfoScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToPaintedChanged: (String?, String?, VehicleValuationUiModel, Boolean?, PreSelectedAddressUiModel?) -> Unit
) {
    composable(
        route = "${BasicInfoArg::class.simpleName}/{arg}",
        arguments = listOf(
            navArgument("arg") {
                type = BasicInfoArgNavType(
                    isNullableAllowed = true,
                    json = Json {
                        BasicInfoNavigationJsonConfig.configureJson(this)
                    }
                )
                nullable = true
                // Falls back to the argument the hosting activity was started with.
                val activity = navController.context as? Activity
                val intent = activity?.intent
                if (intent != null) {
                    // The default is read as a Parcelable extra named arg, so BasicInfoArg can
                    // reach this screen as JSON in the route or as a Parcelable in the intent; a
                    // missing extra gives a null default.
                    defaultValue =
                        IntentCompat.getParcelableExtra(intent, "arg", BasicInfoArg::class.java)
                }
            }
        ),
        enterTransition = { emptyEnterTransition(this) },
        exitTransition = { emptyExitTransition(this) },
        popEnterTransition = { emptyEnterTransition(this) },
        popExitTransition = { emptyExitTransition(this) }
    ) {
        basicInfoScreen(onClose, onNavigateToPaintedChanged)
    }
}

fun emptyEnterTransition(
    @Suppress("UNUSED_PARAMETER") scope: AnimatedContentTransitionScope<*>
): EnterTransition = EnterTransition.None

fun emptyExitTransition(
    @Suppress("UNUSED_PARAMETER") scope: AnimatedContentTransitionScope<*>
): ExitTransition = ExitTransition.None
