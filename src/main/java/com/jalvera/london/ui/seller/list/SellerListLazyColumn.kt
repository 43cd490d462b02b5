/*
 * Builds the rows of the seller's auction list inside a lazy column. Nothing is emitted while the
 * screen state is Loading. Otherwise each auction gets a divider and a SellerListItem, and the
 * last few rows ask the view model for the next page. The click handler copies the view model's
 * transactionData with the tapped auction's id and passes it to onItemClick, except for flow
 * statuses that are blocked for that auction type. A trailing row shows a spinner while more items
 * load.
 */
package com.jalvera.london.ui.seller.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.extensions.withTestTag
import com.jalvera.london.data.remote.model.seller.detail.SellerAuctionType
import com.jalvera.london.data.remote.model.seller.list.AuctionsItem
import com.jalvera.london.data.remote.model.seller.list.Pagination
import com.jalvera.london.ui.data.LondonTransactionData

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly as a lazy column's
 * content lambda. uiState is read inside invoke, so each rebuild of the content sees the current
 * state.
 */
internal class SellerListLazyColumn(
    private val items: List<AuctionsItem>,
    private val uiState: State<SellerListUiState>,
    private val lastIndex: Int,
    private val isSandWatchShowing: Boolean,
    private val pagination: Pagination?,
    private val viewModel: SellerListViewModel,
    private val onItemClick: (LondonTransactionData) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnContent: LazyListScope) {
        // Returning here also skips the trailing spinner row, so a first load shows no list rows
        // at all.
        if (uiState.value is Loading) return

        return lazyColumnContent.itemsIndexed(items) { index, itemData ->
            // Requests the next page once one of the last items is shown.
            if (uiState.value is Success && index > lastIndex - 4) {
                // Keyed on lastIndex, the effect runs when a qualifying row enters composition and
                // restarts only if lastIndex changes. For example, with lastIndex 19, rows 16 to
                // 19 pass the index > 15 test.
                LaunchedEffect(lastIndex) {
                    // A page is requested only if hasNextPage is exactly true and page is
                    // non-null. If page is 2, page 3 is requested, with "ACTIVE" or "PASSIVE"
                    // chosen by isSandWatchShowing.
                    if (pagination != null && pagination.hasNextPage == true) {
                        pagination.page?.let { currentPage ->
                            viewModel.loadNextPage(
                                auctionStatus = if (isSandWatchShowing) "ACTIVE" else "PASSIVE",
                                page = currentPage + 1
                            )
                        }
                    }
                }
            }

            // The divider sits above every item, including the first.
            HorizontalDivider(
                thickness = 2.dp,
                color = dividerColor(),
            )

            // The background is applied before the padding, so the bottom padding is also white.
            // The click area covers the whole padded item.
            SellerListItem(
                item = itemData,
                isSandWatchShowing = isSandWatchShowing,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(bottom = 8.dp)
                    .withTestTag("auction_item_click")
                    .clickable {
                        // Only REGULAR_AUCTION and SEALED_AUCTION items react to clicks. A click
                        // on any other auction type does nothing.
                        if (itemData.auctionType == SellerAuctionType.REGULAR_AUCTION) {
                            if (
                                itemData.flowStatus?.type == "DELIVERY_BACK_SUCCESS" ||
                                itemData.flowStatus?.type == "EXPERTISE_RESERVATION_CANCELLED" ||
                                itemData.flowStatus?.type == "EXPERTISE_RESERVATION_EXPIRED"
                            ) {
                                return@clickable
                            }

                            // If auctionId is null or the view model has no transactionData, the
                            // click has no effect.
                            itemData.auctionInfo?.auctionId?.let {
                                val id = it.toLong()
                                val transactionData = viewModel.transactionData?.copy(
                                    auctionId = id,
                                )
                                transactionData?.run { onItemClick(this) }
                            }
                        } else if (itemData.auctionType == SellerAuctionType.SEALED_AUCTION) {
                            // Sealed auctions block six flow statuses, while regular auctions
                            // block three. DELIVERY_BACK_SUCCESS is the only status blocked in
                            // both.
                            if (
                                itemData.flowStatus?.type == "DELIVERY_BACK_SUCCESS" ||
                                itemData.flowStatus?.type == "AUCTION_CANCELLED_FROM_ADMIN" ||
                                itemData.flowStatus?.type == "AUCTION_FAILED_SELLER_GAVE_UP" ||
                                itemData.flowStatus?.type == "AUCTION_FAILED_MIN_PRICE_NOT_PASSED" ||
                                itemData.flowStatus?.type == "DELIVERY_BACK" ||
                                itemData.flowStatus?.type == "BUYER_GIVE_UP"
                            ) {
                                return@clickable
                            }

                            itemData.auctionInfo?.auctionId?.let {
                                val id = it.toLong()
                                val transactionData = viewModel.transactionData?.copy(
                                    auctionId = id,
                                )
                                transactionData?.run { onItemClick(this) }
                            }
                        }
                    },
            )
        }.also {
            // This footer row is always added after the items once the state is not Loading. It
            // stays empty unless the state is LoadingMore.
            lazyColumnContent.item {
                if (uiState.value is LoadingMore) {
                    SahiLoading()
                }
            }
        }
    }
}
