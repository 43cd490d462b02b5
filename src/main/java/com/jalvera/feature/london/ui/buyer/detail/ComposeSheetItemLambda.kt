/*
 * Carries the select, dismiss and confirm callbacks together with the shared sheet state and model
 * into buyerDetailSheetItem. That item is composed as the last entry of the buyer detail lazy
 * list.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ComposeSheetItemLambda(
    private val onSelect: (BottomSheetMutableEntryPoint) -> Unit,
    private val onDismiss: (BottomSheetOptionUseCase) -> Unit,
    private val onConfirm: () -> Unit,
    private val sheetState: SheetState,
    private val sheetContent: MutableState<BottomSheetInitialAppModel>
) {
    @Composable
    fun LazyItemScope.composeSheetItem() {
        buyerDetailSheetItem(onSelect, onDismiss, onConfirm, sheetState, sheetContent)
    }
}
