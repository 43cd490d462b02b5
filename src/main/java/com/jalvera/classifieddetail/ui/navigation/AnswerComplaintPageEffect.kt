/*
 * Logs the entry analytics for the answer complaint page in a fixed order: a complaint-answer
 * click event first, then a page-viewed event at least 100 ms later.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel
import kotlinx.coroutines.delay

internal class AnswerComplaintPageEffect(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel,
) {
    suspend operator fun invoke() {
        viewModel.trackActionClick(
            "COMPLAINT_ANSWER_CLICKED",
            "ANSWER",
            null,
        )
        // If the calling coroutine is cancelled during this pause, the viewed event is never
        // logged.
        delay(100)
        viewModel.trackPageAction(
            "ANSWER_COMPLAINT_PAGE",
            "VIEWED",
            "ANSWER",
        )
    }
}
