package com.jalvera.feature.provehicle.vehicleindexbasicinfo.navigation

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.jalvera.core.ui.composable
import com.jalvera.core.ui.getArg
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.VehicleIndexBasicInfoScreen
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg

/**
 * Registers the destination for VehicleIndexBasicInfoArg; selecting a result only calls
 * onResultNavigate, so the caller performs the navigation.
 */
public fun NavGraphBuilder.vehicleIndexBasicInfoScreen(
    navController: NavController,
    onBackClick: () -> Unit,
    onCategoryClick: () -> Unit,
    onResultNavigate: (VehicleIndexResultArg) -> Unit,
    onSubmitClick: () -> Unit,
) = composable<VehicleIndexBasicInfoArg>(navController) { entry ->
    // City handed back to this destination through its saved state handle
    val selectedCity by entry.savedStateHandle
        .getStateFlow<CitiesItemUIModel?>("selected_city", null)
        .collectAsStateWithLifecycle()

    // The city from the saved state handle is passed as selectedCity; it stays null until some
    // screen writes "selected_city" into this entry's handle.
    VehicleIndexBasicInfoScreen(
        selectedCity = selectedCity,
        onNavigateToResult = { _, id ->
            onResultNavigate(VehicleIndexResultArg(trackId = entry.savedStateHandle.getArg<VehicleIndexBasicInfoArg>()?.trackId, id = id))
        },
        onBack = onBackClick,
        onNavigateToCities = onCategoryClick,
        onClose = onSubmitClick
    )
}

/**
 * Opens the destination that vehicleIndexBasicInfoScreen registers for [arg].
 */
fun NavController.navigateToVehicleIndexBasicInfo(arg: VehicleIndexBasicInfoArg) = navigate(arg)
