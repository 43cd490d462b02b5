/*
 * Renders the sticky header row for one auction: a full-width box holding the watch-list action
 * column and a draggable card whose body is delegated to BidListDraggableCardContent. Clicks and
 * drags become AuctionListViewModel calls. The favourite button calls onItemFaved and then, after
 * a delay, clearPendingItem. Expanding the card calls onItemExpanded, and collapsing it calls
 * clearPendingItem. The shared state flag is not read here; it is only handed down to the card
 * content.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.dpToPx
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import com.ixterio.theme.SColor

/**
 * Every value is fixed at construction, so showing a different model, selection or watch list
 * needs a new instance.
 */
internal class BidListActionStickyContent(
    private val list: List<Long>,
    private val model: AuctionDomainModel?,
    private val viewModel: AuctionListViewModel,
    private val context: Context,
    private val provider: LegacyAppBridgeProvider,
    private val selectedId: Long?,
    private val pendingItems: SnapshotStateMap<Long, Long?>,
    private val launcher: ActivityResultLauncher<Intent?>,
    private val onGoogleSearchClicked: (Long, String) -> Unit,
    private val onScrollToSimilarItems: (Long) -> Unit,
    private val onAuctionToggle: (AuctionDomainModel?, Boolean) -> Unit,
    private val onUserToggle: (AuctionDomainModel?, Boolean) -> Unit,
    private val state: MutableState<Boolean>
) {
    /**
     * Declared as an AnimatedVisibilityScope extension, so it can only be called inside an
     * AnimatedVisibility content block, as both sticky header classes do through
     * with(stickyContent).
     */
    @Composable
    fun AnimatedVisibilityScope.AnimatedContent() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(SColor.Global.Helper.helper)
                .withTestTag(testTag = "auction_sticky_header_box"),
            contentAlignment = Alignment.CenterEnd
        ) {
            // A null model falls back to id -1, so it counts as watch-listed only if list happens
            // to contain -1.
            val itemId = model?.id ?: -1L
            val isItemInWatchList = itemId in list
            val followingText = stringResource(R.string.following_text)
            val addToWatchlistText = stringResource(R.string.add_to_watchlist_text)

            // Keyed on viewModel, model and context, so the click lambda is rebuilt whenever one
            // of them changes instead of acting on a stale auction.
            val handleFavoriteClick = remember(viewModel, model, context) {
                {
                    handleActionClick(viewModel, model, context)
                }
            }

            // The column gets addToWatchlistText as favoriteText and followingText as
            // unFavoriteText, together with isAddedToFavorite from the watch-list lookup above.
            AuctionActionsColumn(
                data = AuctionActionsColumnData(
                    isAddedToFavorite = isItemInWatchList,
                    favoriteText = addToWatchlistText,
                    unFavoriteText = followingText,
                    onFavoriteClicked = handleFavoriteClick
                )
            )
            // The offset is 0 when getLastSyncTime() equals the model's sellerStoreId or
            // getOptionalFlag() is exactly true, so a null flag counts as false; otherwise it is
            // 70, converted below with dpToPx. With a null model the first test compares against
            // null.
            val offset =
                if (provider.getLastSyncTime() == model?.sellerStoreId || provider.getOptionalFlag() == true) {
                    0f
                } else {
                    70f
                }
            // The card is revealed only for the selected auction; when selectedId and the model
            // are both null, the comparison is also true.
            val isRevealed = selectedId == model?.id

            val cardOffset = offset.dpToPx()
            // This local removeAuction wraps hideAuction (onItemExpanded) and serves as onExpand;
            // it is not the private removeAuction method that handleActionClick calls.
            val removeAuction = remember(viewModel, model) { { hideAuction(viewModel, model) } }
            val removeAuctionFromList = remember(viewModel, model) { { removeAuctionFromList(viewModel, model) } }

            DraggableCard(
                data = DraggableCardData(
                    isRevealed = isRevealed,
                    cardOffset = cardOffset,

                    onExpand = removeAuction,
                    onCollapse = removeAuctionFromList,
                    content = {
                        with(
                            BidListDraggableCardContent(
                                pendingItems = pendingItems,
                                model = model,
                                launcher = launcher,
                                onGoogleSearchClicked = onGoogleSearchClicked,
                                onScrollToSimilarItems = onScrollToSimilarItems,
                                onAuctionToggle = onAuctionToggle,
                                onUserToggle = onUserToggle,
                                state = state
                            )
                        ) {
                            DraggableCardContent()
                        }
                    }
                )
            )
        }
    }

    /**
     * Faves the item through the view model and toasts the message string that the view model
     * passes back. It then schedules clearPendingItem for the same id through runDelayed with 300.
     */
    private fun handleActionClick(
        viewModel: AuctionListViewModel,
        model: AuctionDomainModel?,
        context: Context,
    ) {
        viewModel.onItemFaved(itemId = model?.id) {
            showToast(context = context, message = it)
        }
        runDelayed(300L) {
            removeAuction(
                viewModel,
                model
            )
        }
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * removeAuction and removeAuctionFromList both end in clearPendingItem for the model's id,
     * which is null when the model is null.
     */
    private fun removeAuction(
        viewModel: AuctionListViewModel,
        model: AuctionDomainModel?,
    ) {
        viewModel.clearPendingItem(model?.id)
    }

    private fun hideAuction(
        viewModel: AuctionListViewModel,
        model: AuctionDomainModel?,
    ) {
        viewModel.onItemExpanded(model?.id)
    }

    private fun removeAuctionFromList(
        viewModel: AuctionListViewModel,
        model: AuctionDomainModel?,
    ) {
        viewModel.clearPendingItem(model?.id)
    }

}
