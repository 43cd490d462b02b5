/*
 * Renders the screen body inside the padding handed in by the caller, picking its content from the
 * current DateSelectionUiState. Init and Loading show a loading indicator, Success shows the date
 * selection content wired to onBack, and Error hands control to a legacy screen through the
 * navigator.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.loading.SahiLoading

import java.util.UUID

internal class PaddedContentRenderer(
    private val onBack: () -> Unit,
    private val navigator: LegacyAppNavigatorProvider,
    private val screenState: State<DateSelectionUiState>,
) {
    @Composable
    fun renderPaddedContent(innerPadding: PaddingValues) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reading screenState.value during composition makes the column recompose when the
            // state changes. Because navigate is called directly here, each recomposition in the
            // Error state calls it again with a new random correlation id.
            when (screenState.value) {
                is DateSelectionUiState.Init,
                is DateSelectionUiState.Loading,
                -> SahiLoading()

                is DateSelectionUiState.Success -> DateSelectionContent(onBack = onBack)

                // On error, hand over to the legacy app screen with id "3517".
                is DateSelectionUiState.Error ->
                    navigator.navigate(
                        context = LocalContext.current,
                        toScreenId = "3517",
                        correlationId = UUID.randomUUID().toString(),
                    )
            }
        }
    }
}
