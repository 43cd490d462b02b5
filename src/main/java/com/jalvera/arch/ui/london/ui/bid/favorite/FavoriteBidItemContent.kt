/*
 * Renders one favorite bid row. It looks up the row's remaining time in the shared timer map and
 * wires FavoriteBidItem's check and bid callbacks to the view model's selection methods.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel

internal class FavoriteBidItemContent(
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val item: FavoriteBidModel,
    private val viewModel: FavoriteBidsViewModel,
    private val checkBoxVisibility: Boolean,
    private val favListResponse: FavListResponse
) {
    @Composable
    fun invoke(draggableCardSimple: BoxScope) {
        // timerMap is keyed by auctionId, and a row with no entry yet gets a null timeLeft.
        val timeLeft = timerMap[item.auctionId]
        FavoriteBidItem(
            item = item,
            timeLeft = timeLeft,
            onCheckChange = { viewModel.toggleSelection(item) },
            onBidChange = viewModel::updateSelection,
            isChecked = viewModel.selectedIds.contains(item.auctionId),
            checkBoxVisibility = checkBoxVisibility,
            isPossessionExist = favListResponse
        )
    }
}
