package com.jalvera.feature.london.ui.regular.list

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.feature.london.model.AuctionListUserType
import com.ixterio.theme.SColor

/**
 * Entry composable for the auction list. It collects view model state with the lifecycle and
 * chooses between the list, an API error view and the empty state, all under one pull-to-refresh
 * container.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BidList(
    onServiceFeeClicked: (AdditionalDisplayPropertiesDomainModel?) -> Unit,
    navigateToAuctionDetail: (Long, String) -> Unit,
    navigateToPackageInformation: (String) -> Unit,
    navigateToAgreement: (String, String) -> Unit,
    navigateToMobileApprovement: (String, String) -> Unit,
    listState: LazyListState,
    launcher: ActivityResultLauncher<Intent>?,
    viewModel: AuctionListViewModel = hiltViewModel()
) {

    val favoriteIds: List<Long>? = viewModel.favoriteIdsStateFlow.collectAsStateWithLifecycle().value
    val pendingId: Long? = viewModel.pendingItemIdState.collectAsStateWithLifecycle().value
    val screenState = viewModel.auctionsStateFlow.collectAsStateWithLifecycle().value
    val searchQuery = viewModel.searchQueryFlow.collectAsStateWithLifecycle().value
    val expandedItemId = viewModel.expandedItemId.collectAsStateWithLifecycle().value
    // Remembered per view model so the lambda stays the same instance across recompositions; the
    // true argument asks refreshFirstPage for a user-requested refresh.
    val onRefresh: () -> Unit = remember(viewModel) { { viewModel.refreshFirstPage(true) } }
    // Remembered per view model for the same reason, so item callbacks passed down keep a stable
    // identity.
    val onLoadNextPage: () -> Unit = remember(viewModel) { { viewModel.loadNextPage() } }
    val isEmptyScreenState = viewModel.emptyStateFlow.collectAsStateWithLifecycle().value
    val remainingTimeMap = viewModel.remainingTimeMap
    val isRefreshing = viewModel.refreshRequestedFlow.collectAsStateWithLifecycle().value
    val isAlertSelected = viewModel.selectedAuctionStateFlow.collectAsStateWithLifecycle().value
    val isShowResults = viewModel.showSelectedStateFlow.collectAsStateWithLifecycle().value
    val isSearchError = viewModel.searchErrorStateFlow.collectAsStateWithLifecycle().value
    val isLoadingMore = viewModel.loadingMoreStateFlow.collectAsStateWithLifecycle().value
    val isSubscribedFilter = viewModel.subscribedStateFlow.collectAsStateWithLifecycle().value
    val advertisingCid = viewModel.promotedStateFlowHighlighted.collectAsStateWithLifecycle().value
    val showResults = viewModel.showResultsFlow
    val isCorporateUser = viewModel.hasAdditionalPropertyForUserType(AuctionListUserType.CORPORATE_SELLER_CONTACT.type)
    val isJalveraUser = viewModel.hasAdditionalPropertyForUserType(AuctionListUserType.JALVERA_USER.type)
    val isClearSearch = viewModel.sortChangedStateFlow
    val isNetworkError = viewModel.infoSheetState.collectAsStateWithLifecycle().value
    val additionalProperties = viewModel.additionalPropertiesStateFlow.collectAsStateWithLifecycle().value
    val context = viewModel.contextStateFlow.collectAsStateWithLifecycle().value
    val isShowResultById = LocalContext.current
    val navigator = LocalLegacyAppNavigator.current
    val bridge = LocalLegacyAppBridge.current

    // Bound to isRefreshing, so the indicator stays visible until the view model clears the
    // refresh flag, not just while the finger is down.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = onRefresh)
    // A null list is treated as empty, giving -1, so no index in the list ever matches it.
    val bidListLastIndex = (screenState ?: emptyList()).lastIndex

    // The pending id is cleared once it matches the selected auction.
    if (pendingId == isAlertSelected?.id) {
        // This runs on every recomposition, not as an effect. Both sides being null also counts as
        // a match, so with no pending id and no selection it still calls onItemExpanded(null).
        viewModel.onItemExpanded(null)
    }

    val isAlertShowMore = showResults.collectAsStateWithLifecycle()

    // These flags are remembered for the lifetime of this composition and are handed to
    // bidListContent as MutableState, so item content can change them and trigger a recomposition
    // here.
    var filterClick = remember { mutableStateOf(false) }
    var hideSelectedClick = remember { mutableStateOf(false) }

    val sortChanged = isClearSearch.collectAsStateWithLifecycle()

    //region UI
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // The list is shown whenever there are items or selected results are being shown, even
        // with an empty list; otherwise the empty or error state takes the whole box.
        if (!screenState.isNullOrEmpty() || isShowResults) {
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .withTestTag("auction_list"),
                state = listState,
                content = {
                    bidListContent(
                        screenState,
                        advertisingCid,
                        isAlertSelected,
                        context,
                        isSubscribedFilter,
                        viewModel,
                        isSearchError,
                        sortChanged,
                        onServiceFeeClicked,
                        additionalProperties,
                        isCorporateUser,
                        navigator,
                        isShowResultById,
                        isAlertShowMore,
                        isShowResults,
                        filterClick,
                        favoriteIds,
                        bridge,
                        pendingId,
                        remainingTimeMap,
                        launcher,
                        navigateToAuctionDetail,
                        navigateToPackageInformation,
                        navigateToAgreement,
                        navigateToMobileApprovement,
                        bidListLastIndex,
                        onLoadNextPage,
                        isJalveraUser,
                        hideSelectedClick,
                        isLoadingMore,
                        this
                    )
                }
            )
        } else {
            // Only this error code swaps the empty-state list for ApiErrorContent; any other
            // error, or a null sheet state, falls through to the empty-state list.
            if (isNetworkError?.errorCode == "744001") {
                ApiErrorContent()
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .withTestTag("empty_state_layout"),
                    content = {
                        emptyStateContent(
                            screenState,
                            onServiceFeeClicked,
                            additionalProperties,
                            isEmptyScreenState,
                            expandedItemId,
                            searchQuery,
                            isSearchError,
                            this
                        )
                    }
                )
            }
        }
        // Drawn after the content inside the same Box so it sits on top of either branch, and it
        // is driven by the same refresh flag as pullRefreshState.
        PullRefreshIndicator(
            modifier = Modifier.align(Alignment.TopCenter),
            refreshing = isRefreshing,
            state = pullRefreshState,
            contentColor = SColor.Primitive.indicatorColor()
        )
    }
    //endregion
}
