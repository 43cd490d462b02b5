/*
 * Handles a tap on a question card: it hides the soft keyboard, records the card in the view model
 * under its own question id, then requests the question-answer bottom sheet.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import com.jalvera.classifieddetail.ui.questionlist.QuestionListBottomSheetType
import kotlinx.coroutines.CoroutineScope

private class QuestionCardSelectionHandler(
    private val controller: SoftwareKeyboardController?,
    private val viewModel: QuestionThreadListViewModel,
    private val state: ModalBottomSheetState,
    private val scope: CoroutineScope
) : (CommentCardItemData) -> Unit {
    override fun invoke(model: CommentCardItemData) {
        onQuestionCardSelected(model)
    }

    private fun onQuestionCardSelected(model: CommentCardItemData) {
        controller?.hide()
        // A card with no question id is recorded under 0L, and a null privacy flag is passed as
        // false. Both values come from the tapped model itself, not from a card bound at
        // construction.
        val id = model.questionId ?: 0L
        viewModel.updateCommentState(model, id, model.isSelectionPrivate ?: false)
        showBottomSheetForType(
            state = state,
            scope = scope,
            type = QuestionListBottomSheetType.QUESTION_ANSWER_SHEET,
            viewModel = viewModel
        )
    }
}
