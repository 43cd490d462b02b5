/*
 * Shows the block-buyer step of the question action flow by binding a BlockReasonScreen to the
 * shared view model. Entering the route logs an answer event and then a page view. The picker's
 * selection comes from the passed state, and changes go back through the model. Confirming logs a
 * click and blocks with OptionType.BLOCK_BUYER, while cancelling logs and then calls onBack.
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
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.BlockReasonScreen
import kotlinx.coroutines.delay

/**
 * Keeps the view model, back callback and UI state, so Content only takes the navigation scope and
 * back stack entry.
 */
internal class BlockBuyerRoute(
    private val model: ClassifiedQuestionActionMainScreenViewModel,
    private val onBack: () -> Unit,
    private val state: State<ClassifiedQuestionActionMainScreenUiState>
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on Unit, so the logging runs once when the route enters composition and not on
        // recompositions. If the route leaves composition before the 100 ms delay ends, the
        // coroutine is cancelled and the page-view log is skipped.
        LaunchedEffect(Unit) {
            model.logAnswerEvent("BLOCK_BUYER", "QUESTION", null)
            delay(100)
            model.logPageEvent("BLOCK_BUYER_PAGE", "VIEWED", "QUESTION")
        }
        // In both handlers the log call comes before blockUser or onBack, so the click is recorded
        // before the model call or the back callback runs.
        BlockReasonScreen(
            selectedBlockReasonType = getCurrentUiState(state).selectedBlockReasonType,
            onSelectedItemChanged = { reason -> model.setSelectedBlockReasonType(reason) },
            actionButtonClick = {
                model.logPageEvent(
                    page = "BLOCK_BUYER_PAGE",
                    action = "COPLAINT_CLICKED",
                    type = "QUESTION"
                )
                model.blockUser(OptionType.BLOCK_BUYER)
            },
            cancelClick = {
                model.logPageEvent(
                    page = "BLOCK_BUYER_PAGE",
                    action = "CANCEL_CLICK",
                    type = "QUESTION"
                )
                onBack()
            }
        )
    }
}
