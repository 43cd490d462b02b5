/*
 * Renders an auction history screen with a regular tab and a sealed tab, each fed by flows from
 * AuctionHistoryViewModel. AuctionHistoryScreen handles a GDPR web-page side effect and sets up
 * the scaffold. AuctionDetailContent draws the tab row above a pull-to-refresh area, and
 * TabContent picks the body for the selected page index. Each tab body lists active auctions and
 * then inactive ones, and each click goes through handleAuctionClick, which routes on the auction
 * type string. Every composable gets its view model from a hiltViewModel() default, so under the
 * same ViewModelStoreOwner they all read one instance and share its page index and state.
 */
package com.jalvera.feature.london.ui.auctionhistory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import com.jalvera.feature.london.ui.emptylist.EmptyListContent
import com.jalvera.feature.london.ui.emptylist.EmptyListContentData
import com.ixterio.theme.SColor
import com.jalvera.feature.london.ui.auctionhistory.view.RegularAuctionItem
import com.jalvera.feature.london.ui.auctionhistory.view.SealedAuctionItem

/**
 * Entry composable: the host supplies the two detail-navigation callbacks, and only the content
 * layer calls them, on item clicks.
 */
@Composable
fun AuctionHistoryScreen(
    navigateToAuctionDetail: (accountId: String?, auctionId: Long?, isDealer: Boolean) -> Unit,
    navigateToSealedAuctionDetail: (accountId: String?, auctionId: Long?, fromAuction: Boolean) -> Unit,
    viewModel: AuctionHistoryViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val appNavigator = LocalLegacyAppNavigator.current
    // A Boolean flow from the view model that is collected with lifecycle awareness; when it is
    // true, the screen should open the GDPR web page.
    val navigateToAtsGDPRUrl by viewModel.gdprDismissed.collectAsStateWithLifecycle()

    // The effect is keyed on the flag, so it runs when the screen enters composition and again
    // each time the value changes. It opens the page only on a true value. A flag that stays true
    // does not reopen the page on recomposition, but it does reopen it if the screen is recomposed
    // from scratch.
    LaunchedEffect(navigateToAtsGDPRUrl) {
        if (navigateToAtsGDPRUrl) {
            appNavigator.openWebPage(
                context,
                "https://www.classifieds.example/sozlesmeler/kisisel-verilerin-korunmasi-arac-tedarik-sistemi-126",
            )
        }
    }

    // SahiScreen is handed the view model; the scaffold and all content are built inside its
    // content lambda.
    SahiScreen(viewModel) {
        val uiState by viewModel.getUiStateFlow().collectAsStateWithLifecycle()

        Scaffold(
            modifier = Modifier.background(SColor.Global.Helper.screenBackground()),
            topBar = { _TopAppBar() },
        ) { innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // The navigation callbacks pass through unchanged. This composable resolves its
                // own view model from the default parameter instead of receiving it.
                AuctionDetailContent(
                    navigateToAuctionDetail = navigateToAuctionDetail,
                    navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AuctionDetailContent(
    navigateToAuctionDetail: (accountId: String?, auctionId: Long?, isDealer: Boolean) -> Unit,
    navigateToSealedAuctionDetail: (accountId: String?, auctionId: Long?, fromAuction: Boolean) -> Unit,
    viewModel: AuctionHistoryViewModel = hiltViewModel(),
) {
    // All three flows come from the same view model, so changing the page index through
    // setPageIndex recomposes both the header and the body.
    val uiState by viewModel.getUiStateFlow().collectAsStateWithLifecycle()
    val pageIndex by viewModel.getPageIndexFlow().collectAsStateWithLifecycle()
    val pageCount by viewModel.getSummaryFlow().collectAsStateWithLifecycle()

    // The refresh spinner shows only for a Loading state whose pullRefreshState is true. A Success
    // state, or a Loading state with that flag false or null, gives false.
    val isLoading = (uiState as? Loading)?.pullRefreshState == true
    // The tab titles count only in the Success state. In any other state, tabs is null and the
    // header is hidden, even if the summary flow already holds titles.
    val tabs = (uiState as? Success)?.let { pageCount }

    Column {
        // Tab header
        if (!tabs.isNullOrEmpty()) {
            // The header is drawn only when the titles are non-empty, so the indicator lookup in
            // TabHeader always has at least one position.
            TabHeader(
                selectedTabIndex = pageIndex,
                tabs = pageCount,
                onTabSelected = viewModel::setPageIndex,
            )
        }

        // Content with pull to refresh
        PullToRefreshBox(
            isRefreshing = isLoading,
            onRefresh = { viewModel.reload(true) },
        ) {
            // The body is drawn whatever the uiState is, so the lists and their empty views show
            // during loading as well.
            TabContent(
                tabIndex = pageIndex,
                navigateToAuctionDetail = navigateToAuctionDetail,
                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
            )
        }
    }
}

/**
 * A stateless tab row: the caller owns the selected index and receives clicks through
 * onTabSelected.
 */
@Composable
fun TabHeader(
    selectedTabIndex: Int,
    tabs: List<String>? = null,
    onTabSelected: ((Int) -> Unit)? = null,
) {
    // selectedTabIndex must be a valid index into tabs, because the indicator reads
    // tabPositions[selectedTabIndex]. For example, index 2 with two titles would throw.
    TabRow(
        modifier = Modifier.shadow(6.0.dp),
        selectedTabIndex = selectedTabIndex,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                height = 2.0.dp,
                color = SColor.Primitive.tabIndicator(),
            )
        },
        divider = {},
    ) {
        // A null tabs list gives a row with no tabs. Tapping the tab that is already selected does
        // nothing, so setPageIndex is called only when the index changes.
        tabs?.forEachIndexed { index, title ->
            Tab(
                modifier = Modifier.background(Color.White),
                selected = selectedTabIndex == index,
                onClick = { if (selectedTabIndex != index) onTabSelected?.invoke(index) },
                text = {
                    Text(
                        text = title,
                        fontWeight = if (selectedTabIndex == index) FontWeight.Bold else FontWeight.Normal,
                    )
                },
            )
        }
    }
}

@Composable
fun TabContent(
    tabIndex: Int,
    navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
) {
    // Only index 0 and index 1 have content. Any other page index renders an empty body.
    when (tabIndex) {
        FIRST_TAB_INDEX -> {
            RegularAuctionTabContent(
                navigateToAuctionDetail = navigateToAuctionDetail,
                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
            )
        }
        SECOND_TAB_INDEX -> {
            SealedAuctionTabContent(
                navigateToAuctionDetail = navigateToAuctionDetail,
                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
            )
        }
    }
}

@Composable
fun RegularAuctionTabContent(
    navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
    viewModel: AuctionHistoryViewModel = hiltViewModel(),
) {
    val uiState by viewModel.getUiStateFlow().collectAsStateWithLifecycle()
    val regularActiveList by viewModel.getRegularActiveFlow().collectAsStateWithLifecycle()
    val regularInactiveList by viewModel.getRegularInactiveFlow().collectAsStateWithLifecycle()

    // The empty view shows only when both lists are null or empty. If either list has items, it
    // stays hidden.
    val isEmpty = regularActiveList.isNullOrEmpty() && regularInactiveList.isNullOrEmpty()

    // A Box is used so the empty view can draw over the lazy column, which is still composed when
    // it has no rows.
    Box(contentAlignment = Alignment.TopStart) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            (uiState as? Success)?.component1()?.infoMessages?.disclaimerText?.let {
                item {
                    DisclaimerText(it)
                }
            }

            // A section header is added only for a non-empty list; the header is given a blank
            // title.
            regularActiveList?.takeIf { it.isNotEmpty() }?.let { activeList ->
                item {
                    SectionTitle("")
                }
                // Every item receives defaultExtendedTime from regularAuctionHistory as its
                // animation start time. Outside Success, that value is null.
                itemsIndexed(activeList) { _, auction ->
                    RegularAuctionItem(
                        auction = auction,
                        animationStartTime = (uiState as? Success)?.regularAuctionHistory?.defaultExtendedTime,
                        onItemClicked = {
                            handleAuctionClick(
                                auction = auction,
                                navigateToAuctionDetail = navigateToAuctionDetail,
                                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
                                viewModel = viewModel,
                            )
                        },
                    )
                }
            }

            regularInactiveList?.takeIf { it.isNotEmpty() }?.let { inactiveList ->
                item {
                    SectionTitle("")
                }
                itemsIndexed(inactiveList) { _, auction ->
                    RegularAuctionItem(
                        auction = auction,
                        animationStartTime = (uiState as? Success)?.regularAuctionHistory?.defaultExtendedTime,
                        onItemClicked = {
                            handleAuctionClick(
                                auction = auction,
                                navigateToAuctionDetail = navigateToAuctionDetail,
                                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
                                viewModel = viewModel,
                            )
                        },
                    )
                }
            }
        }

        // The empty texts are read from the first component of Success. Outside Success, both
        // texts are null and EmptyListContent receives only nulls.
        if (isEmpty) {
            val successState = uiState as? Success
            EmptyListContent(
                EmptyListContentData(
                    successState?.component1()?.infoMessages?.regularAuctionEmptyViewTitle,
                    successState?.component1()?.infoMessages?.regularAuctionEmptyViewDescription,
                    null,
                    null,
                ),
            )
        }
    }
}

@Composable
fun SealedAuctionTabContent(
    navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
    viewModel: AuctionHistoryViewModel = hiltViewModel(),
) {
    val uiState by viewModel.getUiStateFlow().collectAsStateWithLifecycle()
    val sealedActiveList by viewModel.getSealedActiveFlow().collectAsStateWithLifecycle()
    val sealedInactiveList by viewModel.getSealedInactiveFlow().collectAsStateWithLifecycle()

    // Same rule as the regular tab: the empty view shows only when both sealed lists are null or
    // empty.
    val isEmpty = sealedActiveList.isNullOrEmpty() && sealedInactiveList.isNullOrEmpty()

    Box(contentAlignment = Alignment.TopStart) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The sealed tab has no disclaimer row; its list starts directly with the active
            // section.
            sealedActiveList?.takeIf { it.isNotEmpty() }?.let { activeList ->
                item {
                    SectionTitle("")
                }
                // The animation start time comes from sealedAuctionHistory rather than from
                // regularAuctionHistory.
                itemsIndexed(activeList) { _, auction ->
                    SealedAuctionItem(
                        auction = auction,
                        animationStartTime = (uiState as? Success)?.sealedAuctionHistory?.defaultExtendedTime,
                        onItemClicked = {
                            handleAuctionClick(
                                auction = auction,
                                navigateToAuctionDetail = navigateToAuctionDetail,
                                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
                                viewModel = viewModel,
                            )
                        },
                    )
                }
            }

            sealedInactiveList?.takeIf { it.isNotEmpty() }?.let { inactiveList ->
                item {
                    SectionTitle("")
                }
                itemsIndexed(inactiveList) { _, auction ->
                    SealedAuctionItem(
                        auction = auction,
                        animationStartTime = (uiState as? Success)?.sealedAuctionHistory?.defaultExtendedTime,
                        onItemClicked = {
                            handleAuctionClick(
                                auction = auction,
                                navigateToAuctionDetail = navigateToAuctionDetail,
                                navigateToSealedAuctionDetail = navigateToSealedAuctionDetail,
                                viewModel = viewModel,
                            )
                        },
                    )
                }
            }
        }

        if (isEmpty) {
            // Unlike the regular tab, the empty title and description come from
            // sealedAuctionHistory.infoMessages.
            val successState = uiState as? Success
            EmptyListContent(
                EmptyListContentData(
                    successState?.sealedAuctionHistory?.infoMessages?.sealedAuctionEmptyViewTitle,
                    successState?.sealedAuctionHistory?.infoMessages?.sealedAuctionEmptyViewDescription,
                    null,
                    null,
                ),
            )
        }
    }
}

/**
 * Routing depends only on auctionType, not on which tab the item was shown in. An unknown type
 * string does nothing, and so does an auction whose auctionId is null.
 */
fun handleAuctionClick(
    auction: AuctionHistoryAuctionItemDomainModel,
    navigateToAuctionDetail: (String?, Long?, Boolean) -> Unit,
    navigateToSealedAuctionDetail: (String?, Long?, Boolean) -> Unit,
    viewModel: AuctionHistoryViewModel,
) {
    when (auction.auctionType) {
        AUCTION_TYPE_REGULAR -> {
            // The null check guards the call. The callback still receives auction.auctionId, which
            // at that point is the same non-null value.
            auction.auctionId?.let {
                // History items carry no dealer info, so the dealer flag is false.
                navigateToAuctionDetail(
                    viewModel.accountId,
                    auction.auctionId,
                    false,
                )
            }
        }
        AUCTION_TYPE_SEALED -> {
            // fromAuction comes from viewModel.isSealedEntry() at click time, not from the item.
            auction.auctionId?.let { id ->
                navigateToSealedAuctionDetail(
                    viewModel.accountId,
                    auction.auctionId,
                    viewModel.isSealedEntry(),
                )
                // The vehicle-selected event is logged after the navigation callback returns,
                // using the checked non-null id. A regular auction click logs nothing.
                viewModel.getEdrHelper().logVehicleSelected(id)
            }
        }
    }
}

/**
 * The top bar has a blank title and an empty navigation icon slot, so no back button is drawn.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun _TopAppBar() {
    TopAppBar(
        title = {
            Text(text = "")
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {},
    )
}

@Composable
internal fun LazyItemScope.DisclaimerText(text: String) {
    Text(
        modifier = Modifier.padding(8.dp),
        text = text,
        color = paletteColor19,
        fontSize = 12.sp,
    )
    HorizontalDivider(thickness = 0.5.dp, color = paletteColor17)
}

@Composable
private fun LazyItemScope.SectionTitle(title: String) {
    // The padding is larger on top (20dp) than on the bottom (12dp), which spaces sections apart
    // from the items above them.
    Text(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            top = 20.dp,
            bottom = 12.dp,
        ),
        text = title,
        color = paletteColor15,
        fontSize = 14.sp,
    )
}

/**
 * These values must match the tab order in the header: index 0 is the regular tab and index 1 is
 * the sealed tab.
 */
private const val FIRST_TAB_INDEX = 0
private const val SECOND_TAB_INDEX = 1

/**
 * Each value is compared with auctionType by exact, case-sensitive string equality in
 * handleAuctionClick.
 */
private const val AUCTION_TYPE_REGULAR = "REGULAR_AUCTION"
private const val AUCTION_TYPE_SEALED = "SEALED_AUCTION"
