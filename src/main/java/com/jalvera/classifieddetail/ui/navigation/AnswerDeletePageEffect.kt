/*
 * Sends the analytics events for opening the answer-delete screen: a click event first, then a
 * page-viewed event 100 ms later.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel

class AnswerDeletePageEffect(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel
) {
    suspend fun run() {
        viewModel.trackClickEvent(
            name = "DELETE_ANSWER_CLICKED",
            type = "ANSWER",
            null
        )
        // The delay can be cancelled, so the viewed event is skipped if the calling coroutine ends
        // first.
        kotlinx.coroutines.delay(100L)
        viewModel.trackPageEvent(
            name = "ANSWER_DELETE_PAGE",
            result = "VIEWED",
            type = "ANSWER"
        )
    }
}
