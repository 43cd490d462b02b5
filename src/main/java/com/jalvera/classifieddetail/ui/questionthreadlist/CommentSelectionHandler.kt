/*
 * Handles a tap on a comment card. It records the card's state and question in the view model,
 * opens the bottom sheet with a visibility filter that matches the card's privacy, and puts the
 * card's name into the text field. fetchSelectedComment and the scroll run in two separately
 * launched coroutines, so they can finish after this method returns.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentSelectionHandler(
    private val scope: CoroutineScope,
    private val viewModel: QuestionThreadListViewModel,
    private val textState: MutableState<String>,
    private val controller: SoftwareKeyboardController?,
    private val lazyListState: LazyListState,
    private val index: Int,
) {
    fun onCommentItemSelected(model: CommentCardItemData) {
        scope.launch { fetchSelectedComment(viewModel) }

        // A missing questionId becomes 0L, and a null isSelectionPrivate is passed as false.
        val questionId = model.questionId ?: 0L
        viewModel.updateCommentState(model, questionId, model.isSelectionPrivate ?: false)

        viewModel.setShowBottomSheet(true)
        // Only an explicit true selects JUST_USER, so both false and null select ALL.
        viewModel.setVisibilityFilter(
            if (model.isSelectionPrivate == true) VisibilityStatus.JUST_USER else VisibilityStatus.ALL,
        )

        setTextFromState(textState, model.name ?: "")
        scope.launch { scrollToItemAfterKeyboard(controller, lazyListState, index) }
    }
}
