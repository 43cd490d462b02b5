/*
 * Builds the pro touch-point menu, where each row opens an auction-related screen once the store
 * passes a validation check. LondonProTouchPointScreen shows a loading indicator or the menu based
 * on the view model's UI state. LondonProTouchPointContent turns each item in the success data
 * into a clickable row. handleValidationError sits between a tap and the navigation callback: it
 * asks the view model to validate the store for an action key, and either shows a bottom sheet for
 * a blocking error or lets the navigation go ahead.
 */
package com.jalvera.feature.london.pro.touchpoint

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.defaultTopAppBarColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.sbottomsheet.BasicSBottomSheet
import com.jalvera.common.extensions.addTestTag
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.R
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.domain.london.model.response.storevalidation.LondonErrorMessageKey
import com.jalvera.feature.london.components.pro.touchpointitem.ProTouchPointItem
import com.jalvera.feature.london.components.pro.touchpointitem.ProTouchPointItemData
import com.ixterio.theme.SColor
import java.util.UUID

/**
 * Hosts the menu inside the app's screen wrapper and a scaffold. It loads the data once, and it
 * picks what to render from the view model's UI state: Loading shows a spinner, Success shows the
 * menu, and any other state leaves the column empty.
 */
@Composable
fun LondonProTouchPointScreen(
    onBack: () -> Unit,
    navigateToAuctionSession: (sourcePage: String, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToAuctionList: (sourcePage: String) -> Unit,
    navigateToBuyNowAuction: (sourcePage: String, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToFavoriteAuction: (sourcePage: String) -> Unit,
    navigateToOfferedAuction: (sourcePage: String) -> Unit,
    navigateToOfferedAuctionOld: (sourcePage: String) -> Unit,
    navigateToBoughtAuction: (sourcePage: String) -> Unit,
    viewModel: LondonProTouchPointViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridgeProvider.current
    val systemUiController = rememberSystemUiController()

    // Runs after every successful recomposition, so the status bar color is set again whenever the
    // screen recomposes. A null login result counts as logged out because of the == true check.
    SideEffect {
        systemUiController.applyStatusBarColor(isProApp = appBridge.isLoggedIn() == true)
    }

    // The Unit key runs this only when the effect first enters composition, not on recompositions.
    // The add-on approval status read here is the value passed to initScreenData at that moment.
    LaunchedEffect(key1 = Unit) {
        viewModel.initScreenData(hasAddOnPackage = appBridge.approvedStatus)
    }

    // Sends the system back gesture through the same onBack callback that the top bar's arrow
    // uses, so both exits behave the same way.
    BackHandler {
        onBack()
    }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    SahiScreen(
        viewModel = viewModel
    ) {
        Scaffold(
            topBar = {
                _TopAppBar(
                    onBack = onBack,
                    appBridge = appBridge
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top
            ) {
                when (uiState) {
                    is LondonProTouchPointUiState.Loading -> {
                        SahiLoading()
                    }
                    is LondonProTouchPointUiState.Success -> {
                        // No view model is passed here, so the content resolves its own through
                        // hiltViewModel(). Within the same ViewModelStoreOwner this normally gives
                        // back the instance the screen already uses.
                        LondonProTouchPointContent(
                            navigateToAuctionSession = navigateToAuctionSession,
                            navigateToAuctionList = navigateToAuctionList,
                            navigateToBuyNowAuction = navigateToBuyNowAuction,
                            navigateToFavoriteAuction = navigateToFavoriteAuction,
                            navigateToOfferedAuction = navigateToOfferedAuction,
                            navigateToOfferedAuctionOld = navigateToOfferedAuctionOld,
                            navigateToBoughtAuction = navigateToBoughtAuction
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

@Composable
fun LondonProTouchPointContent(
    navigateToAuctionSession: (sourcePage: String, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToAuctionList: (sourcePage: String) -> Unit,
    navigateToBuyNowAuction: (sourcePage: String, hasUserLondonAddOnPackage: Boolean?) -> Unit,
    navigateToFavoriteAuction: (sourcePage: String) -> Unit,
    navigateToOfferedAuction: (sourcePage: String) -> Unit,
    navigateToOfferedAuctionOld: (sourcePage: String) -> Unit,
    navigateToBoughtAuction: (sourcePage: String) -> Unit,
    viewModel: LondonProTouchPointViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Anything other than Success gives null, and the list then renders no rows.
    val data = (uiState as? LondonProTouchPointUiState.Success)?.data
    // Read once per composition and handed to the session and buy-now destinations. Those are the
    // only two callbacks that take the add-on flag.
    val hasUserLondonAddOnPackage = LocalAppBridgeProvider.current.approvedStatus
    LazyColumn(modifier = Modifier.padding(vertical = 8.dp)) {
        // Each row's action first gives the view model a new random sourcePage and then branches
        // on the item type. Every tap therefore sends a fresh identifier to its destination, even
        // when the same row is tapped twice.
        items(data ?: emptyList()) { item ->
            ProTouchPointItem(
                data = ProTouchPointItemData(
                    label = stringResource(id = item.labelResId),
                    action = {
                        viewModel.sourcePage = UUID.randomUUID().toString()
                        when (item) {
                            // The session entry logs no EDR event before validation, unlike the
                            // other validated entries. It shares the VEHICLES_IN_TENDER key with
                            // the active and buy-now lists.
                            ProTouchPointType.AUCTION_SESSION -> {
                                handleValidationError(
                                    viewModel = viewModel,
                                    londonStoreAction = "VEHICLES_IN_TENDER"
                                ) {
                                    navigateToAuctionSession(
                                        viewModel.sourcePage.orEmpty(),
                                        hasUserLondonAddOnPackage
                                    )
                                }
                            }
                            // The click is logged before validation, so the event is recorded even
                            // when a blocking error later stops the navigation.
                            ProTouchPointType.ACTIVE_AUCTION -> {
                                viewModel.sendSearchEdrLog("VehiclesInAuctionClicked")
                                handleValidationError(
                                    viewModel = viewModel,
                                    londonStoreAction = "VEHICLES_IN_TENDER"
                                ) {
                                    navigateToAuctionList(viewModel.sourcePage.orEmpty())
                                }
                            }
                            ProTouchPointType.BUY_NOW_AUCTION -> {
                                viewModel.sendSearchEdrLog("PurchaseNowVehiclesClicked")
                                handleValidationError(
                                    viewModel = viewModel,
                                    londonStoreAction = "VEHICLES_IN_TENDER"
                                ) {
                                    navigateToBuyNowAuction(
                                        viewModel.sourcePage.orEmpty(),
                                        hasUserLondonAddOnPackage
                                    )
                                }
                            }
                            // Favorites are checked against their own MY_FAVORITE_TENDERS key
                            // rather than the tender key used by the three entries above.
                            ProTouchPointType.FAVORITE_AUCTION -> {
                                viewModel.sendSearchEdrLog("MyFavouiretedAuctionsClicked")
                                handleValidationError(
                                    viewModel = viewModel,
                                    londonStoreAction = "MY_FAVORITE_TENDERS"
                                ) {
                                    navigateToFavoriteAuction(viewModel.sourcePage.orEmpty())
                                }
                            }
                            // This entry and OFFERED_AUCTION_OLD log the same event name and use
                            // the same MY_BIDS key. Only the destination callback tells them
                            // apart.
                            ProTouchPointType.OFFERED_AUCTION -> {
                                viewModel.sendSearchEdrLog("MyOfferedAuctionsClicked")
                                handleValidationError(
                                    viewModel = viewModel,
                                    londonStoreAction = "MY_BIDS"
                                ) {
                                    navigateToOfferedAuction(viewModel.sourcePage.orEmpty())
                                }
                            }
                            ProTouchPointType.OFFERED_AUCTION_OLD -> {
                                viewModel.sendSearchEdrLog("MyOfferedAuctionsClicked")
                                handleValidationError(
                                    viewModel = viewModel,
                                    londonStoreAction = "MY_BIDS"
                                ) {
                                    navigateToOfferedAuctionOld(viewModel.sourcePage.orEmpty())
                                }
                            }
                            // This is the only entry that skips store validation and navigates
                            // right away. It also sends the same event name through both the
                            // search and the buyer EDR loggers.
                            ProTouchPointType.BOUGHT_AUCTION -> {
                                viewModel.sendSearchEdrLog("MyWonVehiclesClicked")
                                viewModel.sendBuyerEdrLog("MyWonVehiclesClicked")
                                navigateToBoughtAuction(viewModel.sourcePage.orEmpty())
                            }
                            else -> Unit
                        }
                    }
                ).apply {
                    // Sets the modifier on the item data after construction, giving every row full
                    // width and the shared list-item background.
                    modifier = Modifier.fillMaxWidth().background(color = SColor.Global.listItemBackground)
                }
            )
        }
    }
}

/**
 * The top bar has an empty title and only a back arrow. It sits inside a Surface with 4dp shadow
 * elevation so it casts a shadow over the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun _TopAppBar(onBack: () -> Unit, appBridge: AppBridgeProvider) {
    Surface(shadowElevation = 4.dp) {
        // The container color follows the same login check as the status bar, so the two stay
        // matched. A null login result falls back to the default color.
        TopAppBar(
            title = { },
            modifier = Modifier
                .fillMaxWidth()
                .addTestTag("top_app_bar"),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (appBridge.isLoggedIn() == true) SColor.Global.appBarColor else defaultTopAppBarColor
            ),
            navigationIcon = {
                IconButton(
                    onClick = onBack,
                    modifier = Modifier.addTestTag("ICON")
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Geri"
                    )
                }
            }
        )
    }
}

/**
 * Wraps a navigation action in an asynchronous store check. onNavigate runs inside the validation
 * callback, not when this function returns, so navigation waits for the response.
 */
private fun handleValidationError(
    viewModel: LondonProTouchPointViewModel,
    londonStoreAction: String,
    onNavigate: () -> Unit
) {
    // Navigation goes ahead when the response is null, when valid is true, when the message key is
    // NOT_VERIFIED_GSM_CO, or when the key is null or not blocking. For example, valid=false with
    // a null messageKey skips the sheet and still navigates.
    viewModel.validateStore(londonStoreAction) { validationResponse ->
        // A blocking error shows an info sheet; everything else continues to the target screen
        if (validationResponse?.valid != true &&
            validationResponse?.messageKey != "NOT_VERIFIED_GSM_CO" &&
            validationResponse != null
        ) {
            // Kept in a local val so the smart cast to non-null survives into the isBlockingError
            // extension, which is called with LondonErrorMessageKey as its receiver scope.
            val errorMessageKey = validationResponse.messageKey
            if (errorMessageKey != null && with(LondonErrorMessageKey) { errorMessageKey.isBlockingError() }) {
                // The sheet shows the header and content from the response as they are. Its only
                // button closes the sheet, and the user stays on this screen.
                viewModel.bottomSheetManager.showBottomSheet(
                    BasicSBottomSheet(
                        titleString = validationResponse.header,
                        descriptionString = validationResponse.content,
                        rightButtonTextResId = R.string.ok,
                        rightButtonAction = { viewModel.bottomSheetManager.hideBottomSheet() }
                    )
                )
                // Leaves the validation lambda early, so onNavigate below is skipped only in the
                // blocking-error case.
                return@validateStore
            }
        }
        onNavigate()
    }
}
