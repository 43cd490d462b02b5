/*
 * Draws the answer-side complaint page by feeding ComplainReasonScreen the selected reason from
 * the UI state and wiring its three callbacks to the given view model. A reason change goes to
 * onComplainReasonChanged. The complaint and cancel paths first log a page action, then select
 * COMPLAINT_ANSWER or call onCancel.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.ComplainReasonScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel

internal class AnswerComplaintPageContent(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel,
    private val onCancel: () -> Unit,
    private val uiState: State<ClassifiedThreadActionMainScreenUiState>,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Keyed on Unit, so the entry effect starts once each time the page enters composition and
        // is not restarted by recomposition. Leaving the page cancels it.
        LaunchedEffect(Unit) {
            AnswerComplaintPageEffect(viewModel).invoke()
        }
        // Reading uiState.value during composition means a newly selected reason recomposes this
        // screen with the new value.
        ComplainReasonScreen(
            uiState.value.selectedComplainReasonType,
            {
                viewModel.onComplainReasonChanged(it)
            },
            {
                viewModel.trackPageAction(
                    "ANSWER_COMPLAINT_PAGE",
                    "COPLAINT_CLICKED",
                    "ANSWER",
                )
                viewModel.onOptionSelected(
                    OptionType.COMPLAINT_ANSWER,
                )
            },
            {
                viewModel.trackPageAction(
                    "ANSWER_COMPLAINT_PAGE",
                    "CANCEL_CLICK",
                    "ANSWER",
                )
                onCancel()
            },
        )
    }
}
