/*
 * Builds a full-width top app bar whose title is drawn by showResultsHeader from the current UI
 * state, with showNavigationIcon supplying its actions.
 */
package com.jalvera.feature.mostfavorite

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class MostFavoriteTopAppBarContent(
    private val uiState: State<MostFavoriteUIState>,
    private val onBackClick: () -> Unit,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderTopAppBar() {
        TopAppBar(
            modifier = Modifier.fillMaxWidth(),
            title = {
                showResultsHeader(uiState)
            },
            actions = {
                showNavigationIcon(onBackClick)
            },
        )
    }
}
