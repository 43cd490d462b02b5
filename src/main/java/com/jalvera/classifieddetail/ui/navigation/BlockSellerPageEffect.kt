/*
 * Logs the block-seller entry analytics in order: first a click event, then a pause of at least
 * 100 ms, then a viewed event for the block-seller page.
 */
package com.jalvera.classifieddetail.ui.navigation

import com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel
import kotlinx.coroutines.delay

internal class BlockSellerPageEffect(
    private val viewModel: ClassifiedThreadActionMainScreenViewModel,
) {
    suspend operator fun invoke() {
        viewModel.trackActionClick(
            "BLOCK_SELLER",
            "ANSWER",
            null,
        )
        delay(100)
        viewModel.trackPageAction(
            "BLOCK_SELLER_PAGE",
            "VIEWED",
            "ANSWER",
        )
    }
}
