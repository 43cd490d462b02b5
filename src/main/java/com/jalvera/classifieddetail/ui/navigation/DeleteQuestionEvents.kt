/*
 * Logs the delete-question click as a question answer event with no answer id, then logs the
 * delete page as viewed.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import kotlinx.coroutines.delay

suspend fun logDeleteQuestionEvents(viewModel: ClassifiedQuestionActionMainScreenViewModel) {
    viewModel.logAnswerEvent(
        action = "DELETE_QUESTION_CLICKED",
        type = "QUESTION",
        answerId = null
    )
    // Suspends for one second, and if the calling coroutine is cancelled during this wait, the
    // page event is never logged.
    delay(1000L)
    viewModel.logPageEvent(
        page = "QUESTION_DELETE_PAGE",
        action = "VIEWED",
        type = "QUESTION"
    )
}
