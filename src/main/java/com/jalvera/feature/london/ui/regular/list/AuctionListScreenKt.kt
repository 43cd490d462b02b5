/*
 * Builds the Compose pieces of an auction list screen: the top bar, an animated search row, a
 * filter and sort bar, a sort bottom sheet, bid cards and the list body written as LazyListScope
 * extensions. Most composables read AuctionListViewModel flows through
 * collectAsStateWithLifecycle. Some also write straight back into its mutable flows, such as
 * searchQueryFlow and showResultsFlow, so the search field, top bar and list stay in step through
 * the shared view model. A card click checks the bridge session, then store validity, and then
 * either navigates or opens a sheet through the view model's bottomSheetManager. Helper functions
 * turn store validation results into navigation or error sheets, and a short CountDownTimer delays
 * removal of a dismissed auction.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTag
import com.jalvera.feature.london.ui.components.enterExpandAnimation
import com.jalvera.feature.london.ui.components.exitCollapseAnimation
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import com.jalvera.common.components.theme.paletteColor4
import com.jalvera.common.extensions.withTestTag
import com.jalvera.domain.london.model.response.filter.SortOptionDomainModel
import com.jalvera.domain.london.model.response.list.AuctionDomainModel
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.domain.london.model.response.storevalidation.StoreValidateDomainModel
import com.jalvera.feature.london.R
import com.jalvera.model.realestateoffice.entity.london.list.BidListUserType
import com.jalvera.feature.london.model.LondonErrorMessageKey
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemTimerBottomContentBody
import com.jalvera.feature.london.ui.components.auctionitem.AuctionItemUiModel
import kotlinx.coroutines.CoroutineScope
import android.os.CountDownTimer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import com.jalvera.common.components.theme.Color13
import com.jalvera.common.components.theme.Color4
import com.jalvera.feature.london.ui.theme.Gray_d8d8d8
import com.jalvera.feature.london.ui.theme.pressedTone
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.mutableStateOf
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.domain.london.model.response.list.AdditionalDisplayPropertiesDomainModel
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import androidx.compose.ui.text.style.TextAlign
import com.jalvera.common.components.theme.paletteColor17
import com.jalvera.common.extensions.testTag


/**
 * Top app bar showing the page title and total count, a menu button that opens the drawer and a
 * search button. DrawerState.open is a suspend call, so the click launches it in a scope
 * remembered by the composition instead of calling it from onClick. The view model defaults to
 * hiltViewModel(), so composables here that take the default within one owner read the same flows.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongParameterList")
@OptIn(ExperimentalMaterial3Api::class)
fun BidListTopBar(
    drawerState: DrawerState,
    onSearchClick: () -> Unit,
    viewModel: AuctionListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // totalCount drives both the "(n)" label and whether the search action is enabled.
    val totalCount = viewModel.totalCountStateFlow.collectAsStateWithLifecycle().value
    val searchQuery by viewModel.searchQueryFlow.collectAsStateWithLifecycle()
    val loadedIds = viewModel.filterOptionsStateFlow.collectAsStateWithLifecycle().value
    val isEmpty = viewModel.emptyStateFlow.collectAsStateWithLifecycle().value
    val currentTitle = viewModel.pageStateFlow.collectAsStateWithLifecycle().value
    val isGridLoading = viewModel.refreshingStateFlow.collectAsStateWithLifecycle().value

    // An empty list shows no title; otherwise the page title, or the default one when there is none
    val displayTitle = when {
        // The when branches are checked in order, so the empty flag wins over a title. For
        // example, isEmpty true with a page title "X" still yields "", and isEmpty false with a
        // null title yields the fixed default.
        isEmpty -> ""
        currentTitle != null -> currentTitle!!
        else -> "İhaledeki Araçlar"
    }

    Surface(shadowElevation = 4.dp) {
        TopAppBar(
            modifier =
            Modifier
                .fillMaxWidth()
                .withTag("top_app_bar"),
            title = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = displayTitle,
                        style =
                        MaterialTheme.typography.headlineMedium.copy(
                            fontWeight = FontWeight.Bold,
                            fontSize = 20.sp
                        ),
                        color = paletteColor15
                    )
                    // The count is wrapped in parentheses, so a totalCount of 12 renders as "(12)"
                    // beside the title.
                    Text(
                        text = "($totalCount)",
                        style =
                        MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Normal,
                            fontSize = 14.sp
                        ),
                        color = paletteColor15
                    )
                }
            },
            navigationIcon = {
                val scope = rememberCoroutineScope()
                IconButton(
                    onClick = { scope.launch { drawerState.open() } },
                    modifier = Modifier.padding(end = 20.dp).withTag("menu_button")
                ) {
                    Icon(
                        imageVector = Icons.Filled.Menu,
                        contentDescription = "Menu",
                        modifier = Modifier.size(28.dp)
                    )
                }
            },
            actions = {
                IconButton(
                    onClick = { onSearchClick() },
                    modifier = Modifier.withTag("filter_button"),
                    enabled = totalCount > 0
                ) {
                    // The tint repeats the enabled test, so a count of 0 shows the icon at 50%
                    // alpha while clicks are disabled.
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = "Search",
                        tint = if (totalCount > 0) Color.White else Color.White.copy(alpha = 0.5f),
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        )
    }
}

/**
 * Search row holding an Android EditText bridged through AndroidView. Text syncs in both
 * directions with viewModel.searchQueryFlow: the TextWatcher writes every edit into the flow, and
 * the update block writes the flow back only when it differs from the view's text. For example,
 * typing "a" sets the flow to "a", and the next update sees equal text and leaves the view alone.
 * Without that check, setText would fire the watcher again and move the cursor on every
 * recomposition.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongParameterList")
fun BidSearch(
    isSearchVisible: MutableState<Boolean>,
    viewModel: AuctionListViewModel = hiltViewModel()
) {
    // Remembered so the same FocusRequester stays attached to the AndroidView modifier across
    // recompositions; a new one each time would not be linked to the field.
    val focusRequester = remember { FocusRequester() }
    val textInputService = LocalTextInputService.current
    // The factory only uses this value when the EditText is first created; after that the update
    // block keeps the view matched to later values.
    val searchQuery = viewModel.searchQueryFlow.collectAsStateWithLifecycle().value
    viewModel.showResultsFlow

    // Focus the field when the search opens, hide the keyboard when it closes
    if (isSearchVisible.value) {
        // LaunchedEffect(Unit) starts when this branch enters the composition, which is each time
        // visibility turns true, and is cancelled when the branch leaves. The else branch runs its
        // keyboard call on every recomposition while the search is hidden.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    } else {
        // textInputService can be null; the safe call then skips hiding the keyboard.
        textInputService?.hideSoftwareKeyboard()
    }

    // AnimatedVisibility keeps the row composed until the collapse animation ends, so the field
    // stays on screen briefly after isSearchVisible becomes false.
    AnimatedVisibility(
        visible = isSearchVisible.value,
        enter = enterExpandAnimation(),
        exit = exitCollapseAnimation()
    ) {
        Row(
            modifier =
            Modifier
                .padding(horizontal = 10.dp, vertical = 8.dp)
                .withTag("auction_search"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Search field with a 3dp radius and a thin border
            Surface(
                modifier =
                Modifier
                    .weight(1f)
                    .withTag("auction_search_surface"),
                shape = RoundedCornerShape(3.dp),
                border = BorderStroke(1.dp, paletteColor15),
                color = SColor.Global.Helper.helper
            ) {
                // The factory runs once per view instance, so listeners and styling are set a
                // single time and are not re-added on recomposition.
                AndroidView(
                    factory = { context ->
                        android.widget.EditText(context).apply {
                            setText(searchQuery)
                            hint = "İlan ara... (örn: 35000 GBP)"
                            textSize = 16f
                            // The hex literals exceed Int range and are Long in Kotlin, so toInt()
                            // turns them into the packed ARGB ints that setTextColor expects, with
                            // 0xFF as full alpha.
                            setTextColor(0xFF002333.toInt())
                            setHintTextColor(0xFF999999.toInt())
                            inputType = android.text.InputType.TYPE_CLASS_TEXT
                            imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
                            setSingleLine(true)
                            setBackgroundResource(android.R.color.transparent)
                            // Converts dp to pixels by hand because the View API takes pixels. At
                            // density 2.0 this gives 24 px left and right and 16 px top and
                            // bottom.
                            setPadding(
                                (12 * context.resources.displayMetrics.density).toInt(),
                                (8 * context.resources.displayMetrics.density).toInt(),
                                (12 * context.resources.displayMetrics.density).toInt(),
                                (8 * context.resources.displayMetrics.density).toInt()
                            )

                            // Only afterTextChanged does anything. The other two callbacks are
                            // required by the TextWatcher interface and are left empty.
                            addTextChangedListener(
                                object : android.text.TextWatcher {
                                    override fun beforeTextChanged(appearance: CharSequence?, start: Int, count: Int, after: Int) {}

                                    override fun onTextChanged(appearance: CharSequence?, start: Int, before: Int, count: Int) {}

                                    // A null Editable is stored as an empty query, so the flow
                                    // never holds null from this path.
                                    override fun afterTextChanged(s: android.text.Editable?) {
                                        viewModel.searchQueryFlow.value = s?.toString() ?: ""
                                    }
                                }
                            )

                            // Returning true consumes the search or go action after hiding the
                            // keyboard. Any other action returns false, so the EditText's default
                            // handling still runs for it.
                            setOnEditorActionListener { _, actionId, _ ->
                                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH || actionId == android.view.inputmethod.EditorInfo.IME_ACTION_GO) {
                                    textInputService?.hideSoftwareKeyboard()
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    update = { editText ->
                        if (editText.text.toString() != searchQuery) {
                            // setText also fires the TextWatcher, which writes the same value back
                            // into the flow, so the check above stops a loop on the next pass.
                            editText.setText(searchQuery)
                            // setText puts the cursor at the start, so it is moved to the end. A
                            // query of "abc" leaves the cursor at 3.
                            editText.setSelection(searchQuery.length)
                        }
                    }
                )
            }

            // Cancel button: clears the query, closes the search and shows the results again
            Text(
                text = "Vazgeç",
                modifier =
                Modifier
                    .padding(start = 20.dp)
                    .clickable(
                        onClick = {
                            viewModel.searchQueryFlow.value = ""
                            isSearchVisible.value = false
                            viewModel.showResultsFlow.value = true
                        }
                    )
                    .withTag("auction_search_cancel"),
                color = paletteColor15,
                fontSize = 16.sp
            )
        }
    }
}


/**
 * One row of the sort sheet. The option text is bold when it equals the currently selected option,
 * and a divider follows unless it is the last row. The click uses indication = null, so no ripple
 * is drawn, and it routes through selectSortOption.
 */
@Composable
fun SortSheetItem(
    onSortItemClicked: () -> Unit,
    isLastItem: Boolean,
    selectedSortItem: MutableState<SortOptionDomainModel?>,
    sortItem: SortOptionDomainModel
) {



    // Column test tag is "sort_sheet_item_" plus the option name. The inner text appends "text"
    // with no separator, so an option named PRICE gets "sort_sheet_item_PRICEtext".
    val modifier2 = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = 16.dp, end = 16.dp)
        .withTestTag("sort_sheet_item_${sortItem.name}")


    Column(modifier = modifier2) {
        Text(
            text = sortItem.text ?: "",
            fontSize = 16.sp,
            fontWeight = if (sortItem == selectedSortItem.value) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // A null sortItem.text shows as an empty row that can still be clicked to
                    // select the option.
                    selectSortOption(
                        selectedSortItem,
                        sortItem,
                        onSortItemClicked
                    )
                }
                .withTestTag("sort_sheet_item_${sortItem.name}" + "text")
        )

        // No divider after the last item
        if (!isLastItem) Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = paletteColor4
        )
    }
}

/**
 * The selection is stored before the callback runs, so onSortItemClicked already sees the new
 * value in selectedSortItem.
 */
private fun selectSortOption(
    selectedSortItem: MutableState<SortOptionDomainModel?>,
    sortItem: SortOptionDomainModel,
    onSortItemClicked: () -> Unit
) {
    selectedSortItem.value = sortItem
    onSortItemClicked.invoke()
}

/**
 * Short-duration toast, used to show the message returned by the favorite call.
 */
private fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Passes a toast callback to onItemFaved for its message. Separately, it starts a 300 ms timer
 * whose finish removes the auction from the view model. The removal is not tied to the favorite
 * callback and happens whether or not a message arrives. The returned timer is not kept, so
 * nothing here cancels it.
 */
fun dismissAuctionWithToast(viewModel: AuctionListViewModel, auctionItem: AuctionDomainModel, context: Context) {

    viewModel.onItemFaved(auctionItem.id) { message ->
        showToast(context, message)
    }
    createCountDownTimer(300L) {
        removeAuctionItem(viewModel, auctionItem)
    }
}

/**
 * Removes by id only, so any entry with the same id is affected whatever its other fields are.
 */
private fun removeAuctionItem(model: AuctionListViewModel, item: AuctionDomainModel) {
    model.removeAuction(item.id)
}

private fun onAuctionItemClicked(model: AuctionListViewModel, item: AuctionDomainModel) {
    model.sendEdrLog("VehicleSelected", item.id)
}


// Hides the bottom sheet if it is visible, otherwise closes the drawer if it is open.
private fun closeBottomSheetOrDrawer(
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    drawerState: androidx.compose.material.DrawerState
) {
    // The sheet has priority: when it is visible, only it is hidden, even if the drawer is also
    // open. hide and close are suspend calls, so they run in the given scope, and when neither is
    // showing nothing happens.
    if (sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    } else if (drawerState.isOpen) {
        scope.launch { drawerState.close() }
    }
}

/**
 * Shows a sheet built from string resources with a single left button. That button only hides the
 * sheet through the same bottomSheetManager.
 */
private fun showBidInfoBottomSheet(auctionListViewModel: AuctionListViewModel) {
    auctionListViewModel.bottomSheetManager.showBottomSheet(
        sBottomSheetContent = BasicSBottomSheet(
            titleResId = R.string.J,
            descriptionResId = R.string.I,
            leftButtonTextResId = R.string.H,
            leftButtonAction = {
                auctionListViewModel.bottomSheetManager.hideBottomSheet()
            }
        )
    )
}

/**
 * Bid card for one auction. It maps the domain model into AuctionItemUiModel, draws it with
 * AuctionItemBody and a timer footer, and routes clicks through the bridge session and store
 * validation. A null auction still renders a card, with every mapped field null. Navigation and
 * the activity launcher come from the caller; the bottom sheets go through the view model's
 * bottomSheetManager.
 */
@Composable
internal fun BidCardItem(
    auction: AuctionDomainModel?,
    id: Long?,
    watching: Boolean? = false,
    promoted: Boolean?,
    mobileAuthLauncher: ActivityResultLauncher<Intent>,
    navigateToAuctionDetail: (String?, Long?) -> Unit,
    navigateToPackageInformation: (String) -> Unit,
    navigateToAgreement: (String?, Long?) -> Unit,
    navigateToMobileApprovement: (Long?, ActivityResultLauncher<Intent>) -> Unit,
    auctionListViewModel: AuctionListViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val legacyAppBridge = LocalLegacyAppBridge.current

    // Null promoted and watching count as false. promoted selects the highlighted style, and
    // watching shows the favorite button.
    val isPremiumList = promoted == true
    val item = watching == true

    // Attribute entries with a null value become empty strings, so the list keeps one entry per
    // attribute. Corporate representatives get the literal "CORPORATE_REPRESENTATIVE"; every other
    // case, including a null auction, gets JALVERA_USER's name.
    val auctionItem =
        AuctionItemUiModel(
            auctionId = auction?.id,
            thumbnailUrl = auction?.thumbnail,
            title = auction?.title,
            attributeList = auction?.attributes?.map { it.value.orEmpty() },
            plateNumber = auction?.licensePlate,
            cityName = auction?.cityName,
            auctionOrder = auction?.sessionOrderFormatted,
            userType = auction?.userType,
            otobidBidListType = if (auction?.isCorporateRepresentative == true) {
                "CORPORATE_REPRESENTATIVE"
            } else {
                BidListUserType.JALVERA_USER.name
            },
            badgeText = auction?.badge
        )

    // The bridge headers are read on each recomposition and passed to the body as targeting
    // headers.
    val targetingParams = legacyAppBridge.getHeaders()
    // The lambda is rebuilt only when one of these keys changes. The id is not a key because it is
    // passed in at click time. Store validation flows and the session flag are read via .value
    // inside the lambda, so a cached lambda still sees current values.
    val onItemClick: (Long?) -> Unit = remember(
        auctionListViewModel,
        legacyAppBridge,
        navigateToAuctionDetail,
        context,
        mobileAuthLauncher,
        navigateToAgreement,
        navigateToMobileApprovement,
        navigateToPackageInformation
    ) {
        { idArg: Long? ->
            val local = auctionListViewModel.storeValidationStateFlow.value
                ?: auctionListViewModel.secondaryStoreValidationStateFlow.value
            // The click reads the bridge's session flag at click time, so a lambda cached by
            // remember still sees the current value. Only an active session leads to detail or
            // validation; otherwise the bid info sheet is shown.
            if (legacyAppBridge.isSessionActive) {
                // A null idArg leaves selectedItemId at its previous value and sends no log. That
                // older id is then the one passed to handleStoreValidation below.
                idArg?.let {
                    auctionListViewModel.selectedItemId = it
                    auctionListViewModel.sendEdrLog(
                        eventName = "VehicleSelected",
                        itemId = it,
                    )
                }
                // A null nullableFlag is passed as false. The retry count is reset to 0 before
                // navigating to the detail screen.
                if (auctionListViewModel.isStoreValid(legacyAppBridge.nullableFlag == true)) {
                    legacyAppBridge.setRetryCount(0)
                    navigateToAuctionDetail(
                        auctionListViewModel.sourceTag,
                        idArg
                    )
                } else {
                    // Uses selectedItemId rather than idArg, together with the primary validation
                    // result, or the secondary one when the primary is null.
                    handleStoreValidation(
                        context = context,
                        auctionListViewModel = auctionListViewModel,
                        auctionId = auctionListViewModel.selectedItemId,
                        storeData = local,
                        mobileAuthLauncher = mobileAuthLauncher,
                        navigateToAgreement = navigateToAgreement,
                        navigateToMobileApprovement = navigateToMobileApprovement,
                        navigateToPackageInformation = navigateToPackageInformation
                    )
                }
            } else {
                // Without an active session, no id is stored and no log is sent; the card only
                // opens the info sheet.
                showBidInfoBottomSheet(auctionListViewModel)
            }
        }
    }

    // The click passes this card's id parameter, not auction?.id, so the two must match for the
    // right auction to open.
    AuctionItemBody(
        model = auctionItem,
        headers = targetingParams,
        isSelected = isPremiumList,
        showFavoriteButton = item,
        onClick = { onItemClick(id) },
        bottomContent = {
            Column {
                // The remaining time counts from the view model's ticking map while the auction is
                // live.
                AuctionItemTimerBottomContentBody(
                    isLive = auction?.live == true,
                    remainingTime = auction?.remainingTime,
                    totalBidCount = auction?.totalBidCount,
                    lastBidPrice = auction?.lastBidPrice,
                    startingPrice = auction?.startingPrice,
                    isDeadLine = false,
                    isForOffer = false,
                    defaultExtendedTime = null,
                    remainingTimeOfCurrentTimer = id?.let { auctionListViewModel.remainingTimeMap[it] },
                    auctionGroupStatus = null
                )
            }
        }
    )
}

/**
 * Error sheet filled from the validation result: header as title and messageKey as description.
 * Both button labels are found by looking up storeData.title in LondonErrorMessageKey. An unknown
 * title or a missing resource id leaves that label null. The right button opens package
 * information with a string resource argument, and the left button only sends an "Approved" log.
 */
private fun showStoreValidationError(
    context: Context,
    auctionListViewModel: AuctionListViewModel,
    storeData: StoreValidateDomainModel?,
    navigateToPackageInformation: (String) -> Unit
) {
    auctionListViewModel.bottomSheetManager.showBottomSheet(
        sBottomSheetContent = BasicSBottomSheet(
            titleString = storeData?.header.orEmpty(),
            descriptionString = storeData?.messageKey.orEmpty(),
            rightButtonTextString = storeData?.title?.let {
                // Two chained lets: the lookup may return null, and the resource id may be null,
                // and either one skips getString.
                LondonErrorMessageKey.getErrorMessageKey(it)?.primaryButtonTextResId
            }?.let { context.getString(it) },
            leftButtonTextString = storeData?.title?.let {
                LondonErrorMessageKey.getErrorMessageKey(it)?.secondaryButtonTextResId?.let { id ->
                    context.getString(id)
                }
            },
            rightButtonAction = {
                navigateToPackageInformation(context.getString(R.string.C0))
            },
            leftButtonAction = {
                auctionListViewModel.sendStoreValidationEdr(
                    "WarningPage",
                    "Approved",
                    storeData
                )
            }
        )
    )
}


/**
 * Turns a failed store validation into the next step, chosen by storeData.title. Each of the three
 * known keys logs a view event and then routes: to the agreement screen, to mobile approval with
 * the launcher, or to the error sheet. Any other title shows the same error sheet without logging.
 */
private fun handleStoreValidation(
    context: Context,
    auctionListViewModel: AuctionListViewModel,
    auctionId: Long?,
    storeData: StoreValidateDomainModel?,
    mobileAuthLauncher: ActivityResultLauncher<Intent>,
    navigateToAgreement: (String?, Long?) -> Unit,
    navigateToMobileApprovement: (Long?, ActivityResultLauncher<Intent>) -> Unit,
    navigateToPackageInformation: (String) -> Unit
) {
    // A null validation result returns with no sheet, log or navigation, so the click has no
    // visible effect.
    if (storeData == null) return
    // Matching uses the key string of each LondonErrorMessageKey entry, so a title must equal that
    // key exactly to take a specific branch.
    when (storeData.title) {
        LondonErrorMessageKey.NOT_APPROVED_TENDER_SALES_CONTRACT.key -> {
            auctionListViewModel.sendStoreValidationEdr(
                blockCode = "WarningPage",
                eventName = "Viewed",
                errorFlow = storeData
            )
            navigateToAgreement(
                auctionListViewModel.sourceTag,
                auctionId
            )
        }

        LondonErrorMessageKey.NOT_VERIFIED_GSM_CO.key -> {
            auctionListViewModel.sendStoreValidationEdr(
                blockCode = "MobileAuthPage",
                eventName = "View",
                errorFlow = storeData
            )
            navigateToMobileApprovement(
                auctionId,
                mobileAuthLauncher
            )
        }

        LondonErrorMessageKey.NO_PACKET_TO_ANY_ACTION.key -> {
            auctionListViewModel.sendStoreValidationEdr(
                blockCode = "PackagePopUpPage",
                eventName = "Viewed",
                errorFlow = storeData
            )
            showStoreValidationError(
                context = context,
                auctionListViewModel = auctionListViewModel,
                storeData = storeData,
                navigateToPackageInformation = navigateToPackageInformation
            )
        }

        else -> {
            showStoreValidationError(
                context = context,
                auctionListViewModel = auctionListViewModel,
                storeData = storeData,
                navigateToPackageInformation = navigateToPackageInformation
            )
        }
    }
}

/**
 * Puts the try-again screen as the only item of a full-size list, with an empty retry callback. It
 * uses the same empty_state_layout test tag as the empty state in BidList.
 */
@Composable
private fun BidErrorItem() {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("empty_state_layout")
    ) {
        item {
            AuctionListTryAgainScreen(onRetry = {})
        }
    }
}


/**
 * Starts and returns a CountDownTimer with a one-second interval and no tick work, so only
 * onFinish matters. For a 300 ms duration, the callback runs once after about 300 ms. A caller can
 * cancel the returned timer before it finishes.
 */
fun createCountDownTimer(
    millisUntilFinished: Long,
    onFinish: () -> Unit
): CountDownTimer {
    return object : CountDownTimer(millisUntilFinished, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }.start()
}

/**
 * Bar split into filter and sort halves of equal weight with a vertical divider between them.
 * IntrinsicSize.Max sets the height to the tallest child, so each fillMaxHeight half is clickable
 * over the full bar height. The filter half adds a round badge with the number of loaded filter
 * options.
 */
@Composable
fun BidFilterSort(
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    model: AuctionListViewModel = hiltViewModel()
) {
    // This is a list: null or empty shows no badge, and three options show "3".
    val filteredResultCount = model.filterOptionsStateFlow.collectAsStateWithLifecycle().value
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .background(Color4)
            .withTag("auction_filter_sort"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .withTag("auction_filter_sort_sort"),
            verticalAlignment = Alignment.Top
        ) {
            // filter
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onFilterClick.invoke() }
                    .withTag("auction_filter_sort_filter"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Row(modifier = Modifier.wrapContentHeight()) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 5.dp)
                            .withTag("auction_filter_sort_filter_text"),
                        text = "Filtrele",
                        color = pressedTone,
                        fontSize = 11.sp
                    )
                    filteredResultCount?.let {
                        if (it.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                            ) {
                                // The empty 20 dp rounded Surface is the badge background. The
                                // count text is drawn on top of it, since both are centered in the
                                // same Box.
                                Surface(
                                    shape = RoundedCornerShape(15.dp),
                                    modifier = Modifier
                                        .size(20.dp)
                                        .align(Alignment.Center)
                                        .withTag("auction_filter_sort_filter_badge"),
                                    color = Color13,
                                ) {
                                }

                                Text(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .withTag("auction_filter_sort_filter_badge_text"),
                                    text = filteredResultCount?.size.toString(),
                                    color = Color.White,
                                    fontSize = 12.sp
                                )
                            }
                        }
                    }
                }

            }
            // A 1 dp wide, 36 dp tall line with 4 dp vertical padding separates the two halves.
            Divider(modifier = Modifier
                .padding(vertical = 4.dp)
                .height(36.dp)
                .width(1.dp), color = Gray_d8d8d8)
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { onSortClick.invoke() }
                    .withTag("auction_filter_sort_sort"),
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 5.dp)
                        .withTag("auction_filter_sort_sort_text"),
                    text = "Sırala",
                    color = pressedTone,
                    fontSize = 11.sp
                )
            }
        }
    }
}


/**
 * Main list screen under pull-to-refresh. It collects the list, search, selection, error and
 * user-type state from the view model and chooses what to show. When there are auctions, or
 * showSelectedStateFlow is true, it draws a LazyColumn built by bidListContent. Otherwise it shows
 * ApiErrorContent for one error code or an empty-state list. The navigation callbacks here take
 * different parameter types from those of BidCardItem.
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
    val pendingId: Long? = viewModel.pendingItemIdStateFlow.collectAsStateWithLifecycle().value
    val screenState = viewModel.auctionsStateFlow.collectAsStateWithLifecycle().value
    val searchQuery = viewModel.searchQueryFlow.collectAsStateWithLifecycle().value
    val expandedItemId = viewModel.pendingItemIdStateFlow.collectAsStateWithLifecycle().value
    // Both callbacks are remembered with viewModel as key, so they keep the same instance across
    // recompositions and the refresh state and list content get stable lambdas.
    val onRefresh: () -> Unit = remember(viewModel) { { viewModel.refreshData(true) } }
    val onLoadNextPage: () -> Unit = remember(viewModel) { { viewModel.loadNextPage() } }
    val isEmptyScreenState = viewModel.emptyStateFlow.collectAsStateWithLifecycle().value
    val remainingTimeMap = viewModel.remainingTimeMap
    val isRefreshing = viewModel.refreshRequestedFlow.collectAsStateWithLifecycle().value
    val isAlertSelected = viewModel.selectedAuctionStateFlow.collectAsStateWithLifecycle().value
    val isShowResults = viewModel.showSelectedStateFlow.collectAsStateWithLifecycle().value
    val isSearchError = viewModel.searchErrorStateFlow.collectAsStateWithLifecycle().value
    val isLoadingMore = viewModel.loadingMoreStateFlow.collectAsStateWithLifecycle().value
    val isSubscribedFilter = viewModel.premiumUserStateFlow.collectAsStateWithLifecycle().value
    val advertisingCid = viewModel.highlightedStateFlow.collectAsStateWithLifecycle().value
    val showResults = viewModel.showResultsFlow
    val isCorporateUser = viewModel.isUserTypeVisible(BidListUserType.CORPORATE_SELLER_CONTACT.name)
    val isJalveraUser = viewModel.isUserTypeVisible(BidListUserType.JALVERA_USER.name)
    val isClearSearch = viewModel.sortChangedStateFlow
    val isNetworkError = viewModel.apiErrorFlow.collectAsStateWithLifecycle().value
    val additionalProperties = viewModel.additionalPropertiesStateFlow.collectAsStateWithLifecycle().value
    val context = viewModel.contextStateFlow.collectAsStateWithLifecycle().value
    val isShowResultById = LocalContext.current
    val navigator = LocalLegacyAppNavigator.current
    val bridge = LocalLegacyAppBridge.current

    // The spinner follows refreshRequestedFlow, and a pull calls refreshData(true).
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh = onRefresh)
    // A null or empty list gives -1, so no item index can equal it.
    val bidListLastIndex = (screenState ?: emptyList()).lastIndex

    // The pending id is cleared once it matches the selected auction.
    if (pendingId == isAlertSelected?.id) {
        // This runs during composition, on each recomposition where the ids match. Both being null
        // also matches, so with no pending id and no selection onItemExpanded(null) is still
        // called.
        viewModel.onItemExpanded(null)
    }

    // showResults and the sort-change flow are passed on as State objects, not values, so the list
    // content reads their current values when it composes.
    val isAlertShowMore = showResults.collectAsStateWithLifecycle()

    var filterClick = remember { mutableStateOf(false) }
    var hideSelectedClick = remember { mutableStateOf(false) }

    val sortChanged = isClearSearch.collectAsStateWithLifecycle()

    //region UI
    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        // isShowResults keeps the list visible even when it is empty or null, instead of falling
        // through to the empty or error branch.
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
            // Only this exact error code selects ApiErrorContent. Any other error, or no error,
            // shows the empty-state list.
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
        // Drawn after the content inside the Box, so the indicator is placed above the list at the
        // top center.
        PullRefreshIndicator(
            modifier = Modifier.align(Alignment.TopCenter),
            refreshing = isRefreshing,
            state = pullRefreshState,
            contentColor = SColor.Primitive.indicatorColor()
        )
    }
    //endregion
}


/**
 * Emits the list rows in a fixed order: bidder store, seller store, an optional filter row,
 * service fee, then auction rows, and the footer last. Without grouping, one section holds all
 * auctions. With grouping, a corporate seller contact section is followed by a favorite row and a
 * JALVERA_USER section. Bidder sticky headers are placed by mode and the bidder's user type, so
 * that a header pins above its section.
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

    // && binds tighter than ||. The filter row appears when there are auctions, or when
    // hasNextPage is exactly false and nothing is loading. For example, an empty list with
    // hasNextPage null shows no filter row.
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
    // Outside grouped mode, any non-null bidder gets a sticky header using privacySheetState.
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
        // Reached in grouped mode, or when the bidder is null. Only a corporate seller contact
        // bidder gets a header here. A null bidder compares "" and gets none.
        if ((bidder?.userType ?: "") == BidListUserType.CORPORATE_SELLER_CONTACT.name) {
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
        // For user types [CORPORATE_SELLER_CONTACT, JALVERA_USER, other] in grouped mode, this
        // section keeps only the first. The JALVERA_USER row appears in the second section, and
        // the other row is not shown.
        updatedAuctions?.filter { it.userType == BidListUserType.CORPORATE_SELLER_CONTACT.name } ?: emptyList()
    } else {
        updatedAuctions ?: emptyList()
    }
    // Items with a null id are keyed by their position in this section. LazyColumn keys must be
    // unique, so such items never share a key with each other or with a real id.
    itemsIndexed(auctions, key = { index, item -> item.id ?: "no_id_$index" }) { index, item ->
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
        // The favorite row sits between the two sections, so it only appears in grouped mode.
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
        if ((bidder?.userType ?: "") == BidListUserType.JALVERA_USER.name) {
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
        // Keys for null-id rows here use a different prefix from the first section. Index 0 in
        // both sections gives "no_id_0" and "no_id_jalvera_0", which stay distinct in the same
        // LazyColumn.
        val jalveraUserAuctions =
            updatedAuctions?.filter { it.userType == BidListUserType.JALVERA_USER.name } ?: emptyList()
        // Each section is indexed from zero over its own filtered list, so index here is a
        // position in jalveraUserAuctions, not in updatedAuctions. The full list is passed as
        // allAuctions as well.
        itemsIndexed(jalveraUserAuctions, key = { index, item -> item.id ?: "no_id_jalvera_$index" }) { index, item ->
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

    // The footer is always emitted last and receives showFooter, which may be null.
    item {
        BidListFooter(
            showFooter = showFooter
        )
    }
}

/**
 * Placeholder layout with two rows: a filter row built from the same list and filter inputs as the
 * real list, then an info row driven by isVisible, details, title and description.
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


// Bottom sort sheet: its title, the list of sort options between dividers and a cancel button.
@Composable
fun BidListSortSheetContent(
    onSortItemClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    selectedSortItem: MutableState<SortOptionDomainModel?>,
    model: AuctionListViewModel = hiltViewModel(),
) {
    // A null option list draws no rows, which leaves only the title, both dividers and the cancel
    // button.
    val sortOptionsState = model.sortOptionsState
    val sortingList = sortOptionsState.value
    Text(
        modifier =
        Modifier
            .padding(horizontal = 24.dp, vertical = 20.dp)
            .fillMaxWidth()
            .testTag("sort_sheet_title"),
        text = "Sırala",
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
    Divider(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .testTag("sort_sheet_divider"),
        color = paletteColor17,
    )

    // isLastItem compares with the size read again from sortOptionsState. With three options, only
    // index 2 omits its own divider, and the closing divider below follows it directly.
    sortingList?.forEachIndexed { index, item ->
        SortSheetItem(
            onSortItemClicked = onSortItemClicked,
            isLastItem = index == (sortOptionsState.value ?: emptyList()).size - 1,
            selectedSortItem = selectedSortItem,
            sortItem = item,
        )
    }

    Divider(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .testTag("sort_sheet_divider"),
        color = paletteColor17,
    )

    // Cancel button drawn as an outlined Surface whose whole area calls onCancelClicked. It has an
    // empty content block, so no label is drawn inside it.
    Surface(
        modifier =
        Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onCancelClicked() }
            .testTag("sort_sheet_cancel_button"),
        shape = RoundedCornerShape(2.dp),
        color = SColor.Global.white,
        border =
        BorderStroke(
            width = 1.dp,
            color = SColor.Primitive.border,
        ),
    ) {
    }
}
