/*
 * Registers the info screen destination and forwards its close and next-step callbacks to the
 * screen unchanged. Its one optional argument comes as JSON in the route, or else as a parcelable
 * taken from the launching activity's intent.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info.navigation

import android.app.Activity

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.info.InfoScreen

import kotlinx.serialization.json.Json

fun NavGraphBuilder.infoScreen(
    navController: NavController,
    onClose: () -> Unit,
    onNavigateToNextStep: (trackId: String?, preValuationId: String?, preSelectedAddressUiModel: PreSelectedAddressUiModel?, vehicleValuationUiModel: VehicleValuationUiModel?, plateNumber: String?) -> Unit,
) = composable(
    route = "${InfoArg::class.qualifiedName}/{arg}",
    arguments = listOf(
        navArgument("arg") {
            nullable = true
            // Lenient parsing accepts relaxed JSON and unknown keys are skipped; with
            // explicitNulls off, null properties are left out when encoding and missing nullable
            // ones read as null.
            val json = Json {
                isLenient = true
                ignoreUnknownKeys = true
                explicitNulls = false
            }
            type = InfoArgNavType(isNullableValue = true, json = json)
            // A default is only provided when the hosting activity has an intent
            (navController.context as? Activity)?.intent?.let {
                // This returns null when the intent holds no InfoArg under the key arg, so the
                // default is then null.
                defaultValue = IntentCompat.getParcelableExtra(it, "arg", InfoArg::class.java)
            }
        },
    ),
    enterTransition = { enterTransition() },
    exitTransition = { exitTransition() },
    popEnterTransition = { enterTransition() },
    popExitTransition = { exitTransition() },
) {
    InfoScreen(
        onClose = onClose,
        onNavigateToNextStep = onNavigateToNextStep,
    )
}

/**
 * Every transition, including the pop ones, is None, so the screen switches without animation.
 */
private fun enterTransition(): EnterTransition {
    return EnterTransition.None
}

private fun exitTransition(): ExitTransition {
    return ExitTransition.None
}
