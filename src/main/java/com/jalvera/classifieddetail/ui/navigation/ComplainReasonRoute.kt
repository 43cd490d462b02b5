/*
 * Shows the answer-complaint step of the question action flow by binding a ComplainReasonScreen to
 * the shared view model. Entering the route runs complaintAnswerEffect once. The picker shows the
 * complaint reason from the passed state and sends changes to the model. Confirming logs a click
 * on ANSWER_COMPLAINT_PAGE and saves with OptionType.COMPLAINT_ANSWER, while cancelling logs and
 * calls onBack.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.ComplainReasonScreen

internal class ComplainReasonRoute(
    private val model: ClassifiedQuestionActionMainScreenViewModel,
    private val onBack: () -> Unit,
    private val state: State<ClassifiedQuestionActionMainScreenUiState>
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on Unit, so complaintAnswerEffect runs once per entry into composition rather than
        // on each recomposition. It is cancelled if the route leaves composition first.
        LaunchedEffect(Unit) {
            complaintAnswerEffect(model)
        }
        // Each handler logs before calling saveComplaint or onBack, so the click is recorded
        // before the model call or the back callback runs.
        ComplainReasonScreen(
            type = getCurrentUiState(state).selectedComplainReasonType,
            onSelectedItemChanged = { reason -> model.setSelectedComplainReasonType(reason) },
            actionButtonClick = {
                model.logPageEvent(
                    page = "ANSWER_COMPLAINT_PAGE",
                    action = "COPLAINT_CLICKED",
                    type = "ANSWER"
                )
                model.saveComplaint(OptionType.COMPLAINT_ANSWER)
            },
            cancelClick = {
                model.logPageEvent(
                    page = "ANSWER_COMPLAINT_PAGE",
                    action = "CANCEL_CLICK",
                    type = "ANSWER"
                )
                onBack()
            }
        )
    }
}
