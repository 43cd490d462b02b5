/*
 * Renders the buyer's offer list by switching on BuyerListViewModel's UI state: a skeleton while
 * loading, a paged pull-to-refresh list on success, and a placeholder when empty. The shared
 * OfferListViewModel is passed down so that a refresh also reloads the tabs and opening an unread
 * offer updates the tab count. Paging is driven from composition: composing the last row asks the
 * buyer model for the page after that row's offer ID.
 */
package com.jalvera.feature.offer.list.flow.subscreen.buyer

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeleton
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeletonData
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.offer.R
import com.jalvera.feature.offer.list.flow.OfferListViewModel
import com.jalvera.feature.offer.list.flow.components.OfferEmptyItem
import com.jalvera.feature.offer.list.flow.components.OfferListItem
import com.jalvera.feature.offer.list.flow.model.EmptyListItem
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIState
import com.jalvera.feature.offer.list.flow.model.OfferListUIState
import com.jalvera.feature.offer.list.flow.model.OfferScreenType

@Composable
internal fun BuyerListScreen(
    model: BuyerListViewModel = hiltViewModel(),
    offerListViewModel: OfferListViewModel,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the when below.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    SahiScreen(model) {
        when (uiState) {
            OfferListUIState.Loading -> {
                // A fixed ten placeholder rows of 96dp each, whatever number of offers later
                // arrives.
                VerticalCardItemListSkeleton(
                    VerticalCardItemListSkeletonData(
                        itemCount = 10,
                        itemHeight = 96.dp
                    )
                )
            }

            is OfferListUIState.Success -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast even inside this is branch.
                StateContentList(
                    viewModel = model,
                    data = (uiState as OfferListUIState.Success).data,
                    offerListViewModel = offerListViewModel
                )
            }

            is OfferListUIState.Empty -> {
                StateEmpty()
            }
        }
    }
}

@Composable
private fun StateContentList(
    viewModel: BuyerListViewModel,
    data: OfferListItemUIState,
    offerListViewModel: OfferListViewModel,
) {
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    // True only while the state is Loading, which drives the pull indicator.
    val isRefreshing = viewModel.uiState.collectAsStateWithLifecycle().value is OfferListUIState.Loading
    // A pull reloads the first page of buyer offers and the parent's tabs, which are two
    // independent calls.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            viewModel.fetchInitialOffers()
            offerListViewModel.loadOfferTabs()
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            itemsIndexed(
                items = data.items
            ) { index, item ->
                // Request the next page once the end of the list is reached
                if (index > data.items.lastIndex - 1) {
                    // The condition holds only for the last row: with 20 items lastIndex is 19, so
                    // only index 19 qualifies. Keying on lastIndex runs the request once per list
                    // length, and after ten more rows are appended the key becomes 29, so the new
                    // last row triggers the next page. An empty list composes no rows and requests
                    // nothing.
                    LaunchedEffect(data.items.lastIndex) {
                        // The last item's offerId serves as the cursor for the following page.
                        viewModel.loadMoreOffers(
                            offerId = data.items.last().offerId,
                        )
                    }
                }
                // Every click opens the offer detail with "OTHER" as the argument, whether or not
                // the item was read.
                OfferListItem(item = item, itemClick = {
                    if (item.isRead.not()) {
                        // The flag is set on the item object itself, so the count update runs only
                        // on the first click of that object.
                        item.isRead = true
                        offerListViewModel.updateTabCount(false)
                    }
                    legacyAppNavigator.navigateOfferDetail(context, item.offerId, "OTHER")
                })
            }
        }
    }
}

@Composable
private fun StateEmpty() {
    val appNavigator = LocalLegacyAppNavigator.current
    // The cast fails at runtime if this screen is hosted by a Context that is not an Activity.
    // navigateToFeed is handed the Activity.
    val activity = LocalContext.current as Activity
    // Buyer-specific texts and image for the empty state, with its button leading to the feed.
    val offerEmptyItem = EmptyListItem(
        title = R.string.offer_buyer_empty_title,
        subTitle = R.string.offer_buyer_empty_desc,
        image = R.drawable.img_waiting_offer_list,
        buttonText = R.string.common_review_latest_ads,
        screenType = OfferScreenType.BUYER
    )

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OfferEmptyItem(
            item = offerEmptyItem,
            clickEmpty = {
                appNavigator.navigateToFeed(activity)
            }
        )
    }
}
