/*
 * Logs the click that opened the answer complaint page, then after a 100 ms suspension logs that
 * page as viewed.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import kotlinx.coroutines.delay

suspend fun complaintAnswerEffect(viewModel: ClassifiedQuestionActionMainScreenViewModel) {
    viewModel.logAnswerEvent(
        action = "COMPLAINT_ANSWER_CLICKED",
        type = "ANSWER",
        null
    )
    // Cancelling the caller during this wait skips the view event.
    delay(100)
    viewModel.logPageEvent(
        page = "ANSWER_COMPLAINT_PAGE",
        action = "VIEWED",
        type = "ANSWER"
    )
}
