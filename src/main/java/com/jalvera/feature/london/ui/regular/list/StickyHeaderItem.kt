/*
 * Builds the sticky header for one auction row as a full-width Box that layers a draggable card
 * over an actions column. The favorite state comes from whether the auction's id is in list, and
 * the card's selected flag from comparing selectedId with that id. Taps and gestures go back to
 * AuctionListViewModel. Tapping the column favors the item, shows any returned message as a toast,
 * then clears the pending item after a delay. The card's two callbacks either expand the item or
 * clear it. Bid, link and item-action callbacks pass straight through to DraggableCardContent.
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

class StickyHeaderItem(
    private val list: List<Long>,
    private val model: AuctionDomainModel?,
    private val viewModel: AuctionListViewModel,
    private val context: Context,
    private val provider: LegacyAppBridgeProvider,
    private val selectedId: Long?,
    private val map: SnapshotStateMap<Long, Long>,
    private val launcher: ActivityResultLauncher<Intent>,
    private val onItemAction: (auctionId: Long, isPremium: Boolean) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onBidChange: (Long, Long) -> Unit,
    private val onBidConfirm: (Long, Long) -> Unit,
) {

    @Composable
    fun renderStickyHeader(animatedVisibilityScope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(SColor.Global.Helper.helper)
                .withTestTag("auction_sticky_header_box"),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // When model is null the id falls back to -1L, so the column shows as not favorited
            // unless list happens to contain -1L.
            AuctionActionsColumn(
                AuctionActionsColumnData(
                    isAddedToFavorite = list.contains(model?.id ?: -1L),
                    favoriteText = stringResource(R.string.v0),
                    unFavoriteText = stringResource(R.string.q1),
                ) {
                    onWatchlistClick(
                        viewModel,
                        model,
                        context,
                    )
                },
            )
            // The end padding is 0 when getLastSyncTime() equals the model's sellerStoreId, or
            // when getOptionalFlag() returns exactly true, with null counting as false. Otherwise
            // it is 70, which dpToPx converts before it reaches the card.
            val extraEndPadding = if (provider.getLastSyncTime() == model?.sellerStoreId || provider.getOptionalFlag() == true) {
                0f
            } else {
                70f
            }
            // The Box draws children in order, so this card sits on top of the actions column. Its
            // first argument is also true when selectedId and model are both null.
            DraggableCard(
                DraggableCardData(
                    selectedId == model?.id,
                    extraEndPadding.dpToPx(),
                    {
                        toggleAuction(
                            viewModel,
                            model,
                        )
                    },
                    {
                        removeAuction(
                            viewModel,
                            model,
                        )
                    },
                ) {
                    // A new DraggableCardContent is built on each composition from the
                    // constructor's values and rendered with this lambda's receiver.
                    DraggableCardContent(
                        map,
                        model,
                        launcher,
                        onItemAction,
                        onLinkClick,
                        onBidChange,
                        onBidConfirm,
                    ).renderDraggableCardContent(this)
                },
            )
        }
    }

    /**
     * Passes the id to onItemFaved with a callback that toasts the message it receives. It then
     * calls runDelayed with 300L to clear the pending item, which is scheduled every time,
     * whatever the favor outcome.
     */
    private fun onWatchlistClick(
        viewModel: AuctionListViewModel,
        model: AuctionDomainModel?,
        context: Context,
    ) {
        viewModel.onItemFaved(model?.id) {
            showToast(context, it)
        }
        runDelayed(300L) {
            unselectAuction(
                viewModel,
                model,
            )
        }
    }

    private fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun unselectAuction(viewModel: AuctionListViewModel, model: AuctionDomainModel?) {
        viewModel.clearPendingItem(model?.id)
    }

    /**
     * The card's first callback lands here and forwards the id, or null when there is no model, to
     * onItemExpanded.
     */
    private fun toggleAuction(viewModel: AuctionListViewModel, model: AuctionDomainModel?) {
        viewModel.onItemExpanded(model?.id)
    }

    /**
     * The card's second callback makes the same clearPendingItem call as the delayed unselect that
     * follows a favorite tap.
     */
    private fun removeAuction(viewModel: AuctionListViewModel, model: AuctionDomainModel?) {
        viewModel.clearPendingItem(model?.id)
    }
}
