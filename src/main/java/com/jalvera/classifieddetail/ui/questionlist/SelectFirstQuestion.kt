/*
 * Selects the success state's first question; an empty list, or a first entry that is not a
 * comment card, passes a null id.
 */
package com.jalvera.classifieddetail.ui.questionlist

import com.jalvera.classifieddetail.ui.containerComponents.commentcardcontaineritem.CommentCardContainerItemData
import com.jalvera.classifieddetail.ui.questionlist.states.Success

suspend fun selectFirstQuestion(
    viewModel: QuestionListViewModel,
    state: Success
) {
    val firstQuestionId = (state.questionAnswersList.firstOrNull() as? CommentCardContainerItemData)?.question?.id

    viewModel.selectQuestionById(
        id = firstQuestionId
    )
}
