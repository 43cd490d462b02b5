/*
 * Renders the pinned auction as an animated header in a lazy list, with a favorite action column
 * layered behind a draggable card that holds the auction content. After each layout it writes into
 * stickyVisible whether the header sits flush at its parent's top, and the same state object goes
 * to DraggableCardContent as stickySwiped. Favorite, expand and collapse actions are forwarded to
 * the view model, using the pinned auction's id. The card's reveal state comes from comparing
 * expandedItemId with that id, and its drag offset is 70 or 0 dp depending on the bridge
 * provider's values.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.dpToPx
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import com.ixterio.theme.SColor

/**
 * Renders the sticky header of the bid list.
 *
 * Shows the given auction with an `AuctionActionsColumn` behind a `DraggableCard`.
 * Reports through `stickyVisible`, via `onGloballyPositioned`, whether the header
 * sits at the top of its parent.
 */
@Composable
fun LazyItemScope.BidListStickyHeader(
    showStickyHeader: Boolean,
    stickyVisible: MutableState<Boolean>,
    favoriteItems: List<Long>,
    stickyAuction: AuctionDomainModel?,
    viewModel: AuctionListViewModel,
    context: Context,
    bridgeProvider: LegacyAppBridgeProvider,
    expandedItemId: Long?,
    pagerStates: SnapshotStateMap<Long, PagerState>,
    auctionLauncher: ActivityResultLauncher<Intent>,
    onFavoriteItems: (Long, Long) -> Unit,
    onItemClick: (AuctionListItem.AuctionItem) -> Unit,
    onBidIncrement: (Bid, AuctionListItem.AuctionItem) -> Unit,
    onCardSwipe: (AuctionListItem, Int) -> Unit
) {
    // Both transitions are obtained before AnimatedVisibility so the same enter and exit specs
    // drive showing and hiding the header.
    val enterTransition = enterExpandAnimation()
    val exitTransition = exitCollapseAnimation()

    // The check is an exact float comparison, so any nonzero y, even a fraction of a pixel, writes
    // false.
    AnimatedVisibility(visible = showStickyHeader, modifier = Modifier.onGloballyPositioned { coordinates ->
        stickyVisible.writeBooleanState(coordinates.positionInParent().y == 0f)
    }, enter = enterTransition, exit = exitTransition) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(SColor.Global.Helper.helper)
                .withTestTag("auction_sticky_header_box"), contentAlignment = Alignment.CenterEnd
        ) {

            // A missing auction is looked up as -1L, so it shows as not favorite unless the list
            // itself contains -1.
            val isFavorite = favoriteItems.contains(stickyAuction?.id ?: -1L)
            val titleFavorite = stringResource(R.string.v0)
            val titleUnFavorite = stringResource(R.string.q1)
            // Keying remember on viewModel, stickyAuction and context rebuilds the lambda when the
            // pinned auction changes, so it never acts on a previous auction's id.
            val onFavoriteIncrementClicked = remember(viewModel, stickyAuction, context) {
                {
                    // Any message the view model passes back is shown as a short toast using the
                    // captured context.
                    viewModel.onItemFavorited(stickyAuction?.id) { message ->
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                    // The pending item for the same id is cleared through runDelayed with 300L as
                    // the delay.
                    runDelayed(300L) {
                        viewModel.clearPendingItem(stickyAuction?.id)
                    }
                }
            }
            AuctionActionsColumn(
                data = AuctionActionsColumnData(
                    isFavorite = isFavorite,
                    titleFavorite = titleFavorite,
                    titleUnFavorite = titleUnFavorite,
                    onFavoriteClicked = onFavoriteIncrementClicked
                )
            )
            // Both conditions must hold for 70f: lastSyncTime differs from sellerStoreId and
            // optionalFlag is not true, with null counting as not true. For example, differing
            // values with optionalFlag null give 70f, while optionalFlag true gives 0f whatever
            // the other two are.
            val floatOffset = if (bridgeProvider.lastSyncTime != stickyAuction?.sellerStoreId && bridgeProvider.optionalFlag != true) {
                70f
            } else {
                0f
            }
            // When expandedItemId and the auction are both null, the two sides are equal and
            // isRevealed is true.
            val isRevealed = expandedItemId == stickyAuction?.id
            // The dp value is converted to pixels before DraggableCard receives it, so 0f stays 0
            // and 70f scales with screen density.
            val offsetValue = floatOffset.dpToPx()
            val onExpand = remember(viewModel, stickyAuction) {
                { viewModel.onItemExpanded(stickyAuction?.id) }
            }
            // Collapsing calls clearPendingItem, the same call the favorite action makes after its
            // delay.
            val onCollapse = remember(viewModel, stickyAuction) {
                { viewModel.clearPendingItem(stickyAuction?.id) }
            }
            // Card content is emitted only for a non-null auction; with a null auction the card is
            // empty but the action column behind it is still drawn.
            DraggableCard(
                data = DraggableCardData(
                    isRevealed = isRevealed,
                    cardOffset = offsetValue,
                    onExpand = onExpand,
                    onCollapse = onCollapse,
                    content = {
                        stickyAuction?.let { safeAuction ->
                            DraggableCardContent(
                                pagerStates = pagerStates, item = safeAuction, auctionLauncher = auctionLauncher, onBidIncrement = onBidIncrement, onItemClick = onItemClick, onFavoriteItems = onFavoriteItems, onCardSwipe = onCardSwipe, stickySwiped = stickyVisible
                            )
                        }
                    })
            )
        }
    }
}
