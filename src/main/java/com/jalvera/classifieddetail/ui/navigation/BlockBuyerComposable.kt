/*
 * Renders the block-buyer step of the thread-action flow. On entry it logs a click event and then
 * a page-view event. It shows BlockReasonScreen with the reason held in the shared UI state, and
 * sends the screen's three callbacks to the view model or to the cancel callback. The chosen
 * reason lives in the view model's state, not in this class, so onBlockReasonChanged drives what
 * the screen shows. Each handler sends its tracking event before the action it describes.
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
 * Block Buyer screen composable helper
 */
internal class BlockBuyerComposable(
    private val model: ClassifiedThreadActionMainScreenViewModel,
    private val onCancel: () -> Unit,
    private val state: State<com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenUiState>
) {
    @Composable
    fun BlockBuyerContent(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so the two events run once each time the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            model.trackActionClick("BLOCK_BUYER", "QUESTION", null)
            // Spaces the two calls by at least 100 ms, so the click event always goes first. If the
            // screen leaves composition during the wait, the coroutine is cancelled and the view
            // event is skipped.
            delay(100L)
            model.trackPageAction("BLOCK_BUYER_PAGE", "VIEWED", "QUESTION")
        }

        // Reading state.value during composition subscribes this composable, so a new reason set
        // through onBlockReasonChanged recomposes the screen with it.
        val buyerType = state.value.selectedBlockReasonType

        BlockReasonScreen(
            selectedBlockReasonType = buyerType,
            onSelectedItemChanged = { onBlockReasonSelected(model, it) },
            actionButtonClick = { onReportBuyerClicked(model) },
            cancelClick = { onCancelBlockBuyer(model, onCancel) }
        )
    }

    /**
     * Companion functions cannot read the instance's properties, so the lambdas above pass in
     * model and onCancel.
     */
    companion object {
        private fun onBlockReasonSelected(model: ClassifiedThreadActionMainScreenViewModel, reasonType: BlockReasonType) {
            model.onBlockReasonChanged(reasonType)
        }

        private fun onReportBuyerClicked(model: ClassifiedThreadActionMainScreenViewModel) {
            // The complaint event is logged before the view model acts on the BLOCK_BUYER option.
            model.trackPageAction("BLOCK_BUYER_PAGE", "COPLAINT_CLICKED", "QUESTION")
            model.onOptionSelected(OptionType.BLOCK_BUYER)
        }

        private fun onCancelBlockBuyer(model: ClassifiedThreadActionMainScreenViewModel, onCancel: () -> Unit) {
            // The cancel event is sent before onCancel hands control back, so it goes out first.
            model.trackPageAction("BLOCK_BUYER_PAGE", "CANCEL_CLICK", "QUESTION")
            onCancel()
        }
    }
}
