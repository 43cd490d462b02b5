/*
 * Renders the ongoing-offers tab from the view model's offered-auction list: an empty-state view
 * when there is nothing to show, otherwise a list of swipeable auction cards. Each card lies over
 * a favorite/unfavorite actions column, and dragging the card uncovers that column. Which card is
 * uncovered is shared through viewModel.uiState, which holds at most one auction id; favorite
 * clicks, expand and collapse all read and write it. Favorite ids, per-auction countdowns from
 * remainingTimes and offerActionsState feed each row as it is composed.
 */
package com.jalvera.feature.london.ui.myoffers.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.offer.OfferedAuctionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.extensions.dpToPx
import com.jalvera.arch.ui.london.ui.bid.favorite.data.UserBidStatus
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBottomContent
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemTimerBottomContentBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemUiModel
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel
import com.ixterio.theme.SColor

@Composable
internal fun OnGoingOfferredAuctionsScreen(viewModel: OfferedAuctionsViewModel) {
    // The list is collected here only to choose a branch; a null list and an empty list both count
    // as empty, and the body collects the same flow again itself.
    val offeredAuctions = viewModel.offeredAuctionsState.collectAsStateWithLifecycle().value
    if (offeredAuctions.isNullOrEmpty()) {
        // The empty state sits inside a LazyColumn carrying the same test tag as the filled list,
        // so both branches are found under one tag.
        LazyColumn(modifier = Modifier.fillMaxSize().withTag("on_going_offered_bids_screen")) {
            item {
                EmptyScreenStateView(
                    modifier = Modifier,
                    titleId = R.string.on_going_offers_empty_title,
                    subTitleId = R.string.on_going_offers_empty_subtitle,
                    imageId = com.jalvera.feature.london.R.drawable.ic_on_going_offers_empty,
                    imageTestTag = "on_going_offered_bids_screen_state_icon",
                    titleTestTag = "on_going_offered_bids_screen_state_title",
                    subtitleTestTag = "on_going_offered_bids_screen_state_subtitle"
                )
            }
        }
    } else {
        // The whole view model is passed down, because each row needs its favorites, timers and
        // reveal state as well as the list.
        OnGoingOfferedBidsBody(viewModel = viewModel)
    }
}

/**
 * Builds one row per offered auction, each a divider followed by a card, then closes the list with
 * one trailing divider.
 */
@Composable
private fun OnGoingOfferedBidsBody(
    viewModel: OfferedAuctionsViewModel
) {
    // The State holders are kept and their values read inside the item lambdas, so each value is
    // read where it is used.
    val offeredAuctions = viewModel.offeredAuctionsState.collectAsStateWithLifecycle()
    // Favorite ids are matched with contains(auction.id), so an auction with a null id is looked
    // up as null.
    val favedItemIdsList = viewModel.favoriteIdsState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The bridge supplies the headers handed to every card's AuctionItemBody.
    val legacyAppBridge: LegacyAppBridgeProvider = LocalLegacyAppBridge.current
    // Remembered so the scroll position survives recomposition.
    val listState: LazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .withTag("on_going_offered_bids_screen"),
        state = listState
    ) {
        // Key falls back to the title's hash when the id is null; two null-id offers with the
        // same title produce a duplicate key, which LazyColumn rejects at runtime.
        itemsIndexed(
            items = offeredAuctions.value ?: emptyList(),
            key = { _, auction ->
                auction.id ?: auction.title.hashCode()
            }
        ) { index, auction ->
            HorizontalDivider(
                color = paletteColor15,
                thickness = 0.5.dp,
            )
            // Box children stack in order: the actions column is drawn first and the draggable
            // card over it, with CenterEnd pinning the column to the end edge that the card
            // uncovers.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = SColor.Global.Helper.helper)
                    .withTag("on_going_offered_bids_box"),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The toggle shows the remove text when the auction id is in the favorites list
                // and the add text otherwise.
                AuctionActionsColumn(
                    data = AuctionActionsColumnData(
                        isAddedToFavorite = favedItemIdsList.value.contains(auction.id),
                        favoriteText = stringResource(R.string.add_to_favorites),
                        unFavoriteText = stringResource(R.string.remove_from_favorites),
                        onFavoriteClicked = {
                            if (viewModel.uiState.value == auction.id) {
                                // A revealed card is collapsed before its favorite is toggled;
                                // every item here is sent with AuctionStatus.STARTED.
                                viewModel.uiState.value = null
                            }
                            viewModel.toggleFavorite(
                                auction.id,
                                context,
                                AuctionStatus.STARTED
                            )
                        }
                    )
                )

                // Only one card can be revealed at a time: uiState holds a single id, so
                // expanding another card implicitly collapses this one on recomposition.
                val expanded = viewModel.uiState.value == auction.id
                // The reveal offset is 70dp converted by dpToPx, recomputed on each composition of
                // the row.
                val cardOffSet = 70f.dpToPx()

                // onExpand writes this id only when it is not already stored, and taking the
                // single slot collapses whichever card held it before.
                DraggableCard(
                    data = DraggableCardData(
                        isRevealed = expanded,
                        cardOffset = cardOffSet,
                        onExpand = {
                            if (viewModel.uiState.value != auction.id)
                                viewModel.uiState.value = auction.id
                        },
                        onCollapse = {
                            if (viewModel.uiState.value == auction.id) {
                                // Clearing only when this card owns the slot keeps a stray
                                // collapse from closing another card: with A revealed, B's
                                // onCollapse leaves uiState at A.
                                viewModel.uiState.value = null
                            }
                        },
                        content = {
                            val remainingTimesMap = viewModel.remainingTimes
                            AuctionItemBody(
                                showSellerLogo = auction.live,
                                isSelected = false,
                                onClick = { viewModel.selectOffer(auction) },
                                model = AuctionItemUiModel(
                                    auctionId = auction.id,
                                    thumbnailUrl = auction.thumbnail,
                                    title = auction.title,
                                    attributeList = auction.attributes?.map { it.value ?: "" },
                                    plateNumber = null,
                                    cityName = null,
                                    auctionOrder = auction.sessionOrderFormatted,
                                    userType = null
                                ),
                                bottomContent = {
                                    Column(
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        // The status string is matched to an enum entry by exact
                                        // name; a null or unknown value gives null.
                                        val userBidStatus = UserBidStatus.entries.firstOrNull { it.name == auction.userBidStatus }
                                        // The bid status line is shown above the timer block
                                        // inside this Column.
                                        AuctionItemBottomContent(
                                            userBidStatus = userBidStatus,
                                            isAutomatic = auction.automatic
                                        )
                                        // Collected inside each row's bottom content; if the state
                                        // is null, defaultExtendedTime is passed as null.
                                        val topData = viewModel.offerActionsState.collectAsStateWithLifecycle().value
                                        // remainingTime is this auction's entry in the
                                        // remainingTimes map, looked up by id, while
                                        // remainingTimeOfCurrentTimer is the value carried on the
                                        // auction model itself; isForOffer and isDeadLine are
                                        // fixed for this tab.
                                        AuctionItemTimerBottomContentBody(
                                            isLive = auction.live,
                                            remainingTime = remainingTimesMap[auction.id],
                                            totalBidCount = auction.totalBidCount,
                                            lastBidPrice = auction.lastBidPrice,
                                            startingPrice = auction.startingPrice,
                                            isDeadLine = false,
                                            isForOffer = true,
                                            defaultExtendedTime = topData?.defaultExtendedTime,
                                            remainingTimeOfCurrentTimer = auction.remainingTime,
                                            auctionGroupStatus = auction.auctionGroupStatus
                                        )
                                    }
                                },
                                headers = legacyAppBridge.getHeaders(),
                                showFavoriteButton = false
                            )
                        }
                    )
                )
            }
        }
        // Each row draws its divider above itself, so this one extra item gives the last row a
        // bottom line.
        item {
            HorizontalDivider(
                color = paletteColor15,
                thickness = 0.5.dp,
            )
        }
    }
}
