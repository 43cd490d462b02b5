package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.model.AuctionListUserType

/**
 * Builds the lazy list as rows in this order: bidder store, seller store, optional filter, service
 * fee, bidder header, auction rows, grouped extras and footer. The order of the item calls is the
 * on-screen order, and sticky headers pin above the rows that follow them.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.BidListContentUpdate(
    updatedAuctions: List<AuctionDomainModel>?,
    hasNextPage: Boolean?,
    bidder: AuctionDomainModel?,
    bidderStoreId: String?,
    bidListLazy: Boolean,
    viewModel: AuctionListViewModel,
    sellerStoreId: String?,
    loadingState: State<Boolean>,
    onFilterClick: (AdditionalDisplayPropertiesDomainModel?) -> Unit,
    additionalDisplayProperties: AdditionalDisplayPropertiesDomainModel?,
    showServiceFee: Boolean,
    navigator: LegacyAppNavigatorProvider,
    context: Context,
    groupedByUserType: State<Boolean>,
    isBidderCardEnabled: Boolean,
    privacySheetState: MutableState<Boolean>,
    bidderDetails: List<Any?>,
    bridge: LegacyAppBridgeProvider,
    currentTimeInMillis: Long?,
    itemStates: SnapshotStateMap<Long, Boolean>,
    launcher: ActivityResultLauncher<PickVisualMediaRequest>,
    itemCardVisible: (itemId: String, onVisible: (Boolean) -> Unit) -> Unit,
    changeStatus: (auction: AuctionDomainModel) -> Unit,
    openPrivacy: (auction: AuctionDomainModel, item: String?) -> Unit,
    openLegalInfoPage: (String?, String?) -> Unit,
    page: Int,
    onLoadMore: () -> Unit,
    isMyFavorited: Boolean,
    jalveraUserSheetState: MutableState<Boolean>,
    showFooter: Boolean?
) {
    item {
        BidderStoreItem(
            bidderStoreId = bidderStoreId,
            bidListLazy = bidListLazy,
            viewModel = viewModel
        )
    }
    item {
        SellerStoreItem(
            sellerStoreId = sellerStoreId,
            updatedAuctions = updatedAuctions
        )
    }

    // Kotlin binds && tighter than ||, so the filter row shows when there are auctions, or when
    // the list is empty, no next page exists and loading has finished. An empty list that is still
    // loading or can still page in gets no filter row.
    if (!updatedAuctions.isNullOrEmpty() || hasNextPage == false && !loadingState.value) {
        item {
            FilterItem(
                onFilterClick = onFilterClick,
                additionalDisplayProperties = additionalDisplayProperties,
            )
        }
    }

    item {
        ServiceFeeItem(
            showServiceFee = showServiceFee,
            navigator = navigator,
            context = context,
            groupedByUserType = groupedByUserType
        )
    }
    // Ungrouped with a bidder: one sticky header pinned above every auction, whatever the bidder's
    // user type.
    if (!groupedByUserType.value && bidder != null) {
        stickyHeader {
            BidderHeader(
                isBidderCardEnabled = isBidderCardEnabled,
                privacySheetState = privacySheetState,
                bidderDetails = bidderDetails,
                auction = bidder,
                viewModel = viewModel,
                context = context,
                bridge = bridge,
                currentTimeInMillis = currentTimeInMillis,
                itemStates = itemStates,
                launcher = launcher,
                itemCardVisible = itemCardVisible,
                changeStatus = changeStatus,
                openPrivacy = openPrivacy,
                openLegalInfoPage = openLegalInfoPage
            )
        }
    } else {
        // This is reached when the list is grouped by user type or there is no bidder. A null
        // bidder maps to "", so it never matches and no header is added. When grouped, only a
        // corporate seller contact bidder gets its sticky header here, above the corporate
        // section.
        if ((bidder?.userType ?: "") == AuctionListUserType.CORPORATE_SELLER_CONTACT.type) {
            stickyHeader {
                BidderHeader(
                    isBidderCardEnabled = isBidderCardEnabled,
                    privacySheetState = privacySheetState,
                    bidderDetails = bidderDetails,
                    auction = bidder,
                    viewModel = viewModel,
                    context = context,
                    bridge = bridge,
                    currentTimeInMillis = currentTimeInMillis,
                    itemStates = itemStates,
                    launcher = launcher,
                    itemCardVisible = itemCardVisible,
                    changeStatus = changeStatus,
                    openPrivacy = openPrivacy,
                    openLegalInfoPage = openLegalInfoPage
                )
            }
        }
    }

    // When grouped by user type, this first section only lists corporate seller contacts
    val auctions = if (groupedByUserType.value) {
        updatedAuctions?.filter { it.userType == AuctionListUserType.CORPORATE_SELLER_CONTACT.type } ?: emptyList()
    } else {
        updatedAuctions ?: emptyList()
    }
    // Items with a null id all share the key -1. LazyColumn keys must be unique, so two such items
    // in one list would clash.
    itemsIndexed(auctions, key = { _, item -> item.id ?: -1 }) { index, item ->
        AuctionItemList(
            index = index,
            auction = item,
            auctions = auctions,
            page = page,
            launcher = launcher,
            onLoadMore = onLoadMore,
            itemCardVisible = itemCardVisible,
            changeStatus = changeStatus,
            openPrivacy = openPrivacy,
            openLegalInfoPage = openLegalInfoPage
        )
    }

    // Grouped mode adds a second section after the corporate rows. It shows the favorite row, then
    // the jalvera user bidder header, then the jalvera user auctions. Auctions of any other
    // user type are shown in neither section.
    if (groupedByUserType.value) {
        item {
            FavoriteItem(
                isMyFavorited = isMyFavorited,
                navigator = navigator,
                context = context
            )
        }
        // A jalvera user bidder gets its sticky header only in grouped mode, placed after the
        // favorite row so it pins above the jalvera user section. It uses its own sheet state
        // rather than privacySheetState.
        if ((bidder?.userType ?: "") == AuctionListUserType.JALVERA_USER.type) {
            stickyHeader {
                BidderHeader(
                    isBidderCardEnabled = isBidderCardEnabled,
                    privacySheetState = jalveraUserSheetState,
                    bidderDetails = bidderDetails,
                    auction = bidder,
                    viewModel = viewModel,
                    context = context,
                    bridge = bridge,
                    currentTimeInMillis = currentTimeInMillis,
                    itemStates = itemStates,
                    launcher = launcher,
                    itemCardVisible = itemCardVisible,
                    changeStatus = changeStatus,
                    openPrivacy = openPrivacy,
                    openLegalInfoPage = openLegalInfoPage
                )
            }
        }
        // A null updatedAuctions yields an empty section rather than skipping it.
        val jalveraUserAuctions =
            updatedAuctions?.filter { it.userType == AuctionListUserType.JALVERA_USER.type } ?: emptyList()
        // Each section is indexed from zero over its own filtered list, so index here is a
        // position in jalveraUserAuctions, not in updatedAuctions. The full list is passed as
        // allAuctions as well.
        itemsIndexed(jalveraUserAuctions, key = { _, item -> item.id ?: -1 }) { index, item ->
            AuctionItemList(
                index = index,
                auction = item,
                auctions = jalveraUserAuctions,
                allAuctions = updatedAuctions,
                page = page,
                launcher = launcher,
                onLoadMore = onLoadMore,
                itemCardVisible = itemCardVisible,
                changeStatus = changeStatus,
                openPrivacy = openPrivacy,
                openLegalInfoPage = openLegalInfoPage
            )
        }
    }

    // The footer is always the last row. Whether it shows anything is left to showFooter.
    item {
        BidListFooter(
            showFooter = showFooter
        )
    }
}

/**
 * Skeleton content with just two rows, the filter row first and then the info row.
 */
private fun LazyListScope.BidListPlaceholderContent(
    updatedAuctions: List<AuctionDomainModel>?,
    onFilterClick: (AdditionalDisplayPropertiesDomainModel?) -> Unit,
    additionalDisplayProperties: AdditionalDisplayPropertiesDomainModel?,
    isVisible: Boolean,
    details: List<Any?>,
    title: String?,
    description: String?
) {
    item {
        PlaceholderFilterItem(
            updatedAuctions = updatedAuctions,
            onFilterClick = onFilterClick,
            additionalDisplayProperties = additionalDisplayProperties
        )
    }
    item {
        PlaceholderInfoItem(
            isVisible = isVisible,
            details = details,
            title = title,
            description = description
        )
    }
}
