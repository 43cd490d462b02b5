/*
 * Shows the confirmation screen for deleting an answer and connects its two buttons to the view
 * model. When the screen enters composition, it runs AnswerDeletePageEffect once to send the
 * opening analytics events. Confirm sends a page event and then asks the view model to delete the
 * answer. Cancel sends a page event and then calls the supplied onCancel callback.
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

class AnswerDeleteContent(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel,
    private val onCancel: () -> Unit
) {
    @Composable
    fun AnimatedContentScope.renderAnswerDeleteScreen(
        backStackEntry: NavBackStackEntry
    ) {
        // Because the key is Unit, the effect starts once when the screen enters composition
        // rather than on every recomposition, and it is cancelled when the screen leaves.
        LaunchedEffect(Unit) {
            AnswerDeletePageEffect(viewModel).run()
        }

        DeleteActionScreen(
            message = stringResource(R.string.Z),
            actionButtonClick = { onAnswerDeleteConfirmed(viewModel) },
            cancelClick = { onAnswerDeleteCancelled(viewModel, onCancel) }
        )
    }

    /**
     * The analytics event is sent before the delete request, and this method does not navigate
     * anywhere afterwards.
     */
    private fun onAnswerDeleteConfirmed(viewModel: ClassifiedThreadActionMainScreenViewModel) {
        viewModel.trackPageEvent(
            name = "ANSWER_DELETE_PAGE",
            result = "DELETED_CLICKED",
            type = "ANSWER"
        )
        viewModel.deleteAnswer()
    }

    private fun onAnswerDeleteCancelled(
        vm: ClassifiedThreadActionMainScreenViewModel,
        onCancel: () -> Unit
    ) {
        vm.trackPageEvent(
            name = "ANSWER_DELETE_PAGE",
            result = "CANCEL_CLICK",
            type = "ANSWER"
        )
        onCancel()
    }
}
