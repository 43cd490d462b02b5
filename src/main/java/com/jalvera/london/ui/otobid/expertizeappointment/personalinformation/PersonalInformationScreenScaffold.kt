/*
 * Renders the personal information screen by reading uiState on each recomposition and choosing
 * what fills the body under the top bar. The navigation callbacks go straight to the top bar and
 * to showPersonalInformationContent. appNavigator is used only for the Error state. Because
 * uiState is a Compose State, each new value recomposes invoke and swaps the body.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.ui.data.PostAuctionTransactionData
import java.util.UUID

/**
 *Scaffold defining slots for the Personal Information screen.
 *
 *It handles:
 *
 * object state (Init, Loading, Success, Error)
 *
 * navigation callbacks
 *
 *UI components (PersonalInformationScreenTopBar, showPersonalInformationContent, SahiLoading)
 */
@Suppress("LongParameterList" , "DetektCognitiveComplexity")
internal class PersonalInformationScreenScaffold(
    private val appBridge: AppBridgeProvider,
    private val onClose: () -> Unit,
    private val onBack: () -> Unit,
    private val onBackToLocationSelection: () -> Unit,
    private val onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    private val appNavigator: AppNavigatorProvider,
    private val uiState: State<PersonalInformationUiState>
) {
    /**
     * Must run inside a composition. The Scaffold supplies innerPadding so that the Column sits
     * below the top bar instead of under it.
     */
    @Composable
    @Suppress("DetektLongMethod")
    operator fun invoke() {
        Scaffold(
            topBar = {
                PersonalInformationScreenTopBar(
                    appBridge,
                    onClose
                )
            },
            content = {  innerPadding ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Init and Loading share the spinner. Any other unmatched state leaves the
                    // column empty.
                    when (uiState.value) {
                        is Init, is Loading -> SahiLoading()
                        is Success -> {
                            showPersonalInformationContent(
                                onBack = onBack,
                                onBackToLocationSelection = onBackToLocationSelection,
                                onNavigateToNextStep = onNavigateToNextStep
                            )
                        }

                        is Error -> {
                            // Read here during composition, because LocalContext cannot be read
                            // inside the effect's coroutine.
                            val context = LocalContext.current
                            // Keyed on the state value, so recomposing with an equal Error does
                            // not reopen the track. A new, unequal value relaunches it, and each
                            // launch passes a fresh random UUID string.
                            LaunchedEffect(uiState.value) {
                                appNavigator.openCategoryTrack(context, "3517", UUID.randomUUID().toString())
                            }
                        }
                        else -> {}
                    }
                }
            }
        )
    }
}
