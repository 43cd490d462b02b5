/*
 * Draws one favorites row in a lazy list: a thin divider, then a full-width box where a
 * DraggableCardSimple sits over an ActionsColumn. Which row is open comes from revealedItemId, and
 * drag results go back through onItemExpand and onItemCollapsed with the row's model, so the
 * caller owns that state. The card body is delegated to FavoriteBidItemContent with the shared
 * timer map, checkbox flag and list response.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalvera.R
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavListResponse
import com.jalvera.arch.ui.london.ui.bid.favorite.data.FavoriteBidModel
import com.jalvera.arch.ui.london.ui.customviews.draggable.DraggableCardSimple
import com.jalvera.arch.ui.london.ui.customviews.draggable.ActionsColumn
import com.jalvera.arch.ui.london.util.dpToPx
import com.jalvera.common.extensions.withTestTag

class OnGoingBidItemContent(
    private val items: List<FavoriteBidModel>,
    private val revealedItemId: Long?,
    private val viewModel: FavoriteBidsViewModel,
    private val context: Context,
    private val onItemExpand: (FavoriteBidModel) -> Unit,
    private val onItemCollapsed: (FavoriteBidModel) -> Unit,
    private val timerMap: SnapshotStateMap<Long, Long>,
    private val checkBoxVisibility: Boolean,
    private val favListResponse: FavListResponse
) {

    /**
     * Extension operator, so it can only be invoked with a LazyItemScope receiver; index must lie
     * in 0 until items.size or the lookup throws.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        HorizontalDivider(
            color = colorResource(R.color.d1),
            thickness = 0.5.dp
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.P))
                .withTestTag("on_going_bids_screen_item"),
            contentAlignment = Alignment.CenterEnd
        ) {
            // We put delete action behind of the list item
            ActionsColumn(isFaved = true, onFavClicked = FavoriteBidsRemoveAction(viewModel, item, context))

            // Declared after ActionsColumn, so the Box draws it on top and the actions only show
            // once the card is dragged aside.
            DraggableCardSimple(
                isRevealed = revealedItemId != null && revealedItemId == item.auctionId,
                cardOffset = 70f.dpToPx(),
                onExpand = { onItemExpand(item) },
                onCollapse = { onItemCollapsed(item) },
                content = { FavoriteBidItemContent(timerMap, item, viewModel, checkBoxVisibility, favListResponse).invoke(this) }
            )
        }
    }
}
