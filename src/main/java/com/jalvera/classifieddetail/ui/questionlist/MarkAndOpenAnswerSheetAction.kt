/*
 * Runs three steps in a fixed order when invoked: it sets the success state's answerable-area flag
 * to true, selects the comment at the captured index in the view model, and then shows the
 * question-answer bottom sheet. All inputs are captured at construction, so each instance acts on
 * one index.
 */
package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.material.ModalBottomSheetState
import com.jalvera.classifieddetail.ui.questionlist.states.Success
import kotlinx.coroutines.CoroutineScope

class MarkAndOpenAnswerSheetAction(
    state: Success,
    viewModel: QuestionListViewModel,
    index: Int,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope
) : () -> Unit {
    private val openAnswerableAreaTrue: () -> Unit = { state.isOpenAnswerableArea = true }
    private val viewModelAction: () -> Unit = { viewModel.selectComment(index) }
    private val bottomSheetAction: () -> Unit = {
        showQuestionListBottomSheet(
            sheetState,
            scope,
            QuestionListBottomSheetType.QUESTION_ANSWER_SHEET,
            viewModel
        )
    }

    override fun invoke() {
        openAnswerableAreaTrue()
        viewModelAction()
        bottomSheetAction()
    }
}
