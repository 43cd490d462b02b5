/*
 * Shows the user's favourite auctions, with a mode for selecting several of them at once.
 * FavoriteAuctionsScreen reads its state from FavoriteAuctionsViewModel flows and reacts to
 * one-shot flags: a GDPR flag that opens a web page, and a selected auction that triggers
 * navigation. The view model's selectionMode and selectedIds drive three things together: the top
 * bar's title and buttons, the back button, and each row's checkbox and highlight.
 * OnGoingBidsScreen builds the ongoing list, and each row's remaining time comes from the view
 * model's shared remainingTimes map. Every selection or click handler in the rows writes back to
 * the view model.
 */
package com.jalvera.feature.london.ui.favorite

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel
import com.jalvera.domain.london.model.response.favorite.FavoriteListDomainModel
import com.jalvera.feature.london.R
import com.jalvera.arch.ui.london.ui.bid.favorite.data.AuctionType
import com.jalvera.arch.ui.london.ui.bid.favorite.data.UserBidStatus
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBottomContent
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemTimerBottomContentBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemUiModel
import com.jalvera.feature.london.ui.components.sessioncard.EmptyStateMessage
import com.jalvera.feature.london.ui.theme.disabledTone
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch

@Composable
fun FavoriteAuctionsScreen(
    navigateAuctionDetail: (String, Long?, Boolean) -> Unit,
    navigateBuyNowAuctionDetail: (source: String, auctionId: Long?) -> Unit,
    viewModel: FavoriteAuctionsViewModel = hiltViewModel(),
) {
    // The context is needed later to open the agreement URL and is also handed to the content
    // composable.
    val context = LocalContext.current
    // These flows are collected only while the lifecycle is at least STARTED, so the values below
    // stay current while the screen is visible.
    val summaryStatuses = viewModel.summarizedAuctionStatuses.collectAsStateWithLifecycle().value
    // True only if at least one summarized status has a count above zero; a null count counts as
    // 0. For example, counts [null, 0, 3] give true and [0, null] give false. A null list also
    // gives false, and the result decides whether the content shows the list.
    val hasSummaryStatuses = summaryStatuses?.firstOrNull { (it.count ?: 0) > 0 } != null
    val loading = viewModel.isLoading.collectAsStateWithLifecycle().value
    // Despite its name, this holds the auction the view model has marked as selected for
    // navigation, or null.
    val onItemClicked = viewModel.selectedAuction.collectAsStateWithLifecycle().value
    val listLoading = viewModel.isItemsLoading.collectAsStateWithLifecycle().value

    val coroutineScope = rememberCoroutineScope()
    val sideMenuDrawerState = LocalDrawerState.current

    // The flag comes from isGdprSheetShown; when it is true the screen opens the agreement page.
    val navigateToAtsGDPRUrl = viewModel.isGdprSheetShown.collectAsStateWithLifecycle().value
    val legacyAppNavigator = LocalLegacyAppNavigator.current

    // Keyed on the flag, so this runs again each time it changes. The sheet flag is cleared before
    // the page opens, and when it flips back to false this effect runs again and does nothing.
    LaunchedEffect(key1 = navigateToAtsGDPRUrl) {
        if (navigateToAtsGDPRUrl) {
            viewModel.hideGdprSheet()
            legacyAppNavigator.openUrl(context, "https://www.marketplace.example/agreements/personal-data-protection-126")
        }
    }

    // Keyed on Unit, so the initial list load and the screen-view log run once each time this
    // composable enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.getStartedFavList()
        viewModel.logScreenView("Favori İhalelerim")
    }

    LaunchedEffect(onItemClicked) {
       // The selection is cleared before navigating, so the same auction can be selected again
       // later. It also stops a recomposition with the old value from navigating twice.
       onItemClicked?.let {
            viewModel.clearSelectedAuction()
            // Only the two known type strings navigate; any other type, or a null type, is
            // consumed without doing anything.
            when (it.type) {
                "REGULAR_AUCTION" -> {
                    // Matches the item's status string against the AuctionStatus entries. If
                    // nothing matches, the result is null and isFinalStatus receives null.
                    val statusEnum = AuctionStatus.entries.firstOrNull { statusEnumItem ->
                        statusEnumItem.status == it.status
                    }
                    // A null searchSource becomes an empty string before it is passed on.
                    navigateAuctionDetail(viewModel.searchSource.orEmpty(), it.auctionId, viewModel.isFinalStatus(statusEnum))
                }
                "BUY_NOW" -> {
                    navigateBuyNowAuctionDetail(viewModel.searchSource.orEmpty(), it.auctionId)
                }
            }
        }
    }

    // The whole Scaffold is wrapped in SahiScreen together with the view model.
    SahiScreen(viewModel) {
        Scaffold(
            modifier = Modifier.withTestTag("favorite_auctions_screen"),
            topBar = {
                TopBar(
                    isSelectionMode = viewModel.selectionMode.value,
                    isSelectActive = viewModel.selectedIds.isNotEmpty(),
                    onEditClicked = { viewModel.selectionMode.value = true },
                    onSideMenyButton = {
                        if (viewModel.selectionMode.value) {
                            // While selection mode is on, the navigation icon acts as a cancel
                            // button and clears the selection instead of opening the drawer.
                            viewModel.resetSelectionMode()
                        } else {
                            // Opening the drawer is a suspend call, so it runs in the
                            // composition-scoped coroutine scope.
                            coroutineScope.launch { sideMenuDrawerState.open() }
                        }
                    }
                )
            },
            containerColor = SColor.Global.white,
            content = { paddingValues ->
                FavoriteAuctionsScreenContent(
                    innerPadding = paddingValues,
                    model = viewModel,
                    isRefreshing = listLoading,
                    showProgress = loading,
                    showList = hasSummaryStatuses,
                    context = context
                )
            }
        )
    }
    // Back is intercepted while items are selected or selection mode is on, even with nothing
    // selected. It then exits selection instead of leaving the screen; otherwise back is handled
    // normally.
    val isSelectionModeActive = viewModel.selectedIds.isNotEmpty() || viewModel.selectionMode.value
    BackHandler(enabled = isSelectionModeActive) {
        viewModel.resetSelectionMode()
    }
}

/**
 * The bar shows a title, a navigation icon whose look depends on the selection state, and an edit
 * action that is shown only outside selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBar(
    isSelectionMode: Boolean,
    isSelectActive: Boolean,
    onEditClicked: () -> Unit,
    onSideMenyButton: () -> Unit
) {
    // Title rule: "Vazgeç" is shown only in selection mode with nothing selected; every other
    // combination shows "Favorilerim".
    TopAppBar(
        title = {
            Text(
                text = if (isSelectionMode && !isSelectActive) "Vazgeç" else "Favorilerim",
                modifier = Modifier
                    .padding(start = 16.dp)
                    .withTestTag("favorite_auctions_screen_top_bar_title"),
                color = SColor.Global.white,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(
                onClick = { onSideMenyButton() },
                modifier = Modifier
                    .size(if (isSelectionMode) 16.dp else 24.dp)
                    .withTestTag("favorite_auctions_screen_top_bar_icon")
            ) {
                // The icon composable receives both flags so it can change its look in selection
                // mode.
                FavoriteAuctionsTopBarIcon(isSelectionMode, isSelectActive)
            }
        },
        actions = {
            if (!isSelectionMode && !isSelectActive) {
                // The edit action is tappable text with no ripple, because indication is null. It
                // switches selection mode on through onEditClicked, and the spacer after it stays
                // in both modes.
                Text(
                    text = "Düzenle",
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onEditClicked
                        )
                        .withTestTag("favorite_auctions_screen_top_bar_text"),
                    color = SColor.Global.white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
        },
    )
}

/**
 * One favourite auction row. A tap goes to onItemCollapsed and a long press goes to
 * onItemSelected; whether the row is checked controls its highlight and checkbox.
 */
@Composable
internal fun FavoriteBidItem(
    item: FavoriteAuctionDomainModel,
    listingId: Long?,
    onItemCollapsed: (Long?) -> Unit,
    onItemSelected: ((Boolean, Long?) -> Unit)? = null,
    isChecked: Boolean? = null,
    isSelectionMode: Boolean? = null,
    favoriteList: FavoriteListDomainModel? = null
) {
    // The bridge supplies the headers that AuctionItemBody receives at the bottom of this row.
    val legacyAppBridge = LocalLegacyAppBridge.current

    // A checked row gets the disabledTone background and an unchecked one stays white; a null
    // isChecked counts as unchecked.
    val startBorderColor = if (isChecked == true) disabledTone
    else SColor.Global.white

    // A long press always reports checked=true, so it enters selection with this auction; a plain
    // tap goes to onItemCollapsed. If onItemSelected is null, a long press does nothing.
    Column(
        modifier = Modifier
            .background(startBorderColor)
            .fillMaxSize()
            .combinedClickable(
                onLongClick = { onItemSelected?.invoke(true, item.auctionId) },
                onClick = { onItemCollapsed(item.auctionId) }
            )
            .withTestTag("favorite_auction_item")
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .withTestTag("favorite_auction_item_row"),
            verticalAlignment = Alignment.Top
        ) {
            // The checkbox only animates in when isSelectionMode is exactly true; null counts as
            // false.
            AnimatedVisibility(
                visible = isSelectionMode == true,
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                // Toggling the checkbox reports the new checked value and this auction's id
                // through the same callback as a long press.
                Checkbox(
                    checked = isChecked == true,
                    onCheckedChange = { checked ->
                        onItemSelected?.invoke(checked, item.auctionId)
                    },
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp)
                        .size(18.dp)
                        .withTestTag("favorite_auction_item_checkbox"),
                    colors = CheckboxDefaults.colors(
                        checkedColor = SColor.Primitive._013552,
                        uncheckedColor = paletteColor15
                    ),
                )
            }
            // Seller logo visibility follows item.live. The favourite button is hidden here, and
            // the row reports its own tap through onClick just like the Column does.
            AuctionItemBody(
                showFavoriteButton = false,
                showSellerLogo = item.live,
                isSelected = isChecked == true,
                onClick = { onItemCollapsed(item.auctionId) },
                model = AuctionItemUiModel(
                    item.auctionId,
                    item.thumbnail,
                    item.title,
                    item.attributes?.map { it.value.orEmpty() },
                    null,
                    null,
                    item.sessionOrderFormatted,
                    null
                ),
                bottomContent = {
                    Column {
                        // Bid status and the automatic flag are shown only for live auctions that
                        // are not BUY_NOW.
                        if (item.live && item.type != "BUY_NOW") {
                            // The bid status is found by matching the enum name exactly; an
                            // unknown or null status becomes null.
                            AuctionItemBottomContent(
                                userBidStatus = UserBidStatus.entries.firstOrNull { it.name == item.userBidStatus },
                                isAutomatic = item.automatic
                            )
                        }
                        // The timer body is always shown. The item's remainingTime, which the
                        // caller may already have swapped for the shared timer value, fills both
                        // time arguments, and the offer count is widened to Long.
                        AuctionItemTimerBottomContentBody(
                            isLive = item.live,
                            remainingTime = item.remainingTime,
                            totalBidCount = item.totalOfferCount?.toLong(),
                            lastBidPrice = item.lastBidPrice,
                            startingPrice = item.startingPrice,
                            isDeadLine = false,
                            isForOffer = false,
                            defaultExtendedTime = favoriteList?.defaultExtendedTime,
                            remainingTimeOfCurrentTimer = item.remainingTime,
                            auctionGroupStatus = item.auctionGroupStatus
                        )
                    }
                },
                headers = legacyAppBridge.getHeaders()
            )
        }
    }
}

/**
 * Shows either an empty-state message or the ongoing auctions between two disclaimer items. Row
 * clicks become selection toggles or expand calls depending on the selection state.
 */
@Composable
fun OnGoingBidsScreen(
    viewModel: FavoriteAuctionsViewModel,
    list: List<FavoriteAuctionDomainModel>?,
    listingId: Long?,
    onItemExpand: (Long?) -> Unit,
    onItemCollapsed: (Long?) -> Unit,
) {
    // This is the same rule the back handler uses: selection counts as active if anything is
    // selected or the mode flag is set.
    val isSelectionModeActive = viewModel.selectedIds.isNotEmpty() || viewModel.selectionMode.value
    val context = LocalContext.current
    val favoriteListDomainModel = viewModel.favoriteList.collectAsStateWithLifecycle().value
    // This is the shared map of live remaining times keyed by auction id, and the rows below read
    // it.
    val remainingTimesMap = viewModel.remainingTimes
    // A null list and an empty list both show the empty state.
    if (list.isNullOrEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(SColor.Global.Helper.helper)
                .withTestTag("on_going_auctions_screen_empty")
        ) {
            item {
                // targetState is always true here, so the message is always shown; the fade
                // transition only applies if the target state ever changes.
                AnimatedContent(
                    targetState = true,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "Empty State Transition Animation"
                ) { show ->
                    if (show) {
                        EmptyStateMessage(message = stringResource(R.string.london_favorites_empty_on_going_bid_subtitle))
                    }
                }
            }
        }
    } else {
        // The list state is created only in this branch, so it is built again after the list has
        // been empty.
        val lazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(SColor.Global.Helper.helper)
                .withTestTag("on_going_auctions_screen"),
            state = lazyListState
        ) {
            // The same disclaimer item is placed before and after the auctions.
            item(content = FavoriteAuctionsDisclaimerLambda.disclaimerItem)
            itemsIndexed(
                items = list.orEmpty(),
                key = { _, item ->
                    item.auctionId!!
                }
            ) { _, item ->
                val timerTextForItem = item.auctionId?.let { remainingTimesMap[it] }

                // The cache key includes whether remainingTimesMap holds this auction, so the copy
                // is rebuilt when a map entry appears or vanishes, not only when its value changes.
                val updatedItem = remember(
                    item, item.auctionId?.let { remainingTimesMap.containsKey(it) }, timerTextForItem
                ) {
                    // The remaining time comes from the shared remainingTimes map, else from the
                    // value the server sent with the item.
                    item.copy(remainingTime = timerTextForItem ?: item.remainingTime)
                }

                // Each row gets the copy holding the merged remaining time. Selection checks and
                // toggles, however, use the original item and its auctionId.
                FavoriteBidItem(
                    item = updatedItem,
                    listingId = listingId,
                    onItemCollapsed = {
                        if (isSelectionModeActive) {
                            // While selection is active, a tap toggles this auction's checkbox
                            // instead of opening it.
                            viewModel.toggleItemSelection(item)
                        } else {
                            onItemExpand(item.auctionId)
                        }
                    },
                    onItemSelected = { isChecked, auctionId ->
                        viewModel.updateSelection(isChecked, auctionId)
                        viewModel.selectionMode.value = isChecked || viewModel.selectedIds.isNotEmpty()
                    },
                    isChecked = viewModel.selectedIds.contains(item.auctionId),
                    isSelectionMode = isSelectionModeActive,
                    favoriteList = favoriteListDomainModel
                )
            }
            // This closing disclaimer item repeats the one at the top.
            item(content = FavoriteAuctionsDisclaimerLambda.disclaimerItem)
        }
    }
}

/**
 * Adds one draggable row per ongoing auction, keyed by auction id.
 */
internal fun LazyListScope.onGoingBidsItems(
    items: List<FavoriteAuctionDomainModel>,
    viewModel: FavoriteAuctionsViewModel,
    context: Context,
    revealedItemId: Long?,
    onItemExpand: (Long) -> Unit,
    onItemCollapsed: (Long) -> Unit,
    timerMap: SnapshotStateMap<Long, Long>,
    checkBoxVisibility: Boolean,
    favListResponse: FavoriteListDomainModel
) {
    // The rows are built by index. The key and content-type objects receive the same list as the
    // content, and every parameter is passed unchanged to OnGoingBidsItemContent.
    items(
        count = items.size,
        key = OnGoingBidsItemKey({ _, item -> item.auctionId!! }, items),
        contentType = OnGoingBidsItemContentType(items)
    ) { index ->
        OnGoingBidsItemContent(
            index, items, viewModel, context, revealedItemId, onItemExpand, onItemCollapsed, timerMap,
            checkBoxVisibility, favListResponse
        )
    }
}
