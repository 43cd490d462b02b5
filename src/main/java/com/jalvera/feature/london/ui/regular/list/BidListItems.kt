package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixterio.component.button.SButton
import com.ixterio.component.button.SButtonData
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.ui.components.sessioncard.EmptyStateMessage

/**
 * Rows of the auction list: the service fee banner, the live auction picked out of the list while
 * no filter or search is active, the loaded auctions, then a progress row while the next page
 * loads. A row that reaches [lastIndex] asks for the next page.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun bidListContent(
    auctions: List<AuctionDomainModel>?,
    highlighted: Boolean,
    selectedAuction: AuctionDomainModel?,
    streamingStatus: String?,
    isPremiumUser: Boolean,
    viewModel: AuctionListViewModel,
    searchError: String?,
    sortChanged: State<Boolean>,
    onServiceFeeClicked: (AdditionalDisplayPropertiesDomainModel?) -> Unit,
    additionalProperties: AdditionalDisplayPropertiesDomainModel?,
    isCorporateUser: Boolean,
    navigator: LegacyAppNavigatorProvider,
    context: Context,
    showMore: State<Boolean>,
    showSelected: Boolean,
    filterClick: MutableState<Boolean>,
    favoriteIds: List<Long>?,
    bridge: LegacyAppBridgeProvider,
    pendingId: Long?,
    remainingTimeMap: SnapshotStateMap<Long, Long>,
    launcher: ActivityResultLauncher<Intent>?,
    navigateToAuctionDetail: (Long, String) -> Unit,
    navigateToPackageInformation: (String) -> Unit,
    navigateToAgreement: (String, String) -> Unit,
    navigateToMobileApprovement: (String, String) -> Unit,
    lastIndex: Int,
    onLoadNextPage: () -> Unit,
    isJalveraUser: Boolean,
    hideSelectedClick: MutableState<Boolean>,
    isLoadingMore: Boolean,
    scope: LazyListScope,
) = with(scope) {
    val toAgreement: (String, String?) -> Unit = { tag, auctionId -> navigateToAgreement(tag, auctionId.orEmpty()) }
    if (additionalProperties != null) {
        item {
            BidListServiceFeeBannerItem(auctions, { onServiceFeeClicked(additionalProperties) }, additionalProperties)
                .showServiceFeeBanner(this)
        }
    }
    if (showSelected && selectedAuction != null) {
        item {
            // The live auction stands apart from the paged rows, so it never asks for a page.
            Auction(
                index = 0,
                total = Int.MAX_VALUE,
                auction = selectedAuction,
                resultLauncher = launcher,
                onLoadNextPage = onLoadNextPage,
                navigateToAuctionDetail = navigateToAuctionDetail,
                navigateToPackageInformation = navigateToPackageInformation,
                navigateToAgreement = toAgreement,
                navigateToMobileApprovement = navigateToMobileApprovement,
                model = viewModel,
            )
        }
    }
    itemsIndexed(auctions.orEmpty(), key = { index, auction -> auction.id ?: "index_$index" }) { index, auction ->
        Auction(
            index = index,
            total = lastIndex,
            auction = auction,
            resultLauncher = launcher,
            onLoadNextPage = onLoadNextPage,
            navigateToAuctionDetail = navigateToAuctionDetail,
            navigateToPackageInformation = navigateToPackageInformation,
            navigateToAgreement = toAgreement,
            navigateToMobileApprovement = navigateToMobileApprovement,
            model = viewModel,
        )
    }
    item { BidListLoadingItem(isLoadingMore) }
}

/**
 * The list's single row when nothing is loaded: the no-result texts for a search, the info texts
 * when the search failed with a message, else the plain empty texts.
 */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun emptyStateContent(
    auctions: List<AuctionDomainModel>?,
    onServiceFeeClicked: (AdditionalDisplayPropertiesDomainModel?) -> Unit,
    additionalProperties: AdditionalDisplayPropertiesDomainModel?,
    isEmpty: Boolean,
    expandedItemId: Long?,
    searchQuery: String,
    searchError: String?,
    scope: LazyListScope,
) = with(scope) {
    item {
        BidListEmptyListItem(isFiltered = false, items = auctions, query = searchQuery, infoMessage = searchError)
            .showEmptyList(this)
    }
}

/** Shown in place of the list when the list request failed with a server error. */
@Composable
fun ApiErrorContent() {
    EmptyStateMessage(
        title = stringResource(CommonFeatureR.string.generic_error_title),
        message = stringResource(CommonFeatureR.string.generic_error_description),
    )
}

/** The error texts with a button that calls [onRetry]. */
@Composable
fun AuctionListTryAgainScreen(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyStateMessage(
            title = stringResource(CommonFeatureR.string.generic_error_title),
            message = stringResource(CommonFeatureR.string.generic_error_description),
            modifier = Modifier.fillMaxWidth(),
        )
        SButton(SButtonData(text = stringResource(CommonFeatureR.string.retry_button_text), onClick = onRetry))
    }
}
