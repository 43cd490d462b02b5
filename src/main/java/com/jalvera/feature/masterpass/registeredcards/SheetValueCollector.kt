/*
 * Reacts to bottom sheet value changes by checking the sheet's own current value rather than the
 * emitted one. Once it reads Hidden, it resets the view model's sheet type to NOT_FOUND and then
 * calls hide.
 */
package com.jalvera.feature.masterpass.registeredcards

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

internal class SheetValueCollector(
    private val modalSheetState: ModalBottomSheetState,
    private val viewModel: RegisteredCardsViewModel
) : FlowCollector<ModalBottomSheetValue> {

    @OptIn(ExperimentalMaterialApi::class)
    override suspend fun emit(value: ModalBottomSheetValue) {
        if (modalSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            viewModel.showBottomSheet(registeredBottomSheetType = RegisteredBottomSheetType.NOT_FOUND)
            modalSheetState.hide()
        }
    }
}
