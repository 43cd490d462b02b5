/*
 * Shows the confirmation screen for deleting a question and connects its two buttons to the view
 * model. When the screen enters composition, it runs QuestionDeletePageEffect once to send the
 * opening analytics events. Confirm sends a page event and then asks the view model to delete the
 * question. Cancel sends a page event and then calls the supplied onCancel callback.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry

import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.DeleteActionScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel

class QuestionDeleteContent(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel,
    private val onCancel: () -> Unit
) {
    @Composable
    fun AnimatedContentScope.renderQuestionDeleteScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // Because the key is Unit, the effect starts once when the screen enters composition
        // rather than on every recomposition, and it is cancelled when the screen leaves.
        LaunchedEffect(Unit) {
            QuestionDeletePageEffect(viewModel).run()
        }

        DeleteActionScreen(
            message = stringResource(R.string.b0),
            actionButtonClick = { onQuestionDeleteConfirmed(viewModel) },
            cancelClick = { onQuestionDeleteCancelled(viewModel, onCancel) }
        )
    }

    /**
     * The analytics event is sent before the delete request, and this method does not navigate
     * anywhere afterwards.
     */
    private fun onQuestionDeleteConfirmed(viewModel: ClassifiedThreadActionMainScreenViewModel) {
        viewModel.trackPageEvent(
            name = "QUESTION_DELETE_PAGE",
            result = "DELETED_CLICKED",
            type = "QUESTION"
        )
        viewModel.deleteQuestion()
    }

    private fun onQuestionDeleteCancelled(
        vm: ClassifiedThreadActionMainScreenViewModel,
        onCancel: () -> Unit
    ) {
        vm.trackPageEvent(
            name = "QUESTION_DELETE_PAGE",
            result = "CANCEL_CLICK",
            type = "QUESTION"
        )
        onCancel()
    }
}
