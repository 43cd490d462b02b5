/*
 * Logs the entry analytics for the question complaint page: a complaint-question click event
 * first, then a page-viewed event at least 100 ms later.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel
import kotlinx.coroutines.delay

internal class QuestionComplaintPageEffect(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel,
) {
    suspend operator fun invoke() {
        viewModel.trackActionClick(
            "COMPLAINT_QUESTION_CLICKED",
            "QUESTION",
            null,
        )

        // A cancellation during this pause stops the viewed event from being logged.
        delay(100)

        viewModel.trackPageAction(
            "QUESTION_COMPLAINT_PAGE",
            "VIEWED",
            "QUESTION",
        )
    }
}
