/*
 * Briefly sets SEE_ALL_QUESTION as the action type and replaces it with
 * THREAD_DETAIL_REPLY_QUESTION 100 ms later.
 */
package com.jalvera.classifieddetail.ui.questionthreadlist

import kotlinx.coroutines.delay

internal suspend fun setReplyActionAfterSeeAllFromCard(viewModel: QuestionThreadListViewModel) {
    viewModel.setActionType("SEE_ALL_QUESTION")
    delay(100L)
    viewModel.setActionType("THREAD_DETAIL_REPLY_QUESTION")
}
