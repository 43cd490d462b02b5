/*
 * Renders the completed-offers tab from the auction list held by OfferedAuctionsViewModel. The
 * public screen reads that list to choose between an empty-state list and the full body, and the
 * body collects the same state again to build its rows. Each row turns an offered auction into an
 * AuctionItemUiModel, and a tap hands the item back to the view model through selectOffer. The
 * disclaimer and the outro frame the rows as the first and last list items.
 */
package com.jalvera.feature.london.ui.myoffers.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemUiModel
import com.jalvera.feature.london.ui.components.auctionitem.CompletedAuctionItemBottomContent
import com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel

@Composable
private fun CompletedOfferedBidsBody(
    viewModel: OfferedAuctionsViewModel
) {
    val legacyAppBridge = LocalLegacyAppBridge.current
    // This collects the state a second time instead of taking the list from
    // CompletedOfferedBidsScreen, so orEmpty below turns a null value into zero rows rather than a
    // crash.
    val auctionList by viewModel.auctionsState.collectAsStateWithLifecycle()
    // The scroll position is remembered only while this branch stays composed, so it is lost
    // whenever the list empties and the screen switches to the empty branch.
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth()
            .withTestTag(CompletedOfferedAuctionsScreenTestTags.COMPLETED_OFFERED_AUCTIONS_SCREEN),
        state = state,
    ) {
        // The disclaimer is a normal list item, so it scrolls away with the rows instead of
        // staying pinned.
        item {
            CompletedOfferedAuctionDisclaimer()
        }
        // Keys must be unique within the list; an entry without an id falls back to its title's
        // hash, so two such entries with equal titles would collide and make LazyColumn throw.
        itemsIndexed(
            items = auctionList.orEmpty(),
            key = { _, item -> item.id ?: item.title.hashCode() }
        ) { _, item ->
            HorizontalDivider(thickness = 0.5.dp, color = paletteColor15)
            // Only the id, thumbnail, title, attributes and session order come from the item, and
            // the positional slots get null. A null attribute value becomes an empty string, so a
            // list of three attributes still yields three entries.
            AuctionItemBody(
                model = AuctionItemUiModel(
                    auctionId = item.id,
                    thumbnailUrl = item.thumbnail,
                    title = item.title,
                    attributeList = item.attributes?.map { it.value.orEmpty() },
                    null,
                    null,
                    auctionOrder = item.sessionOrderFormatted,
                    null,
                ),
                showSellerLogo = item.live,
                isSelected = false,
                onClick = {
                    viewModel.selectOffer(item)
                },
                headers = legacyAppBridge.getHeaders(),
                showFavoriteButton = false,
                bottomContent = {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        CompletedAuctionItemBottomContent(
                            totalBidCount = item.totalBidCount,
                            finalizedStatus = item.finalizedStatus,
                            lastBidPrice = item.lastBidPrice
                        )
                    }
                }
            )
        }
        // The outro is a fixed last item, so it is reached only after scrolling past every row.
        item {
            CompletedOfferedAuctionOutro()
        }
    }
}

// The list's fixed items: the removal notice over the offers, the closing divider under them and
// the empty state with the same notice.
@Composable
private fun LazyItemScope.CompletedOfferedAuctionDisclaimer() =
    ComposableSingletonsCompletedOfferedAuctionsScreenKt2.`lambda-2`(this)

@Composable
private fun LazyItemScope.CompletedOfferedAuctionOutro() =
    ComposableSingletonsCompletedOfferedAuctionsScreenKt3.`lambda-3`(this)

@Composable
private fun LazyItemScope.EmptyStateComponent() =
    ComposableSingletonsCompletedOfferedAuctionsScreenKt1.`lambda-1`(this)

/**
 * A null list and an empty list both show the empty state. For example, zero auctions give a
 * single item with EmptyStateComponent, and one auction renders the body.
 */
@Composable
fun CompletedOfferedBidsScreen(
    viewModel: OfferedAuctionsViewModel
) {
    val completedBidList by viewModel.auctionsState.collectAsStateWithLifecycle()
    if (completedBidList.isNullOrEmpty()) {
        // This list fills the whole screen, while the body only fills the width. It keeps the same
        // test tag so tests find the root in either branch.
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .withTestTag(CompletedOfferedAuctionsScreenTestTags.COMPLETED_OFFERED_AUCTIONS_SCREEN)
        ) {
            item {
                EmptyStateComponent()
            }
        }
    } else {
        CompletedOfferedBidsBody(viewModel)
    }
}
