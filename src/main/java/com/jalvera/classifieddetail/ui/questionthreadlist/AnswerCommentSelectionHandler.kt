/*
 * Handles a tap on an answer comment by hiding the soft keyboard, storing the tapped comment in
 * the view model and opening the question-answer bottom sheet through the shared scope.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import kotlinx.coroutines.CoroutineScope

private class AnswerCommentSelectionHandler(
    private val controller: SoftwareKeyboardController?,
    private val viewModel: QuestionThreadListViewModel,
    private val data: CommentCardItemData,
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope
) : (CommentCardItemData) -> Unit {
    override fun invoke(model: CommentCardItemData) {
        controller?.hide()
        // The id and privacy flag come from the card bound at construction, not from the tapped
        // model; a null flag is passed as false.
        viewModel.updateCommentState(model, data.id, data.isSelectionPrivate ?: false)
        showBottomSheetForType(
            state = state,
            scope = scope,
            type = QuestionListBottomSheetType.QUESTION_ANSWER_SHEET,
            viewModel = viewModel
        )
    }
}
