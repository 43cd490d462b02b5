package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.ComplainReasonScreen

/**
 * Route for the answer-complaint step. It reads the shared question-action state and forwards
 * reason choice, submit and cancel to the view model.
 */
internal class ComplainReasonRoute(
    private val model: ClassifiedQuestionActionMainScreenViewModel,
    private val onBack: () -> Unit,
    private val state: State<ClassifiedQuestionUiState>
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The Unit key runs the viewed effect once per entry into composition, not on every
        // recomposition caused by state changes.
        LaunchedEffect(
            Unit,
            block = ComplainReasonViewedEffect(model)
        )
        // The selected reason comes from the State on each recomposition, so a selection made
        // through setSelectedComplainReasonType is shown once the state updates.
        ComplainReasonScreen(
            selectedReasonType = state.getCurrentUiState().selectedComplainReasonType,
            onReasonSelected = { reason -> model.setSelectedComplainReasonType(reason) },
            onComplain = {
                model.logPageEvent(
                    pageId = "ANSWER_COMPLAINT_PAGE",
                    eventAction = "COPLAINT_CLICKED",
                    eventLabel = "ANSWER"
                )
                model.saveComplaint(OptionType.COMPLAINT_ANSWER)
            },
            onCancel = {
                model.logPageEvent(
                    pageId = "ANSWER_COMPLAINT_PAGE",
                    eventAction = "CANCEL_CLICK",
                    eventLabel = "ANSWER"
                )
                onBack()
            }
        )
    }
}
