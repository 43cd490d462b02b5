/*
 * Sends the analytics events for opening the question-delete screen: a click event first, then a
 * page-viewed event one second (1000 ms) later.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel

class QuestionDeletePageEffect(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel
) {
    suspend fun run() {
        viewModel.trackClickEvent(
            name = "DELETE_QUESTION_CLICKED",
            type = "QUESTION",
            null
        )
        // The delay can be cancelled, so the viewed event is skipped if the calling coroutine ends
        // first.
        kotlinx.coroutines.delay(1000L)
        viewModel.trackPageEvent(
            name = "QUESTION_DELETE_PAGE",
            result = "VIEWED",
            type = "QUESTION"
        )
    }
}
