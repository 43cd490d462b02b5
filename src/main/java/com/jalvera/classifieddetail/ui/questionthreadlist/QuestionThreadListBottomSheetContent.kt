/*
 * Holds a view model and a modal sheet state and passes both to QuestionThreadListSheetContent
 * from a ColumnScope extension, so the sheet body is built inside the column scope of the sheet
 * that calls it.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.jalvera.classifieddetail.ui.bottomsheet.modal.QuestionThreadListSheetContent

class QuestionThreadListBottomSheetContent(
    private val viewModel: QuestionThreadListViewModel,
    private val sheetState: ModalBottomSheetState,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ColumnScope.BottomSheetContent() {
        QuestionThreadListSheetContent(viewModel, sheetState)
    }
}
