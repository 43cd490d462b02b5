package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import kotlinx.coroutines.delay

/**
 * Logs the delete click, then the delete page view, in that order.
 */
suspend fun logDeleteQuestionEvents(viewModel: ClassifiedQuestionActionMainScreenViewModel) {
    viewModel.logAnswerEvent(
        eventId = "DELETE_QUESTION_CLICKED",
        objectType = "QUESTION",
        screenName = null
    )
    // The one-second pause puts the page view after the click event, and it suspends the caller
    // for that time.
    delay(1000L)
    viewModel.logPageEvent(
        pageId = "QUESTION_DELETE_PAGE",
        eventId = "VIEWED",
        objType = "QUESTION"
    )
}
