package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.navigation

import android.app.Activity
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.jsonBasedNavType
import com.jalvera.feature.otobid.OtobidNavGraphLambda28JsonConfig
import com.jalvera.feature.otobid.OtobidNavGraphLambda28LocationSelectionNavType
import com.jalvera.feature.otobid.model.ExpertiseCityUiModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.LocationSelectionScreen
import kotlinx.serialization.json.Json

/**
 * The expertise location step. The chosen location's id goes on to the date selection as the
 * address id; an address picked on the city and town page comes back under
 * "preSelectedAddressUiModel" and replaces the one this page was opened with.
 */
fun NavGraphBuilder.locationSelectionScreen(
    navController: NavController,
    finish: () -> Unit,
    navigateToNext: (
        preValuationId: String?,
        trackId: String?,
        addressId: Int?,
        plateNumber: String?,
        vehicleValuationUiModel: VehicleValuationUiModel?,
    ) -> Unit,
    navigateToCityTownSelection: (
        preValuationId: String?,
        trackId: String?,
        preSelectedAddressUiModel: PreSelectedAddressUiModel?,
        expertiseCities: List<ExpertiseCityUiModel>?,
    ) -> Unit,
) {
    composable(
        route = LocationSelectionArg::class.qualifiedName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = OtobidNavGraphLambda28LocationSelectionNavType(true, Json(builderAction = OtobidNavGraphLambda28JsonConfig))
                // Opened as its own activity, the argument comes from the launching intent.
                (navController.context as? Activity)?.intent?.let {
                    defaultValue = IntentCompat.getParcelableExtra(it, "arg", LocationSelectionArg::class.java)
                }
            },
        ),
    ) { backStackEntry ->
        // The entry's own arguments: its savedStateHandle holds only what screens set on it (no arguments).
        val arg = backStackEntry.arguments?.let { jsonBasedNavType<LocationSelectionArg>().get(it, "arg") }
        val selectedAddress by backStackEntry.savedStateHandle
            .getStateFlow<PreSelectedAddressUiModel?>("preSelectedAddressUiModel", null)
            .collectAsState()
        LocationSelectionScreen(
            onClose = finish,
            onNavigateToNextStep = { _, _, expertiseFirmId, _, _ ->
                navigateToNext(arg?.preValuationId, arg?.trackId, expertiseFirmId, arg?.plateNumber, arg?.vehicleValuationUiModel)
            },
            navigateToCityTownSelection = { _, _, preSelectedAddressUiModel, cities ->
                navigateToCityTownSelection(arg?.preValuationId, arg?.trackId, preSelectedAddressUiModel, cities)
            },
            preSelectedAddress = selectedAddress ?: arg?.preSelectedAddressUiModel,
        )
    }
}
