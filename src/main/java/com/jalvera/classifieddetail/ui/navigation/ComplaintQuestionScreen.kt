/*
 * Renders the question complaint step of a navigation graph. On entering composition it launches
 * complaintQuestionEffect once, then shows a reason picker whose current reason is read from the
 * held state through getCurrentUiState. Selecting, submitting and cancelling each go through the
 * shared view model, and only cancel also runs the caller's onCancel callback.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ComplainReasonType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.ComplainReasonScreen

/**
 * Prepare Complaint Question Screen for Navigation
 *
 */
class ComplaintQuestionScreen(
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val onCancel: () -> Unit,
    private val state: State<*>
) {
    @Composable
    fun renderComplaintScreen(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on Unit, so the click and view events are logged once per entry into composition,
        // not on each recomposition.
        LaunchedEffect(Unit) { complaintQuestionEffect(viewModel = viewModel) }

        ComplainReasonScreen(
            type = getCurrentUiState(state).selectedComplainReasonType,
            onSelectedItemChanged = { selectComplainReason(viewModel, it) },
            actionButtonClick = { submitComplaint(viewModel) },
            cancelClick = { cancelComplaint(viewModel, onCancel) }
        )
    }

    companion object {
        private fun selectComplainReason(
            viewModel: ClassifiedQuestionActionMainScreenViewModel,
            it: ComplainReasonType
        ) {
            // Only the view model changes here; the picker shows the new reason only if it comes
            // back through the held state.
            viewModel.setSelectedComplainReasonType(it)
        }

        private fun submitComplaint(viewModel: ClassifiedQuestionActionMainScreenViewModel) {
            viewModel.logPageEvent(
                page = "QUESTION_COMPLAINT_PAGE",
                action = "COPLAINT_CLICKED",
                type = "QUESTION"
            )
            // The submit event is logged before the save is requested, and the complaint is saved
            // with OptionType.COMPLAINT_BUYER.
            viewModel.saveComplaint(OptionType.COMPLAINT_BUYER)
        }

        private fun cancelComplaint(
            viewModel: ClassifiedQuestionActionMainScreenViewModel,
            onCancel: () -> Unit
        ) {
            viewModel.logPageEvent(
                page = "QUESTION_COMPLAINT_PAGE",
                action = "CANCEL_CLICK",
                type = "QUESTION"
            )
            // Leaving the screen is up to the caller, after the cancel event is logged.
            onCancel()
        }
    }
}
