/*
 * Renders the answer deletion confirmation step: on first composition it runs deleteAnswerEffect
 * once, then shows a delete prompt whose confirm button logs and deletes the answer through the
 * view model, while cancel logs and hands control to the caller's onCancel.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.DeleteActionScreen

/**
 * Prepare Delete Answer Screen Navigation
 *
 */
class DeleteAnswerScreen(
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val onCancel: () -> Unit
) {
    @Composable
    fun renderDeleteAnswerScreen(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on Unit, so recompositions do not log the click and view events again.
        LaunchedEffect(Unit) { deleteAnswerEffect(viewModel = viewModel) }

        DeleteActionScreen(
            message = stringResource(id = R.string.Z),
            actionButtonClick = { deleteAnswer(viewModel) },
            cancelClick = { cancelDeleteAnswer(viewModel, onCancel) }
        )
    }

    companion object {
        private fun deleteAnswer(viewModel: ClassifiedQuestionActionMainScreenViewModel) {
            viewModel.logPageEvent(
                page = "ANSWER_DELETE_PAGE",
                action = "DELETED_CLICKED",
                type = "ANSWER"
            )
            // The confirm event is logged first, so the click is recorded before the view model
            // acts on the deletion.
            viewModel.deleteAnswer()
        }

        private fun cancelDeleteAnswer(
            viewModel: ClassifiedQuestionActionMainScreenViewModel,
            onCancel: () -> Unit
        ) {
            viewModel.logPageEvent(
                page = "ANSWER_DELETE_PAGE",
                action = "CANCEL_CLICK",
                type = "ANSWER"
            )
            // Unlike confirm, cancel changes no view model state beyond logging.
            onCancel()
        }
    }
}
