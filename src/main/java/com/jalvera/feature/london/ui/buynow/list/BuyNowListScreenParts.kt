/*
 * Holds the composable pieces of the buy-now list screen: the filter drawer, the sort dropdown,
 * the service fee banner, the empty state and a single list row. Filtering and sorting both send
 * their choice to BuyNowListViewModel.filterQuery as a key-value pair, and clearFilters resets the
 * filters. What the list shows is read back from the view model's state or from the
 * AuctionListDomainModel passed in. Each row wires favoriting, drag-to-reveal selection and paging
 * through small action objects built around the same view model.
 */
package com.jalvera.feature.london.ui.buynow.list

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import com.jalvera.domain.london.model.response.list.AuctionListDomainModel
import com.jalvera.domain.london.model.response.list.PaginationDomainModel
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.components.ServiceFeeBanner
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumn
import com.jalvera.feature.london.ui.components.auctionactionscolumn.AuctionActionsColumnData
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCard
import com.jalvera.feature.london.ui.components.dragablecard.DraggableCardData
import com.jalvera.feature.london.extensions.dpToPx

/**
 * The filter drawer of the buy-now list: each filter option with its items; ticking an item
 * queries the list by it, unticking drops it, and the first row clears every filter.
 */
@Composable
internal fun BuyNowListFilterScreen(
    auctionListData: AuctionListDomainModel?,
    vm: BuyNowListViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SColor.Global.white)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = stringResource(R.string.auction_filter), style = STypography.Surface.bodyLarge(), color = SColor.Global.black)
        // The clear row appears only when the list reports at least one applied filter. With none,
        // or with a null model, there is nothing to clear.
        if (!auctionListData?.appliedFilters.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.filter_dialog_negative),
                style = STypography.Surface.bodyMedium(),
                color = SColor.Global.blue,
                modifier = Modifier.clickable { vm.clearFilters() }
            )
        }
        // An option without a name is skipped, because its name is the query key under which every
        // item of that option is sent.
        auctionListData?.filterOptionList.orEmpty().forEach { option ->
            val key = option.name ?: return@forEach
            Text(text = option.text.orEmpty(), style = STypography.Surface.bodyLarge(), color = SColor.Global.black)
            option.items.orEmpty().forEach { item ->
                val value = item.queryText.orEmpty()
                // Ticking sends the option's key with the item's queryText, and unticking sends
                // the same key with an empty string. For an option named X, ticking sends X to
                // queryText and unticking sends X to "", so the view model always receives the
                // key.
                FilterItemRow(item.text.orEmpty(), item.selected) { checked ->
                    vm.filterQuery(key to if (checked) value else "")
                }
            }
            HorizontalDivider(thickness = 0.5.dp, color = SColor.Global.slate)
        }
    }
}

/**
 * Shows a checkbox with its label. Tapping anywhere on the row toggles the item like the checkbox
 * does, by passing the negation of selected.
 */
@Composable
private fun FilterItemRow(text: String, selected: Boolean, onChecked: (Boolean) -> Unit) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onChecked(!selected) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox holds no state of its own and shows selected as passed in, so the tick
        // changes only when the caller passes a new selected value.
        Checkbox(checked = selected, onCheckedChange = onChecked)
        Text(text = text, style = STypography.Surface.bodyMedium(), color = SColor.Global.black)
    }
}

/**
 * Service fee banner of the buy-now list; a tap opens the service fee page of the session.
 */
@Composable
internal fun ServiceFeeInfoBanner(
    data: AuctionListDomainModel?,
    navigateServiceFee: (vehicleExpertiseAuctionSellerId: Long?) -> Unit,
) {
    // The sessionId from additionalDisplayProperties is passed as the parameter named
    // vehicleExpertiseAuctionSellerId. It is null when the data or its properties are missing, and
    // the banner is never highlighted here.
    ServiceFeeBanner(
        onServiceFeeClicked = { navigateServiceFee(data?.additionalDisplayProperties?.sessionId) },
        highlighted = false,
        model = data?.additionalDisplayProperties
    )
}

/**
 * Empty state of the buy-now list: the chosen title and subtitle, and the session start time
 * when a session is coming.
 */
@Composable
internal fun BuyNowListEmptyScreen(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    data: AuctionListDomainModel?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(titleRes),
            style = STypography.Surface.bodyLarge(),
            color = SColor.Global.black,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(subtitleRes),
            style = STypography.Surface.bodyMedium(),
            color = SColor.Global.slate,
            textAlign = TextAlign.Center
        )
        // A blank or missing start time is dropped, so the third line appears only for a non-blank
        // sessionStartTime.
        data?.sessionStartTime?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = STypography.Surface.bodyMedium(), color = SColor.Global.black, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Sort selector: shows the applied sort and lists the sort options; choosing one queries the
 * list with the sort parameter.
 */
@Composable
internal fun AuctionSortedDropDownMenu(vm: BuyNowListViewModel = androidx.hilt.navigation.compose.hiltViewModel()) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val data = (uiState as? BuyNowListUiState.Success)?.data
    val options = data?.sortOptionList.orEmpty()
    val sortKey = data?.sortQueryParamName
    // Without sort options or a sort parameter name there is nothing to query, so the selector is
    // not drawn at all.
    if (options.isEmpty() || sortKey == null) return
    var expanded by remember { mutableStateOf(false) }
    // The option flagged as selected wins. Otherwise appliedSorting from the response is shown,
    // and with neither the label is empty.
    val selected = options.firstOrNull { it.selected } ?: data.appliedSorting
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = selected?.text.orEmpty(),
            style = STypography.Surface.bodyMedium(),
            color = SColor.Global.black,
            modifier = Modifier.clickable { expanded = true }
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Each option first closes the menu, then sends sortKey with the option's queryText
            // through the same filterQuery that the filters use.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option.text.orEmpty()) },
                    onClick = {
                        expanded = false
                        vm.filterQuery(sortKey to option.queryText)
                    }
                )
            }
        }
    }
}

/**
 * One buy-now row: the favorite action behind a card that can be dragged aside, the auction on
 * the card. Nearing the end of the list loads the next page.
 */
@Composable
internal fun BuyNowListContentItem(
    position: Int,
    auction: AuctionDomainModel,
    lastIndex: Int,
    pagination: PaginationDomainModel?,
    vm: BuyNowListViewModel,
    context: Context,
    storeActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    appConfig: AppConfigProvider,
    navigateToAgreement: (url: String, title: String) -> Unit,
    uiState: BuyNowListUiState,
    storeValidationEnabled: Boolean,
    onNavigateBuyNowDetail: (vehicleDetailUrl: String?, sessionStartTime: Long?) -> Unit,
    legacyAppBridge: LegacyAppBridgeProvider,
) {
    // The effect is added only for the last four positions. With lastIndex 19, positions 16
    // through 19 pass, because each is greater than 15.
    if (position > lastIndex - 4) {
        // The effect is keyed on lastIndex, so it runs once per list size for each qualifying row
        // and runs again when new items change lastIndex.
        LaunchedEffect(lastIndex) {
            BuyNowListPaginationEffect(pagination, vm).loadNextPageIfAvailable()
        }
    }
    // Adapts the row's store-validation callback to navigateToAgreement. A null origin becomes an
    // empty url and a null id an empty title, so id 42 gives the title "42".
    val onAgreement: (String?, Long?) -> Unit = { origin, id ->
        navigateToAgreement(origin.orEmpty(), id?.toString().orEmpty())
    }
    // Only the Success state carries a revealed item id. In any other state no card is revealed.
    val revealedId = (uiState as? BuyNowListUiState.Success)?.revealedItemId
    // The actions column is drawn first and the draggable card over it, aligned to the end. The
    // favorite action is therefore seen only when the card is dragged aside.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(SColor.Global.Helper.backgroundColor),
        contentAlignment = Alignment.CenterEnd
    ) {
        AuctionActionsColumn(
            data = AuctionActionsColumnData(
                isAddedToFavorite = vm.favoriteIds.contains(auction.id),
                favoriteText = stringResource(R.string.add_to_favorites),
                unFavoriteText = stringResource(R.string.remove_from_favorites),
                onFavoriteClicked = BuyNowFavoriteClickAction(vm, auction, context, storeActivityLauncher, onAgreement, appConfig)
            )
        )
        // Only the row whose id matches the single revealedItemId shows as revealed. Expanding
        // selects this auction, collapsing clears the selection, and the card moves by 70 dp
        // converted to pixels.
        DraggableCard(
            data = DraggableCardData(
                isRevealed = revealedId != null && revealedId == auction.id,
                cardOffset = 70f.dpToPx(),
                onExpand = BuyNowSelectAuctionAction(vm, auction),
                onCollapse = BuyNowClearSelectionAction(vm),
                content = {
                    composeAuctionItem(
                        auction = auction,
                        showPrice = storeValidationEnabled,
                        viewModel = vm,
                        context = context,
                        launcher = storeActivityLauncher,
                        provider = appConfig,
                        onStoreValidated = onAgreement,
                        onVehicleSelected = onNavigateBuyNowDetail,
                        legacyProvider = legacyAppBridge
                    )
                }
            )
        )
    }
    // A 2 dp divider in the background colour separates the rows. It sits outside the Box, below
    // the card.
    HorizontalDivider(thickness = 2.dp, color = SColor.Global.Helper.backgroundColor)
}
