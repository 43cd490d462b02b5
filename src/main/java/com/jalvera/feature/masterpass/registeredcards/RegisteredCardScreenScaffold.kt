/*
 * Lays out the registered-cards screen as a full-size Material 3 Scaffold: a top bar wired to
 * onBack, a snackbar host driven by uiState, and a body drawn by RegisteredCardScreenContent
 * inside the padding the Scaffold supplies. Every constructor argument is passed unchanged to the
 * content, and onBack also to the top bar.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import kotlinx.coroutines.CoroutineScope

internal class RegisteredCardScreenScaffold(
    private val onBack: () -> Unit,
    private val uiState: State<RegisteredCardsUiState>,
    private val viewModel: RegisteredCardsViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onCardSelected: (path: String?, uniqueCardId: String?) -> Unit
) {

    @Composable
    fun scaffoldContent() {
        // The top bar, snackbar and content helpers are built anew each time their slot
        // recomposes.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { TopAppBarContent(onBack = onBack).renderTopAppBar() },
            snackbarHost = { RegisteredCardsSnackbar(uiState).renderSnackbar() },
        ) { innerPadding ->
            RegisteredCardScreenContent(
                onBack = onBack,
                uiState = uiState,
                viewModel = viewModel,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                onCardSelected = onCardSelected,
            ).content(innerPadding)
        }
    }
}
