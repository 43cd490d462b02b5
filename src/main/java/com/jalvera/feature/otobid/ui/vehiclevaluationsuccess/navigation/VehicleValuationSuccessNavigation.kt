package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.navigation

import android.app.Activity
import androidx.core.content.IntentCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.jalvera.core.ui.jsonBasedNavType
import com.jalvera.feature.otobid.OtobidNavGraphLambda19JsonConfig2
import com.jalvera.feature.otobid.VehicleValuationSuccessNavType
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.VehicleValuationSuccessScreen
import kotlinx.serialization.json.Json

/**
 * The valuation result page. Its next step, the expertise appointment, starts from the location
 * selection with the valuation, address and plate this page was opened with.
 */
fun NavGraphBuilder.registerVehicleValuationSuccessScreen(
    navController: NavController,
    finish: () -> Unit,
    navigateToLocationSelection: (
        preValuationId: String?,
        trackId: String?,
        preSelectedAddressUiModel: PreSelectedAddressUiModel?,
        vehicleValuationUiModel: VehicleValuationUiModel?,
        plateNumber: String?,
    ) -> Unit,
) {
    composable(
        route = VehicleValuationSuccessArg::class.qualifiedName + "/{arg}",
        arguments = listOf(
            navArgument("arg") {
                nullable = true
                type = VehicleValuationSuccessNavType(true, Json(builderAction = OtobidNavGraphLambda19JsonConfig2))
                // Opened as its own activity, the argument comes from the launching intent.
                (navController.context as? Activity)?.intent?.let {
                    defaultValue = IntentCompat.getParcelableExtra(it, "arg", VehicleValuationSuccessArg::class.java)
                }
            },
        ),
    ) { backStackEntry ->
        // The entry's own arguments: its savedStateHandle holds only what screens set on it (no arguments).
        val arg = backStackEntry.arguments?.let { jsonBasedNavType<VehicleValuationSuccessArg>().get(it, "arg") }
        VehicleValuationSuccessScreen(
            onClose = finish,
            onNavigateToNextStep = { _, _, _, _, _ ->
                navigateToLocationSelection(
                    arg?.preValuationId,
                    arg?.trackId,
                    arg?.preSelectedAddressUiModel,
                    arg?.vehicleValuationUiModel,
                    arg?.plateNumber,
                )
            },
        )
    }
}
