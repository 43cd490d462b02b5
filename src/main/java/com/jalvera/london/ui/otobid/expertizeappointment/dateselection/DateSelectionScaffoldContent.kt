/*
 * Renders the date-selection screen body inside the caller's padding and picks what to show from
 * the current DateSelectionUiState. The state arrives as a Compose State, so each change
 * recomposes the column and picks a branch again. Init and Loading show a spinner, and Success
 * shows DateSelectionContent wired to the back and next-step callbacks. Error hands off to the app
 * navigator and shows nothing itself.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.ui.data.PostAuctionTransactionData

import java.util.UUID

internal class DateSelectionScaffoldContent(
    private val onBack: () -> Unit,
    private val onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    private val appNavigator: AppNavigatorProvider,
    private val uiState: State<DateSelectionUiState>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The innerPadding is applied after fillMaxSize, so the content fills the screen but stays
        // inside the insets the caller supplies.
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading uiState.value here subscribes this composable to the state, so a move from
            // Loading to Success redraws the column with no extra trigger.
            when (uiState.value) {
                is Init,
                is Loading -> {
                    SahiLoading()
                }
                is Success -> {
                    DateSelectionContent(onBack, onNavigateToNextStep)
                }
                is Error -> {
                    // On Error the column stays empty and the navigator is called once, with a
                    // fresh random identifier, each time the state becomes Error.
                    val context = LocalContext.current
                    // Keying on Unit keeps the effect from running again on recomposition while
                    // the state stays Error.
                    LaunchedEffect(Unit) {
                        appNavigator.openCategoryTrack(
                            context,
                            "3517",
                            UUID.randomUUID().toString(),
                        )
                    }
                }
                else -> {
                }
            }
        }
    }
}
