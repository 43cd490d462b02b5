/*
 * Shows the ongoing offered bids tab. If the view model's bid list is null or empty, it shows an
 * empty-state message; otherwise it shows a lazy list of bid rows. Each row stacks a favourite
 * action column behind a draggable card. A single uiState value in the view model holds the id of
 * the one card that is swiped open. Favourite toggles, bid selection and timer text all go through
 * the same view model, with remaining times looked up by bid id.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.arch.ui.london.data.BidItemUiModel
import com.jalvera.arch.ui.london.ui.bid.myoffers.OfferedBidsViewModel
import com.jalvera.arch.ui.london.ui.bid.myoffers.data.OfferedBidsStatus
import com.jalvera.arch.ui.london.ui.common.BidItem
import com.jalvera.arch.ui.london.ui.common.BidItemBottomContent
import com.jalvera.arch.ui.london.ui.common.BidItemTimerBottomContent
import com.jalvera.arch.ui.london.ui.customviews.emptystate.EmptyStateMessage
import com.jalvera.arch.ui.london.ui.customviews.draggable.DraggableCardSimple
import com.jalvera.arch.ui.london.ui.customviews.draggable.ActionsColumn
import com.jalvera.arch.ui.london.util.dpToPx
import com.jalvera.common.extensions.setTestTag

@Composable
fun OnGoingOfferedBidsScreen(
    viewModel: OfferedBidsViewModel,
) {
    // Collecting the flow here makes this screen recompose whenever the list changes, so it can
    // switch between the empty state and the list.
    val bidsState by viewModel.bidModelsState.collectAsState()
    // A null list and an empty list both lead to the empty-state branch.
    if (!bidsState.isNullOrEmpty()) {
        OnGoingOfferedBidsBody(viewModel)
    } else {
        // The empty message uses the same test tag as the filled list, so tests find one tag in
        // either state.
        LazyColumn(modifier = Modifier.fillMaxSize().setTestTag("on_going_offered_bids_screen")) {
            item {
                EmptyStateMessage(modifier = Modifier.wrapContentHeight(),
                                      title = stringResource(R.string.ongoing_bids_without_offer_empty_message),
                                      message = stringResource(R.string.ongoing_bids_without_offer_empty_description))
            }
        }
    }
}

@Composable
private fun OnGoingOfferedBidsBody(
    viewModel: OfferedBidsViewModel,
) {
    // This collects the same flow again. The body is only reached with a non-empty list, but it
    // still falls back to an empty list if the value is null.
    val bidModels by viewModel.bidModelsState.collectAsState()
    val favouriteIdsState by viewModel.favouriteIdsState.collectAsState()
    val context = LocalContext.current
    // The list state is remembered, so the scroll position survives recomposition.
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .setTestTag("on_going_offered_bids_screen"),
        state = listState) {

        // Items without an id fall back to their position as key
        itemsIndexed(bidModels ?: emptyList(), key = { index, item -> item.id ?: "no_id_$index" }) { _, item ->
            Divider(color = colorResource(id = R.color.d1), thickness = 0.5.dp)
            // With CenterEnd alignment, the ActionsColumn is drawn first and sits underneath at
            // the right edge. The card drawn after it covers it until the card is dragged aside.
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.P)).setTestTag("on_going_offered_bids_box"),
                contentAlignment = Alignment.CenterEnd
            ) {
                // If this row's card is the open one, the click first clears uiState so the card
                // closes. It then toggles the favourite with the STARTED status.
                ActionsColumn(
                    favouriteIdsState.contains(item.id),
                    onFavClicked = {
                        if (viewModel.uiState.value == item.id) viewModel.uiState.value = null
                        viewModel.toggleFavourite(item.id,context,OfferedBidsStatus.STARTED)
                    }
                )
                // A card is expanded only while uiState equals its id, with the drag offset set to
                // 70 dp converted to pixels. Opening a card writes its id, which collapses any
                // other card. Collapsing clears uiState only when this card owns it. For example,
                // if card A is open and B is dragged, uiState becomes B; a later collapse from A
                // leaves B open.
                DraggableCardSimple(viewModel.uiState.value == item.id,70f.dpToPx(),
                    onExpand = {if (viewModel.uiState.value != item.id) viewModel.uiState.value = item.id},
                    onCollapse = {if (viewModel.uiState.value == item.id) viewModel.uiState.value = null}
                ) {
                    // A bid with no entry in this map gets a null time.
                    val remainingTimeMap = viewModel.remainingTimeMap
                    BidItem(
                        isLive = item.live == true,
                        onItemClicked = {viewModel.selectBid(item)},
                        itemUiModel = BidItemUiModel(
                            auctionId = item.id,
                            thumbnailUrl = item.thumbnail,
                            title = item.title,
                            attributeList = item.attributes?.map { it.value ?: "" },
                            auctionOrder = item.sessionOrderFormatted,
                        ),
                        bottomContent = {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The bid status line and the automatic flag are shown above
                                    // the timer row.
                                    BidItemBottomContent(item.userBidStatus, item.automatic)
                                    BidItemTimerBottomContent(
                                        isLive = item.live == true,
                                        timeToShow = remainingTimeMap[item.id],
                                        totalBidCount = item.totalBidCount,
                                        latestPrice = item.lastBidPrice,
                                        startingPrice = item.startingPrice,
                                        hasAddOn = null
                                    )
                                }
                        }
                    )
                }
            }
        }
        // Each row draws its divider above itself, so this closing divider lines the bottom of the
        // last row. Three rows therefore give four dividers.
        item {
            Divider(color = colorResource(id = R.color.d1), thickness = 0.5.dp)
        }
    }
}
