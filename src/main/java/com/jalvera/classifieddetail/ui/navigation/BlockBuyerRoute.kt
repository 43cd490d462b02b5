package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.BlockReasonScreen
import kotlinx.coroutines.delay

/**
 * Route for blocking a buyer from a question. It mirrors the seller route but uses the "QUESTION"
 * label and the BLOCK_BUYER option.
 */
internal class BlockBuyerRoute(
    private val model: ClassifiedQuestionActionMainScreenViewModel,
    private val onBack: () -> Unit,
    private val state: State<ClassifiedQuestionUiState>
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Keyed on Unit so the view events fire once per entry into composition, not on every
        // reason selection.
        LaunchedEffect(Unit) {
            model.logAnswerEvent("BLOCK_BUYER", "QUESTION", null)
            // The 100 ms pause orders the answer event before the page-viewed event for the same
            // screen.
            delay(100)
            model.logPageEvent("BLOCK_BUYER_PAGE", "VIEWED", "QUESTION")
        }
        // This shares selectedBlockReasonType with the seller route, so a reason already chosen
        // there is shown here too.
        BlockReasonScreen(
            selectedReasonType = state.getCurrentUiState().selectedBlockReasonType,
            onReasonSelected = { reason -> model.setSelectedBlockReasonType(reason) },
            onBlock = {
                model.logPageEvent(
                    pageId = "BLOCK_BUYER_PAGE",
                    eventAction = "COPLAINT_CLICKED",
                    eventLabel = "QUESTION"
                )
                model.blockUser(OptionType.BLOCK_BUYER)
            },
            onCancel = {
                model.logPageEvent(
                    pageId = "BLOCK_BUYER_PAGE",
                    eventAction = "CANCEL_CLICK",
                    eventLabel = "QUESTION"
                )
                onBack()
            }
        )
    }
}
