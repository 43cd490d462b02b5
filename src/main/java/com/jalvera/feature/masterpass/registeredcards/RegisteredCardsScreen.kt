/*
 * Hosts the registered cards screen: it collects the view model's UI state, wraps the card
 * scaffold in a modal bottom sheet, and turns flags in the Success state into side effects such as
 * navigation, showing the sheet and a timed refresh reset. Each effect is keyed on one state
 * field, so it restarts only when that field's value changes. When the sheet reaches Hidden, the
 * view model is given NOT_FOUND, which the sheet-showing effect ignores, so a closed sheet is not
 * shown again.
 */
package com.jalvera.feature.masterpass.registeredcards

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.masterpass.masterpass.hideKeyboard
import kotlinx.coroutines.delay

@Composable
fun RegisteredCardScreen(
    viewModel: RegisteredCardsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigateToAddNewCard: (deleteBankCard: String?, uniqueTrackId: String?) -> Unit,
    onNavigateToUnlinkedState: (String?, String?) -> Unit,
    onNavigateToAccountNotExitsState: (String?, String?) -> Unit,
) {
    // The Activity is needed for hideKeyboard.
    val activity = LocalContext.current as Activity
    val coroutineScope = rememberCoroutineScope()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    // Keyed on Unit, so this runs once when the screen enters composition; it waits 500 ms and
    // then hides the keyboard.
    LaunchedEffect(key1 = Unit) {
        delay(500)
        activity.hideKeyboard()
    }

    // snapshotFlow emits the current value first, and the sheet starts Hidden, so NOT_FOUND is
    // sent to the view model at start as well as after each dismissal.
    LaunchedEffect(key1 = modalSheetState.currentValue) {
        snapshotFlow {
            modalSheetState.currentValue
        }
            .collect {
                if (it == ModalBottomSheetValue.Hidden) {
                    viewModel.showBottomSheet(registeredBottomSheetType = RegisteredBottomSheetType.NOT_FOUND)
                }
            }
    }

    // The key is a Boolean, so the effect restarts when the flag becomes true or stops being true;
    // the inner check passes for any non-null flag, after which refreshing is cleared 5000 ms
    // later.
    LaunchedEffect(key1 = (uiState.value as? RegisteredCardsUiState.Success)?.toastMessageVisibility == true) {
        if ((uiState.value as? RegisteredCardsUiState.Success)?.toastMessageVisibility != null) {
            delay(5000)
            viewModel.setRefreshing(false)
        }
    }

    // The dialog is hidden before navigating; path and uniqueTrackId come from registeredCardArg
    // and are null when it is absent.
    LaunchedEffect(key1 = (uiState.value as? RegisteredCardsUiState.Success)?.navigateToUnlinkedState == true) {
        if ((uiState.value as? RegisteredCardsUiState.Success)?.navigateToUnlinkedState != null) {
            viewModel.setDialogVisibility(false)
            onNavigateToUnlinkedState(
                viewModel.registeredCardArg?.path,
                viewModel.registeredCardArg?.uniqueTrackId,
            )
        }
    }

    LaunchedEffect(key1 = (uiState.value as? RegisteredCardsUiState.Success)?.navigateToAccountNotExits == true) {
        if ((uiState.value as? RegisteredCardsUiState.Success)?.navigateToAccountNotExits != null) {
            viewModel.setDialogVisibility(false)
            onNavigateToAccountNotExitsState(
                viewModel.registeredCardArg?.path,
                viewModel.registeredCardArg?.uniqueTrackId,
            )
        }
    }

    LaunchedEffect(key1 = (uiState.value as? RegisteredCardsUiState.Success)?.navigateBack == true) {
        if ((uiState.value as? RegisteredCardsUiState.Success)?.navigateBack != null) {
            onBack()
        }
    }

    // Keyed on the sheet type, so setting the same type twice does not reopen the sheet; any type
    // except null or NOT_FOUND shows it.
    LaunchedEffect(key1 = (uiState.value as? RegisteredCardsUiState.Success)?.registeredBottomSheetType) {
        if ((uiState.value as? RegisteredCardsUiState.Success)?.registeredBottomSheetType.let { it != null && it != RegisteredBottomSheetType.NOT_FOUND }) {
            modalSheetState.show()
        }
    }

    SahiScreen(viewModel = viewModel) {
        ModalBottomSheetLayout(
            sheetContent = {
                ModalSheetContent(
                    viewModel = viewModel,
                    scope = coroutineScope,
                    modalSheetState = modalSheetState,
                    uiState = uiState,
                ).renderModalSheet(this)
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 4.dp,
            ),
        ) {
            // The scaffold shares the sheet state and coroutine scope used by the sheet content,
            // and its onCardSelected callback forwards to the add-new-card navigation.
            RegisteredCardScreenScaffold(
                onBack = onBack,
                uiState = uiState,
                viewModel = viewModel,
                coroutineScope = coroutineScope,
                sheetState = modalSheetState,
                onCardSelected = onNavigateToAddNewCard,
            ).scaffoldContent()
        }
    }
}
