/*
 * Supplies the screen's bottom content from the current DateSelectionUiState, passing the
 * next-step callback, which takes four nullable values, and onBack through to
 * DateSelectionBottomBar; every other state leaves this area empty.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel

internal class ResultContentRenderer(
    private val bottomBar: (String?, String?, VehicleValuationUiModel?, String?) -> Unit,
    private val onBack: () -> Unit,
    private val screenState: State<DateSelectionUiState>,
) {
    @Composable
    fun renderResultContent() {
        // Read once into a local so that the type check works on a single snapshot of the state.
        val state = screenState.value
        // The bottom bar is shown only once the data has loaded.
        if (state is DateSelectionUiState.Success) {
            DateSelectionBottomBar(onNavigateToNextStep = bottomBar, onBack = onBack)
        }
    }
}
