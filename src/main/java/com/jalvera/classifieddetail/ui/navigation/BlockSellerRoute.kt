/*
 * Shows the block-seller step of the answer action flow through a BlockReasonScreen wired to the
 * shared view model. Entering the route logs a BLOCK_SELLER answer event and then a page view. The
 * reason picker reads its selection from the passed state and reports changes to the model.
 * Confirming logs a click and blocks with OptionType.BLOCK_SELLER, while cancelling logs and then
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
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.BlockReasonScreen
import kotlinx.coroutines.delay

/**
 * Same constructor shape as the buyer route. Only the page name, the event type and the OptionType
 * passed to blockUser differ.
 */
internal class BlockSellerRoute(
    private val model: ClassifiedQuestionActionMainScreenViewModel,
    private val onBack: () -> Unit,
    private val state: State<ClassifiedQuestionActionMainScreenUiState>
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Runs once per entry into composition because the key is Unit. The page-view log fires
        // 100 ms after the answer log, and is dropped if the coroutine is cancelled during the
        // delay.
        LaunchedEffect(Unit) {
            model.logAnswerEvent("BLOCK_SELLER", "ANSWER", null)
            delay(100)
            model.logPageEvent("BLOCK_SELLER_PAGE", "VIEWED", "ANSWER")
        }
        // Each button logs its page event first and only then calls blockUser or onBack.
        BlockReasonScreen(
            selectedBlockReasonType = getCurrentUiState(state).selectedBlockReasonType,
            onSelectedItemChanged = { reason -> model.setSelectedBlockReasonType(reason) },
            actionButtonClick = {
                model.logPageEvent(
                    page = "BLOCK_SELLER_PAGE",
                    action = "COPLAINT_CLICKED",
                    type = "ANSWER"
                )
                model.blockUser(OptionType.BLOCK_SELLER)
            },
            cancelClick = {
                model.logPageEvent(
                    page = "BLOCK_SELLER_PAGE",
                    action = "CANCEL_CLICK",
                    type = "ANSWER"
                )
                onBack()
            }
        )
    }
}
