/*
 * Renders the question deletion confirmation step: on first composition it launches
 * logDeleteQuestionEvents once, then shows a delete prompt whose confirm logs and deletes the
 * question through the view model, while cancel logs and calls the caller's onCancel.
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
 * Prepare Delete Question Screen for Navigation
 *
 */
class DeleteQuestionScreen(
    private val viewModel: ClassifiedQuestionActionMainScreenViewModel,
    private val onCancel: () -> Unit
) {
    @Composable
    fun renderDeleteQuestionScreen(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on Unit, so the logging runs once per entry into composition and is cancelled when
        // the screen leaves it.
        LaunchedEffect(Unit) { logDeleteQuestionEvents(viewModel = viewModel) }

        DeleteActionScreen(
            message = stringResource(id = R.string.b0),
            actionButtonClick = { deleteQuestion(viewModel) },
            cancelClick = { cancelDeleteQuestion(viewModel, onCancel) }
        )
    }

    /**
     * These handlers are public, so other code can trigger the same log-then-act sequence without
     * rendering the screen.
     */
    companion object {
        fun deleteQuestion(viewModel: ClassifiedQuestionActionMainScreenViewModel) {
            viewModel.logPageEvent(
                page = "QUESTION_DELETE_PAGE",
                action = "DELETED_CLICKED",
                type = "QUESTION"
            )
            viewModel.deleteQuestion()
        }

        fun cancelDeleteQuestion(
            viewModel: ClassifiedQuestionActionMainScreenViewModel,
            onCancel: () -> Unit
        ) {
            viewModel.logPageEvent(
                page = "QUESTION_DELETE_PAGE",
                action = "CANCEL_CLICK",
                type = "QUESTION"
            )
            // Closing the prompt is delegated to the caller after the cancel event is logged.
            onCancel()
        }
    }
}
