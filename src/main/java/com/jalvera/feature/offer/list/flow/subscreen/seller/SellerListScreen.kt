/*
 * Shows the seller list of offers, driven by SellerListViewModel.uiState. Loading shows a
 * skeleton, Success shows a paged list under a pinned filter header, and Empty shows an
 * empty-state card; the last two can end with an auto-rejected offers row. Filter clicks,
 * pull-to-refresh and paging all branch on isOnlyAllFilterSelected, using
 * loadOffers/loadMoreOffers when it holds and the seller best offers calls otherwise. Filter
 * clicks and refresh then call loadOfferTabs on the parent OfferListViewModel. Header filter
 * models and offer items are changed in place and then reported back to the view models.
 */
package com.jalvera.feature.offer.list.flow.subscreen.seller

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeleton
import com.jalvera.common.components.ui.skeleton.verticalcarditem.VerticalCardItemListSkeletonData
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchMoreSellerBestOffersUseCase
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchSellerBestOffersUseCase
import com.jalvera.feature.offer.R
import com.jalvera.feature.offer.list.flow.OfferListViewModel
import com.jalvera.feature.offer.list.flow.components.HeaderFilter
import com.jalvera.feature.offer.list.flow.components.OfferEmptyItem
import com.jalvera.feature.offer.list.flow.components.OfferListItem
import com.jalvera.feature.offer.list.flow.model.EmptyListItem
import com.jalvera.feature.offer.list.flow.model.HeaderFilterUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIModel
import com.jalvera.feature.offer.list.flow.model.OfferListItemUIState
import com.jalvera.feature.offer.list.flow.model.OfferListUIState
import com.jalvera.feature.offer.list.flow.model.OfferScreenType
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Entry point for the seller list; the parent OfferListViewModel is passed in, while the seller
 * view model comes from Hilt by default.
 */
@Composable
internal fun SellersListScreen(
    seller_model: SellerListViewModel = hiltViewModel(),
    offerListViewModel: OfferListViewModel,
    navigateAutoRejectOffers: () -> Unit,
) {
    val uiState by seller_model.uiState.collectAsStateWithLifecycle()
    SahiScreen(seller_model) {
        // The explicit casts below are needed because uiState is a delegated property, which
        // Kotlin cannot smart cast.
        when (uiState) {
            OfferListUIState.Loading -> VerticalCardItemListSkeleton(VerticalCardItemListSkeletonData(10, 96.dp))
            is OfferListUIState.Success -> StateContentList(
                seller_model,
                (uiState as OfferListUIState.Success).data,
                offerListViewModel,
                navigateAutoRejectOffers
            )
            is OfferListUIState.Empty -> StateEmpty(
                seller_model,
                (uiState as OfferListUIState.Empty).autoDeclinedOfferCount,
                offerListViewModel,
                navigateAutoRejectOffers
            )
        }
    }

}

/**
 * Renders the Success state. The header filters, the items and the auto-reject count are all read
 * from the given data snapshot.
 */
@Composable
internal fun StateContentList(
    viewModel: SellerListViewModel,
    data: OfferListItemUIState,
    offerListViewModel: OfferListViewModel,
    navigateAutoRejectOffers: () -> Unit,
){
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    // The composition must be hosted by an Activity, because the cast throws otherwise. The
    // Activity is needed by the legacy navigator calls.
    val localContext = LocalContext.current as Activity
    // The refresh indicator is driven by the view model's current state, not by data, so it is on
    // only while that state is Loading.
    val listUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isListLoading = listUiState is OfferListUIState.Loading
    PullToRefreshBox(
        isRefreshing = isListLoading,
        onRefresh = {
            refreshOffers(
                viewModel,
                offerListViewModel
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            stickyHeader {
                // Clicking a filter sets selected on exactly the clicked model, compared with ==,
                // and clears all others. A null headerItems skips the loop and passes null on.
                HeaderFilter(
                    list = data.headerItems,
                    itemClick = { clickedFilter ->
                        data.headerItems?.forEach { it.selected = clickedFilter == it }
                        viewModel.setHeaderFilters(data.headerItems)
                        if (viewModel.isOnlyAllFilterSelected(data.headerItems)) {
                            // With only the all filter selected, the plain offer load is used.
                            viewModel.loadOffers()
                        } else {
                            // Any other selection reloads through the seller best offers use case
                            // with default params.
                            viewModel.fetchSellerBestOffers(
                                params = FetchSellerBestOffersUseCase.Params()
                            )
                        }
                        offerListViewModel.loadOfferTabs()
                    }
                )
            }
            itemsIndexed(data.items) { index, item ->
                // Load the next page when the last item of a full page is shown
                if (index > data.items.lastIndex - 1 && data.items.size % 20 == 0) {
                    // Keyed on lastIndex, this runs once per list length. With 40 items, only
                    // index 39 passes and 40 % 20 is 0, so one fetch starts. After 60 arrive, key
                    // 59 starts the next fetch. A length of 45 stops paging.
                    LaunchedEffect(data.items.lastIndex) {
                        if (viewModel.isOnlyAllFilterSelected(data.headerItems)) {
                            // The last offer's id is passed on to the next page load.
                            viewModel.loadMoreOffers(data.items.last().offerId)
                        } else {
                            viewModel.fetchMoreSellerBestOffers(
                                params = FetchMoreSellerBestOffersUseCase.Params(offerId = data.items.last().offerId)
                            )
                        }
                    }
                }
                // Builds the click callback for this row. Opening an unread offer first marks it
                // read.
                val offerClickCallback: (OfferListItemUIModel) -> Unit = {
                    if (!item.isRead) {
                        // The item is changed in place, and the parent's tab count is updated only
                        // on the first open, because later opens see isRead as true.
                        item.isRead = true
                        offerListViewModel.updateTabCount(true)
                    }
                    legacyAppNavigator.navigateOfferDetail(localContext,item.offerId,"OTHER")
                }
                // Draws the offer row and hands it the click callback.
                OfferListItem(item = item, itemClick = offerClickCallback)
            }
            // The row is added only for a non-null count above zero, so null and 0 both hide it.
            data.autoRejectOffer?.takeIf { it > 0 }?.let { count ->
                item {
                    AutoRejectOffer(
                        count = count,
                        onClick = navigateAutoRejectOffers
                    )
                }
            }
        }
    }
}

/**
 * Renders the Empty state. Here data is the auto-declined offer count taken from
 * OfferListUIState.Empty.
 */
@Composable
internal fun StateEmpty(
    viewModel: SellerListViewModel,
    data: Int,
    parentViewModel: OfferListViewModel,
    navigateAutoRejectOffers: () -> Unit,
) {
    val legacyNavigators = LocalLegacyAppNavigator.current
    val context = LocalContext.current as Activity
    // The filters come from the view model's flow, because the Empty state carries no header items
    // of its own.
    val headerFilter = viewModel.headerFilters.collectAsStateWithLifecycle().value
    LazyColumn(
        modifier = Modifier,
    ) {
        addEmptyStateItems(
            data,
            viewModel,
            headerFilter,
            parentViewModel,
            legacyNavigators,
            context,
            navigateAutoRejectOffers,
            this
        )
    }
}

/**
 * Adds the header, the empty card and the optional auto-reject row to the given LazyListScope, in
 * that order.
 */
private fun addEmptyStateItems(
    data: Int,
    viewModel: SellerListViewModel,
    uiState: List<HeaderFilterUIModel>,
    parentViewModel: OfferListViewModel,
    legacyNavigators: LegacyAppNavigatorProvider,
    context: Activity,
    navigateAutoRejectOffers: () -> Unit,
    lazyListScope: LazyListScope,
) {
    lazyListScope.stickyHeader {
        // The header shows the flow's current value. Clicks, however, change and resubmit the
        // uiState list captured at composition.
        HeaderFilter(
            list = viewModel.headerFilters.value,
            itemClick = { clickedFilter ->
                uiState.forEach { it.selected = clickedFilter == it }
                viewModel.setHeaderFilters(uiState)
                if (viewModel.isOnlyAllFilterSelected(uiState)) {
                    viewModel.loadOffers()
                } else {
                    viewModel.fetchSellerBestOffers(
                        params = FetchSellerBestOffersUseCase.Params()
                    )
                }
                parentViewModel.loadOfferTabs()
            }
        )
    }
    lazyListScope.item {
        OfferEmptyItem(
            item = if (viewModel.isOnlyAllFilterSelected(uiState)) {
                EmptyListItem(
                    title = R.string.D,
                    subTitle = R.string.C,
                    image = R.drawable.g,
                    buttonText = R.string.B,
                    screenType = OfferScreenType.SELLER
                )
            } else {
                EmptyListItem(
                    title = R.string.z,
                    subTitle = R.string.y,
                    image = R.drawable.g,
                    buttonText = R.string.B,
                    screenType = OfferScreenType.SELLER
                )
            },
            clickEmpty = { legacyNavigators.navigateToAction(context, "7") }
        )
    }
    // Unlike the list state, the count here is a plain Int, so only the positive check applies.
    if (data > 0) {
        lazyListScope.item {
            AutoRejectOffer(
                count = data,
                onClick = navigateAutoRejectOffers
            )
        }
    }
}

/**
 * Reads the filters when the refresh happens, so it picks the same loader that a filter click with
 * the current selection would.
 */
private fun refreshOffers(
    viewModel: SellerListViewModel,
    parentViewModel: OfferListViewModel
) {
    if (viewModel.isOnlyAllFilterSelected(viewModel.headerFilters.value)) {
        viewModel.loadOffers()
    } else {
        viewModel.fetchSellerBestOffers(
            params = FetchSellerBestOffersUseCase.Params()
        )
    }
    // The parent tabs are reloaded after either branch.
    parentViewModel.loadOfferTabs()
}

/**
 * A full-width clickable row that shows the count in a formatted string, with a trailing arrow.
 */
@Composable
fun AutoRejectOffer(
    count: Int,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The count is put into the string resource with String.format, so the resource must
            // hold a matching format specifier.
            Text(
                text = String.format(
                    stringResource(R.string.A),
                    count
                ),
                modifier = Modifier
                    .padding(start = 4.dp, top = 14.dp, bottom = 14.dp)
                    .weight(1f),
                style = STypography.Surface.bodyStyle(),
                color = SColor.Primitive.accentColor(),
            )
            // The arrow is tinted with the same accent color as the text.
            Image(
                painter = painterResource(id = R.drawable.a),
                contentDescription = "Right Arrow",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(SColor.Primitive.accentColor())
            )
        }
    }
}
