/*
 * Renders one row of the ongoing favorites lazy list as a draggable card stacked over an action
 * column. Reveal state comes from the caller's revealedItemId, and expand or collapse events pass
 * the row's auctionId back through the caller's callbacks. The column's favorite action removes
 * the item through the view model. Remaining time comes from the shared timer map when it has an
 * entry for the auction. Checkbox state is read from the view model's selectedIds on each
 * composition.
 */
package com.jalvera.feature.london.ui.favorite

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor17
import com.jalvera.common.extensions.testTag
import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel
import com.jalvera.domain.london.model.response.favorite.FavoriteListDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.dpToPx
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import com.ixterio.theme.SColor

@Composable
fun LazyItemScope.OnGoingBidsItemContent(
    index: Int,
    items: List<FavoriteAuctionDomainModel>,
    viewModel: FavoriteAuctionsViewModel,
    context: Context,
    revealedItemId: Long?,
    onItemExpand: (Long) -> Unit,
    onItemCollapsed: (Long) -> Unit,
    timerMap: SnapshotStateMap<Long, Long>,
    checkBoxVisibility: Boolean,
    favListResponse: FavoriteListDomainModel
) {
    // index must be within items, otherwise this lookup throws before anything is drawn.
    val item = items[index]

    // The divider is emitted before the Box, so every row starts with a 0.5dp separator above it.
    HorizontalDivider(thickness = 0.5.dp, color = getPaletteColor17())
    // Box stacks its children in order, so the action column is drawn first and the card covers
    // it; CenterEnd pins the column to the trailing edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.Helper.background)
            .testTag("on_going_auctions_screen_item"),
        contentAlignment = Alignment.CenterEnd
    ) {
        // Every row is marked as already favorited, which matches the click handler below that
        // removes the favorite.
        AuctionActionsColumn(
            AuctionActionsColumnData(
                isAddedToFavorite = true,
                favoriteText = stringResource(R.string.v0),
                unFavoriteText = stringResource(R.string.q1),
                onFavoriteClicked = remember(viewModel, item, context) {
                    // Keyed on viewModel, item and context, so one action instance is reused
                    // across recompositions until one of those changes.
                    RemoveFavoriteAction(viewModel, item, context)
                }
            )
        )

        // isRevealed is true only when revealedItemId is non-null and equals this row's auctionId,
        // so a null id leaves every row collapsed.
        DraggableCard(
            DraggableCardData(
                isRevealed = revealedItemId != null && revealedItemId == item.auctionId,
                cardOffset = 70f.dpToPx(),
                onExpand = remember(item, onItemExpand) { InvokeWithAuctionId(item, onItemExpand) },
                onCollapse = remember(item, onItemCollapsed) { NotifyWithAuctionId(item, onItemCollapsed) },
            ) {
                // The timer map is a snapshot map, so reading it here recomposes the card when
                // this auction's entry changes; with map {5 to 120}, auction 5 shows 120 and the
                // others keep their own remainingTime.
                val endDate = timerMap[item.auctionId]
                // Keyed only on viewModel, so the same selection handler survives item changes.
                val onSelectionToggle = remember(viewModel) { UpdateSelectionReference(viewModel) }
                // The item is copied rather than changed, so the element in items keeps its
                // original remainingTime.
                FavoriteBidItem(
                    item = item.copy(remainingTime = endDate ?: item.remainingTime),
                    listingId = null,
                    onItemCollapsed = remember(viewModel, item) { ToggleItemSelection(viewModel, item) },
                    onItemSelected = onSelectionToggle,
                    isChecked = viewModel.selectedIds.contains(item.auctionId),
                    isSelectionMode = checkBoxVisibility,
                    favoriteList = favListResponse
                )
            }
        )
    }
}
