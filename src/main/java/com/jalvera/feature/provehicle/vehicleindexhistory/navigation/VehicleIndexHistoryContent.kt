/*
 * Renders the history screen for a back-stack entry, wiring back presses to onClose and turning a
 * picked item into a result argument made from the entry's trackId plus the chosen uniqueId.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvera.core.ui.getArg
import com.jalvera.feature.provehicle.vehicleindexhistory.VehicleIndexHistoryScreen
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg

class VehicleIndexHistoryContent(
    private val onClose: () -> Unit,
    private val onResult: (VehicleIndexResultArg) -> Unit
) {

    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry): Unit = with(scope) {
        VehicleIndexHistoryScreen(
            onBack = onClose,
            onNavigateToResult = { uniqueId, _ ->
                // The trackId is the one this history destination was opened with.
                val trackId = entry.savedStateHandle.getArg<VehicleIndexHistoryArg>()?.trackId.orEmpty()
                sendResult(onResult ,uniqueId, trackId)
            }
        )
    }
    private fun sendResult(onResult: (VehicleIndexResultArg) -> Unit, uniqueId: String, trackId: String) {
        // Arguments are passed by position, trackId first and then uniqueId.
        onResult(VehicleIndexResultArg(trackId, uniqueId))
    }
}
