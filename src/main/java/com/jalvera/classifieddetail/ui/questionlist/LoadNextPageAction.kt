/*
 * Asks the view model for the next page, keyed by the question id of the last item in the Success
 * list. If that item is not a comment card, or has no question, it passes null.
 */
package com.jalvera.classifieddetail.ui.questionlist

import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.questionlist.states.Success

internal class LoadNextPageAction(
    private val viewModel: QuestionListViewModel,
    private val state: Success
) {
    fun execute() {
        // The list must not be empty: on an empty list lastIndex is -1 and this index throws.
        val item =
            state.questionAnswersList[state.questionAnswersList.lastIndex]

        val id = (item as? CommentCardContainerItemData)?.question?.id
        viewModel.loadNextPage(id)
    }
}
