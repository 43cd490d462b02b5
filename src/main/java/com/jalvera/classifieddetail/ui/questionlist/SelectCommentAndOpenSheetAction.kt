/*
 * Selects the comment at the captured index in the view model and then shows the question-answer
 * bottom sheet. It never reads or changes any answerable-area flag, because it holds no state
 * object.
 */
package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SelectCommentAndOpenSheetAction(
    private val viewModel: QuestionListViewModel,
    index: Int,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope
) : () -> Unit {
    val viewModelAction = { viewModel.selectComment(index) }

    override fun invoke() {
        viewModelAction()
        showQuestionListBottomSheet(
            sheetState,
            scope,
            QuestionListBottomSheetType.QUESTION_ANSWER_SHEET,
            viewModel
        )
    }
}
