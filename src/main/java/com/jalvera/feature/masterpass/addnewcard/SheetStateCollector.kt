/*
 * Collects bottom sheet values and, whenever the sheet's current value is hidden, clears the
 * dialog data in the view model and calls hide on the sheet. The emitted value itself is not read;
 * the check uses the sheet state's current value.
 */
package com.jalvera.feature.masterpass.addnewcard

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
class SheetStateCollector(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: AddNewCardViewModel
) : FlowCollector<ModalBottomSheetValue> {

    override suspend fun emit(value: ModalBottomSheetValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            viewModel.resetState(
                genericBottomSheetDialogData = null
            )
            sheetState.hide()
        }
    }
}
