/*
 * Composes the bottom sheet body inside the sheet's ColumnScope, from the shared sheet model and
 * sheet state, as the content of the modal sheet.
 */
package com.jalvera.feature.london.ui.buyer.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class ComposeSheetContentLambda(
    private val sheetContent: MutableState<BottomSheetInitialAppModel>,
    private val sheetState: SheetState
) {
    @Composable
    fun ColumnScope.composeSheetContent() {
        buyerDetailSheetContent(sheetContent, sheetState)
    }
}
