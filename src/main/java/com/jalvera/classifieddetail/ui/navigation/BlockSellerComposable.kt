/*
 * Renders the block-seller step, following the same pattern as the buyer screen. On entry it logs
 * a click and then a page view, shows BlockReasonScreen fed by the selected reason in the shared
 * UI state, and sends reason changes, the confirm action and cancel to the view model or the
 * cancel callback. It differs from the buyer screen only in its event names, the ANSWER context in
 * place of QUESTION, and the BLOCK_SELLER option it submits.
 */
package com.jalvera.classifieddetail.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.BlockReasonType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.OptionType
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions.BlockReasonScreen
import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel
import kotlinx.coroutines.delay

/**
 * Block Seller screen composable helper
 */
internal class BlockSellerComposable(
    private val model: ClassifiedThreadActionMainScreenViewModel,
    private val onCancel: () -> Unit,
    private val state: State<com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState>
) {
    @Composable
    fun BlockSellerContent(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so recompositions do not repeat the two events; they fire again only
        // after the screen leaves and re-enters composition.
        LaunchedEffect(Unit) {
            model.trackActionClick("BLOCK_SELLER", "ANSWER", null)
            // The view event follows the click event by at least 100 ms, as on the buyer screen.
            delay(100L)
            model.trackPageAction("BLOCK_SELLER_PAGE", "VIEWED", "ANSWER")
        }

        // Read through state.value, so the shown selection follows each onBlockReasonChanged
        // update from the view model.
        val sellerType = state.value.selectedBlockReasonType

        BlockReasonScreen(
            selectedBlockReasonType = sellerType,
            onSelectedItemChanged = { onBlockReasonSelected(model, it) },
            actionButtonClick = { onReportSellerClicked(model) },
            cancelClick = { onCancelBlockSeller(model, onCancel) }
        )
    }

    /**
     * The helpers take the model and callback as arguments because companion functions have no
     * access to the instance's fields.
     */
    companion object {
        private fun onBlockReasonSelected(model: ClassifiedThreadActionMainScreenViewModel, reasonType: BlockReasonType) {
            model.onBlockReasonChanged(reasonType)
        }

        private fun onReportSellerClicked(model: ClassifiedThreadActionMainScreenViewModel) {
            // Logged before onOptionSelected, so the complaint event is recorded before the view
            // model handles BLOCK_SELLER.
            model.trackPageAction("BLOCK_SELLER_PAGE", "COPLAINT_CLICKED", "ANSWER")
            model.onOptionSelected(OptionType.BLOCK_SELLER)
        }

        private fun onCancelBlockSeller(model: ClassifiedThreadActionMainScreenViewModel, onCancel: () -> Unit) {
            // The cancel event is tracked before control returns through onCancel.
            model.trackPageAction("BLOCK_SELLER_PAGE", "CANCEL_CLICK", "ANSWER")
            onCancel()
        }
    }
}
