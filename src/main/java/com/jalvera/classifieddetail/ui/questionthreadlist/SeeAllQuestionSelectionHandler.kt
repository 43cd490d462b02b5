/*
 * Opens a thread for reply after a "see all" tap. It launches two coroutines in the given scope:
 * one switches the action type, and the other shows the keyboard and then scrolls to the question
 * at the bound index. Between launching them, it updates the comment state, shows the bottom
 * sheet, fills the text state with the tapped name and sets the visibility filter.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.jalvera.classifieddetail.data.remote.model.detail.response.VisibilityStatus
import com.jalvera.classifieddetail.ui.containerComponents.commentcarditem.CommentCardItemData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SeeAllQuestionSelectionHandler(
    private val scope: CoroutineScope,
    private val viewModel: QuestionThreadListViewModel,
    private val data: CommentCardItemData,
    private val state: MutableState<String>,
    private val controller: SoftwareKeyboardController?,
    private val listState: LazyListState,
    private val index: Int
) : (CommentCardItemData) -> Unit {
    override fun invoke(model: CommentCardItemData) {
        showThreadDetail(model)
    }

    private fun showThreadDetail(model: CommentCardItemData) {
        scope.launch { setReplyActionAfterSeeAll(viewModel = viewModel) }
        viewModel.updateCommentState(model, data.id, data.isSelectionPrivate ?: false)
        viewModel.setShowBottomSheet(true)
        setTextFromState(state, model.name.orEmpty())
        // A private selection limits visibility to JUST_USER; false or null gives ALL.
        viewModel.setVisibilityFilter(
            if (model.isSelectionPrivate == true) {
                VisibilityStatus.JUST_USER
            } else {
                VisibilityStatus.ALL
            }
        )
        scope.launch { scrollToQuestionAfterKeyboard(controller, listState, index) }
    }
}
