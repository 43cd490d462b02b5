package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The bottom bar is typed loosely as a four-argument function and only forwarded, never called
 * here.
 */
internal class ResultContentRenderer(
    private val bottomBar: Function4<*, *, *, *, *>,
    private val onBack: () -> Unit,
    private val screenState: State<DateSelectionUiState>,
) {
    @Composable
    fun renderResultContent() {
        // Reading the state value inside composition makes this recompose whenever the screen
        // state changes.
        val state = screenState.value
        // The bottom bar is shown only once the data has loaded.
        if (state is DateSelectionUiState.Success) {
            DateSelectionBottomBarEntry(bottomBar = bottomBar, onBack = onBack)
        }
    }
}
