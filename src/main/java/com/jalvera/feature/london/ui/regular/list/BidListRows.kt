/*
 * Builds the separate rows of the bid list screen, each a composable the list places on its own.
 * The pinned bidder row and the ordinary auction rows both go through the private AuctionListRow,
 * which maps an AuctionDomainModel into an AuctionItemUiModel for AuctionItemBody. The bidder row
 * adds the bridge's headers and a selected flag; ordinary rows pass neither. The separator and
 * footer rows are LazyItemScope extensions that hand their receiver on to other row builders.
 * AuctionItemList also drives paging by asking for more auctions when the last row is composed.
 */
package com.jalvera.feature.london.ui.regular.list

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixterio.theme.SColor
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.WarningUIModel
import com.jalvera.feature.london.ui.components.WarningView
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemUiModel

/** The bidder store's validation warning, while the bidder store did not pass it. */
@Composable
fun BidderStoreItem(bidderStoreId: String?, bidListLazy: Boolean, viewModel: AuctionListViewModel) {
    // Reading the value during composition subscribes this row to the flow, so a new validation
    // result redraws it; collection pauses while the lifecycle is below STARTED.
    val validation = viewModel.bidderStoreValidationStateFlow.collectAsStateWithLifecycle().value
    // The warning needs both a bidder store id and a validation whose valid flag is explicitly
    // false; a null validation or a null flag shows nothing.
    if (bidderStoreId != null && validation?.valid == false) {
        // The header is preferred; without one, the message key itself becomes the warning text.
        WarningView(model = WarningUIModel(validation.header ?: validation.messageKey))
    }
}

/** How many of the loaded auctions the seller store offers. */
@Composable
fun SellerStoreItem(sellerStoreId: String?, updatedAuctions: List<AuctionDomainModel>?) {
    // Ids are compared as strings, and a null list counts as empty. Example: sellerStoreId "12"
    // with auctions whose seller store ids are 12, 12 and 7 gives a count of 2. With a null
    // sellerStoreId, auctions without a seller store would match, which is why the next check also
    // requires the id.
    val count = updatedAuctions.orEmpty().count { it.sellerStoreId?.toString() == sellerStoreId }
    if (sellerStoreId != null && count > 0) {
        // The count is passed as the format argument of the string resource.
        Text(
            text = stringResource(R.string.session_auction_count, count),
            modifier = Modifier.padding(16.dp),
            color = SColor.Global.slate,
        )
    }
}

/** The filter row: a tap hands the current display properties to [onFilterClick]. */
@Composable
fun FilterItem(
    onFilterClick: (AdditionalDisplayPropertiesDomainModel?) -> Unit,
    additionalDisplayProperties: AdditionalDisplayPropertiesDomainModel?,
) {
    // clickable comes before padding, so the padded area is part of the tap target; the lambda
    // hands over the properties from the latest composition.
    Text(
        text = stringResource(R.string.auction_filter),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onFilterClick(additionalDisplayProperties) }
            .padding(16.dp),
    )
}

/** The service fee separator row; its link opens in the browser. */
@Composable
fun LazyItemScope.ServiceFeeItem(
    showServiceFee: Boolean,
    navigator: LegacyAppNavigatorProvider,
    context: Context,
    groupedByUserType: State<Boolean>,
) {
    // Rendering is handed to ActionButtonsItem, with this LazyItemScope as its receiver.
    ActionButtonsItem(showServiceFee, navigator, context, groupedByUserType).renderActionButtons(this)
}

/** The pinned bidder row: the bidder's auction; a tap changes its status. */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
fun BidderHeader(
    isBidderCardEnabled: Boolean,
    privacySheetState: MutableState<Boolean>,
    bidderDetails: List<Any?>,
    auction: AuctionDomainModel?,
    viewModel: AuctionListViewModel,
    context: Context,
    bridge: LegacyAppBridgeProvider,
    currentTimeInMillis: Long?,
    itemStates: SnapshotStateMap<Long, Boolean>,
    launcher: ActivityResultLauncher<PickVisualMediaRequest>,
    itemCardVisible: (itemId: String, onVisible: (Boolean) -> Unit) -> Unit,
    changeStatus: (auction: AuctionDomainModel) -> Unit,
    openPrivacy: (auction: AuctionDomainModel, item: String?) -> Unit,
    openLegalInfoPage: (String?, String?) -> Unit,
) {
    // Without an auction the header composes nothing.
    if (auction != null) {
        // Unlike ordinary rows, this one passes the bridge's headers and uses isBidderCardEnabled
        // as the selected flag; a tap hands this auction to changeStatus.
        AuctionListRow(auction, bridge.getHeaders(), isBidderCardEnabled) { changeStatus(auction) }
    }
}

/** One auction row; the last row of the page asks for more. */
@Suppress("LongParameterList", "UNUSED_PARAMETER")
@Composable
fun AuctionItemList(
    index: Int,
    auction: AuctionDomainModel,
    auctions: List<AuctionDomainModel>,
    allAuctions: List<AuctionDomainModel>? = null,
    page: Int,
    launcher: ActivityResultLauncher<PickVisualMediaRequest>,
    onLoadMore: () -> Unit,
    itemCardVisible: (itemId: String, onVisible: (Boolean) -> Unit) -> Unit,
    changeStatus: (auction: AuctionDomainModel) -> Unit,
    openPrivacy: (auction: AuctionDomainModel, item: String?) -> Unit,
    openLegalInfoPage: (String?, String?) -> Unit,
) {
    // Only the row at the last index of the current list can ask for more.
    if (index == auctions.lastIndex) {
        // The effect is keyed on page and list size, so recomposing the same last row does not
        // call onLoadMore again. Example: with 20 auctions, row 19 fires once; after the list
        // grows to 40, row 19 is no longer last and row 39 fires.
        LaunchedEffect(page, auctions.size) { onLoadMore() }
    }
    // Ordinary rows carry no headers and are never shown as selected.
    AuctionListRow(auction, null, false) { changeStatus(auction) }
}

/** The separator row above the jalvera users' auctions; its link opens through the navigator. */
@Composable
fun LazyItemScope.FavoriteItem(isMyFavorited: Boolean, navigator: LegacyAppNavigatorProvider, context: Context) {
    NavigationItemContent(isMyFavorited, navigator, context).invoke(this)
}

/** The closing row of the list: a divider, with a progress indicator while [showFooter] holds. */
@Composable
fun LazyItemScope.BidListFooter(showFooter: Boolean?) {
    // The nullable flag is passed through unchanged to BidListLoadingItem.
    BidListLoadingItem(showFooter)
}

/** The filter row of the skeleton list, shown once auctions are known. */
@Composable
fun PlaceholderFilterItem(
    updatedAuctions: List<AuctionDomainModel>?,
    onFilterClick: (AdditionalDisplayPropertiesDomainModel?) -> Unit,
    additionalDisplayProperties: AdditionalDisplayPropertiesDomainModel?,
) {
    // A null or empty list hides the filter row.
    if (!updatedAuctions.isNullOrEmpty()) {
        FilterItem(onFilterClick = onFilterClick, additionalDisplayProperties = additionalDisplayProperties)
    }
}

/** The info row of the skeleton list: its title and description. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PlaceholderInfoItem(isVisible: Boolean, details: List<Any?>, title: String?, description: String?) {
    // Nothing is drawn while isVisible is false.
    if (isVisible) {
        // Null parts are dropped before joining, so a title alone shows without a trailing
        // newline; title "A" with description "B" gives "A\nB".
        WarningView(model = WarningUIModel(listOfNotNull(title, description).joinToString("\n")))
    }
}

/**
 * Maps an auction onto the card model field by field; headers and isSelected pass straight through
 * to AuctionItemBody.
 */
@Composable
private fun AuctionListRow(
    auction: AuctionDomainModel,
    headers: HashMap<String, String>?,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Null attribute values become empty strings, so the list keeps one entry per attribute; null
    // attributes give a null list.
    AuctionItemBody(
        model = AuctionItemUiModel(
            auctionId = auction.id,
            thumbnailUrl = auction.thumbnail,
            title = auction.title,
            attributeList = auction.attributes?.map { it.value.orEmpty() },
            plateNumber = auction.licensePlate,
            cityName = auction.cityName,
            auctionOrder = auction.sessionOrderFormatted,
            userType = auction.userType,
            badgeText = auction.badge,
        ),
        headers = headers,
        isSelected = isSelected,
        onClick = onClick,
    )
}
