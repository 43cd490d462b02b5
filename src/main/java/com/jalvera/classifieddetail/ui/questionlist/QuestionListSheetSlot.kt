/*
 * Holds the question list view model and the bottom sheet state, and renders the question list
 * sheet content from them.
 */
package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.jalvera.classifieddetail.ui.bottomsheet.modal.QuestionListSheetContent

@OptIn(ExperimentalMaterialApi::class)
class QuestionListSheetSlot(
    private val viewModel: QuestionListViewModel,
    private val state: ModalBottomSheetState,
) {

    /**
     * Because this is a ColumnScope extension, it must be called from inside a column body, such
     * as a sheet's content.
     */
    @Composable
    fun ColumnScope.composeSheetContent() {
        QuestionListSheetContent(
            viewModel = viewModel,
            bottomSheetState = state
        )
    }
}
