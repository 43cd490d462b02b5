/*
 * Shows a list of touch points that lead into auction screens, and checks the store before most of
 * them open. On first composition the screen asks the view model to load its data. It shows a
 * spinner while the state is Loading and the list once it is Success. Each click stores a fresh
 * source page id on the shared view model and sends analytics events. For most entries it then
 * runs a store validation for a filter string, and it navigates only if that validation passes;
 * otherwise it shows a bottom sheet through the view model's bottom sheet manager.
 */
package com.jalvera.feature.london.ui.pro.touchpoint

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppBridgeProvider
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.london.R
import com.jalvera.feature.london.model.LondonErrorMessageKey
import com.jalvera.feature.london.ui.components.londontopappbar.LondonTopAppBar
import com.jalvera.feature.london.ui.components.pro.touchpointitem.ProTouchPointItem
import com.jalvera.feature.london.ui.components.pro.touchpointitem.ProTouchPointItemData
import com.ixterio.theme.SColor
import java.util.UUID
import com.jalvera.common.feature.R as CommonFeatureR

/**
 * Touch Point Screen
 */
@Composable
fun LondonProTouchPointScreen(
    onBack: () -> Unit,
    navigateToAuctionSession: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToAuctionList: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToBuyNowAuction: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToFavoriteAuction: (sourcePage: String?) -> Unit,
    navigateToOfferedAuction: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToOfferedAuctionOld: (sourcePage: String?) -> Unit,
    navigateToBoughtAuction: (sourcePage: String?) -> Unit,
    viewModel: LondonProTouchPointViewModel = hiltViewModel()
) {
    // The Unit key means initScreenData runs once each time this composable enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.initScreenData()
    }
    // System back goes to the same onBack callback as the top bar's navigation icon.
    BackHandler {
        onBack()
    }
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the when below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SahiScreen(viewModel) {
        Scaffold(
            topBar = {
                LondonProTouchPointTopAppBar(onBack)
            }
        ) { innerPadding ->
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                // Loading shows the spinner. Success does not pass its data down; the content
                // reads the list from the view model itself.
                when (uiState) {
                    is LondonProTouchPointUiState.Loading -> {
                        SahiLoading()
                    }

                    is LondonProTouchPointUiState.Success -> {
                        // The content gets its view model from hiltViewModel() under the same
                        // owner, so it resolves to the same instance that this screen uses.
                        LondonProTouchPointContent(navigateToAuctionSession, navigateToAuctionList, navigateToBuyNowAuction, navigateToFavoriteAuction, navigateToOfferedAuction, navigateToOfferedAuctionOld, navigateToBoughtAuction)
                    }
                }
            }
        }
    }
}

@Composable
private fun LondonProTouchPointTopAppBar(onBack: () -> Unit) {
    LondonTopAppBar(
        title = stringResource(R.string.london_pro_touch_point_title),
        onNavigationClick = onBack
    )
}

/**
 * Collects uiState on its own and turns it into one lazy row per touch point type.
 */
@Composable
fun LondonProTouchPointContent(
    navigateToAuctionSession: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToAuctionList: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToBuyNowAuction: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToFavoriteAuction: (sourcePage: String?) -> Unit,
    navigateToOfferedAuction: (sourcePage: String?, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToOfferedAuctionOld: (sourcePage: String?) -> Unit,
    navigateToBoughtAuction: (sourcePage: String?) -> Unit,
    viewModel: LondonProTouchPointViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // While the state is not Success, this safe cast gives null, and the list builder treats that
    // as empty.
    val state = uiState.value as? LondonProTouchPointUiState.Success
    val legacyAppBridge = LocalLegacyAppBridge.current
    // This value is read at composition and used only by the AUCTION_SESSION branch; the other
    // branches read nullableFlag from the bridge at click time, so they see its current value.
    val hasUserLondonAddOnPackage = legacyAppBridge.nullableFlag
    LazyColumn(
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp)
    ) {
        buildTouchPointList(
            list = state?.data,
            viewModel = viewModel,
            navigateToAuctionSession = navigateToAuctionSession,
            hasUserLondonAddOnPackage = hasUserLondonAddOnPackage,
            navigateToAuctionList = navigateToAuctionList,
            legacyAppBridge = legacyAppBridge,
            navigateToBuyNowAuction = navigateToBuyNowAuction,
            navigateToFavoriteAuction = navigateToFavoriteAuction,
            navigateToOfferedAuction = navigateToOfferedAuction,
            navigateToOfferedAuctionOld = navigateToOfferedAuctionOld,
            navigateToBoughtAuction = navigateToBoughtAuction
        )
    }
}

/**
 * Adds one lazy item per entry, in list order, each with a localized label and its own click
 * handler.
 */
internal fun LazyListScope.buildTouchPointList(
    list: List<ProTouchPointType>?,
    viewModel: LondonProTouchPointViewModel,
    navigateToAuctionSession: (String?, Boolean?) -> Unit,
    hasUserLondonAddOnPackage: Boolean?,
    navigateToAuctionList: (String?, Boolean?) -> Unit,
    legacyAppBridge: LegacyAppBridgeProvider,
    navigateToBuyNowAuction: (String?, Boolean?) -> Unit,
    navigateToFavoriteAuction: (String?) -> Unit,
    navigateToOfferedAuction: (String?, Boolean?) -> Unit,
    navigateToOfferedAuctionOld: (String?) -> Unit,
    navigateToBoughtAuction: (String?) -> Unit
) {
    // A null list becomes empty, so items is called with count 0 and nothing is shown.
    val items = list?.let { it } ?: emptyList()
    items(
        count = items.size
    ) { index ->
        val item = items[index]
        // The label comes from each type's string resource, resolved inside the item's composable
        // scope.
        val itemText = stringResource(id = item.labelResId)
        // Each click stores a new random source page before branching. Every navigate call below
        // then reads viewModel.sourcePage, so that id is passed on. Moving the sourcePage assignment
        // after the when would pass the previous click's id.
        val itemClick = {
            viewModel.sourcePage = UUID.randomUUID().toString()
            when (item) {
                // This entry skips both logging and store validation, and it passes the flag read
                // at composition.
                ProTouchPointType.AUCTION_SESSION -> {
                    navigateToAuctionSession(viewModel.sourcePage, hasUserLondonAddOnPackage)
                }

                ProTouchPointType.ACTIVE_AUCTION -> {
                    // The event is logged before validation, so it is sent even when validation
                    // fails and the sheet appears.
                    viewModel.sendSearchEdrLog("VehiclesInAuctionClicked")
                    // ACTIVE_AUCTION and BUY_NOW_AUCTION both validate with the filter
                    // "VEHICLES_IN_TENDER". Navigation happens only inside the validation
                    // callback.
                    handleValidationError(viewModel, "VEHICLES_IN_TENDER") {
                        navigateToAuctionList(viewModel.sourcePage, legacyAppBridge.nullableFlag)
                    }
                }

                ProTouchPointType.BUY_NOW_AUCTION -> {
                    viewModel.sendSearchEdrLog("PurchaseNowVehiclesClicked")
                    handleValidationError(viewModel, "VEHICLES_IN_TENDER") {
                        navigateToBuyNowAuction(viewModel.sourcePage, legacyAppBridge.nullableFlag)
                    }
                }

                // Favorites validate with the filter "MY_FAVORITE_TENDERS" and navigate without
                // the add-on flag.
                ProTouchPointType.FAVORITE_AUCTION -> {
                    viewModel.sendSearchEdrLog("MyFavouiretedAuctionsClicked")
                    handleValidationError(viewModel, "MY_FAVORITE_TENDERS") {
                        navigateToFavoriteAuction(viewModel.sourcePage)
                    }
                }

                // OFFERED_AUCTION and OFFERED_AUCTION_OLD log the same event name and use the
                // filter "MY_BIDS". They differ only in destination and in whether the flag is
                // passed.
                ProTouchPointType.OFFERED_AUCTION -> {
                    viewModel.sendSearchEdrLog("MyOfferedAuctionsClicked")
                    handleValidationError(viewModel, "MY_BIDS") {
                        navigateToOfferedAuction(viewModel.sourcePage, legacyAppBridge.nullableFlag)
                    }
                }

                ProTouchPointType.OFFERED_AUCTION_OLD -> {
                    viewModel.sendSearchEdrLog("MyOfferedAuctionsClicked")
                    handleValidationError(viewModel, "MY_BIDS") {
                        navigateToOfferedAuctionOld(viewModel.sourcePage)
                    }
                }

                // This is the only entry that logs to both the search and buyer logs, and it
                // navigates with no store validation.
                ProTouchPointType.BOUGHT_AUCTION -> {
                    viewModel.sendSearchEdrLog("MyWonVehiclesClicked")
                    viewModel.sendBuyerEdrLog("MyWonVehiclesClicked")
                    navigateToBoughtAuction(viewModel.sourcePage)
                }
            }
        }
        // The item data is built again on each composition of the row. Its modifier is set after
        // construction, so it makes the row full width on a white background.
        val proTouchPointItemData = ProTouchPointItemData(
            label = itemText,
            action = itemClick
        ).also {
            it.modifier = Modifier.fillMaxWidth()
                .background(color = SColor.Global.white)
        }
        ProTouchPointItem(proTouchPointItemData)
    }
}

// Validates the store for the given filter; continues on success, otherwise shows the error in a bottom sheet.
private fun handleValidationError(
    viewModel: LondonProTouchPointViewModel,
    filter: String,
    onValidated: () -> Unit
) {
    // The message key is matched to the first enum entry whose key is equal to it. For example, if
    // the response has valid=false and a messageKey equal to NOT_VERIFIED_GSM_CO's key,
    // onValidated still runs. Any other key with valid=false opens the sheet.
    viewModel.getStoreValidation(filter) { response ->
        val errorKey = LondonErrorMessageKey.entries.firstOrNull { it.key == response?.messageKey }
        // The flow continues when the store is valid, or when the message key is
        // NOT_VERIFIED_GSM_CO. The sheet appears for any other invalid response.
        // A null response has a null messageKey, which matches no entry, so it also shows the
        // sheet, with null title and content.

        if (response?.valid == true || errorKey == LondonErrorMessageKey.NOT_VERIFIED_GSM_CO) {
            onValidated()
        } else {
            // Both buttons only hide the sheet and neither one navigates, so the user stays on the
            // touch point list. Only the right button gets a text resource here.
            viewModel.bottomSheetManager.showBottomSheet(
                BasicSBottomSheet(
                    titleString = response?.title,
                    descriptionString = response?.content,
                    rightButtonTextResId = CommonFeatureR.string.bottom_sheet_button_text,
                    leftButtonAction = viewModel.bottomSheetManager::hideBottomSheet,
                    rightButtonAction = {
                        viewModel.bottomSheetManager.hideBottomSheet()
                    }
                )
            )
        }
    }
}
