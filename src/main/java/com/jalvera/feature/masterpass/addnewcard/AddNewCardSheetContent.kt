/*
 * Shows an error bottom sheet for the add-card flow, but only when the current state is a success
 * state whose bottom-sheet error flag is true. The composable reads the shared UI state, hides the
 * software keyboard and fills the generic sheet layout from the dialog data. Its primary button
 * launches a coroutine that clears the dialog data in the view model and then hides the sheet.
 */
package com.jalvera.feature.masterpass.addnewcard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.feature.masterpass.views.GenericMasterpassBottomSheetLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class AddNewCardSheetContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val viewModel: AddNewCardViewModel,
    private val sheetState: ModalBottomSheetState,
    private val uiState: State<AddNewCardUiState>
) {
    @Composable
    fun renderSheetContent(columnScope: ColumnScope) {
        (uiState.value as? AddNewCardUiState.Success)?.takeIf { it.isVisibleBottomSheetError == true }?.let {
            keyboardController?.hide()
            GenericMasterpassBottomSheetLayout(
                title = it.genericBottomSheetDialogData?.title,
                message = it.genericBottomSheetDialogData?.description,
                primaryButtonText = it.genericBottomSheetDialogData?.primaryButtonText,
                onPrimaryClick = { launchHideSheet(scope, viewModel, sheetState) },
                onSecondaryClick = {},
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun launchHideSheet(
        scope: CoroutineScope,
        viewModel: AddNewCardViewModel,
        sheetState: ModalBottomSheetState
    ) {
        scope.launch {
            viewModel.resetState(
                genericBottomSheetDialogData = null
            )
            // hide() is a suspending call, which is why both steps run inside the launched
            // coroutine, with the reset issued first.
            sheetState.hide()
        }
    }
}
