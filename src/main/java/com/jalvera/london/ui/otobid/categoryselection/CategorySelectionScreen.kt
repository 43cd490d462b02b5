/*
 * Renders the category selection step of the auto-bid selling flow. The screen composable collects
 * the view model's UI state and shows a loader for Init or Loading. On Success it shows the
 * content list, and any other state leaves the column empty. The content composable asks the view
 * model to turn the Success data into item data, then renders a header, an info alert and one row
 * per item. While doing so it writes into a saveable flag whether any category is unavailable, and
 * the screen reads that flag to show a bottom bar linking to a general listing flow. Each private
 * composable fetches the view model through hiltViewModel() with the default owner, so they share
 * the screen's instance and its bottom sheet manager.
 */
package com.jalvera.london.ui.otobid.categoryselection

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.DividerColor
import com.jalvera.common.components.theme.LinkTextColor
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.LocalAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.london.ui.otobid.item.categoryselection.CategorySelectionItemData
import com.jalvera.london.ui.otobid.item.categoryselection.CategorySelectionItem
import com.jalvera.london.ui.otobid.item.categoryselection.CategorySelectionPassiveItem
import com.jalvera.london.ui.otobid.item.categoryselectionpackage.CategorySelectionPackageItem
import com.jalvera.london.ui.otobid.item.categoryselectionpackage.CategorySelectionPackageItemData
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.london.ui.otobid.item.vehiclevaluationtop.VehicleValuationTopItem
import com.jalvera.london.ui.otobid.item.vehiclevaluationtop.VehicleValuationTopItemData
import java.util.UUID

/**
 * Hosts the top bar, the optional bottom bar and the state-driven body; the navigation callbacks
 * are passed down to the content, which calls them only with non-null transaction data.
 */
@Composable
fun CategorySelectionScreen(
    onBack: () -> Unit,
    onClose: (isFromDeeplink: Boolean?) -> Unit,
    onNavigateToNextStep: (postAuctionData: PostAuctionTransactionData) -> Unit,
    onNavigateToBasicInfo: (postAuctionData: PostAuctionTransactionData) -> Unit,
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    // The cast throws a ClassCastException if the provided bridge is not an AppBridgeProvider.
    val bridge = LocalAppBridge.current as AppBridgeProvider
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Starts hidden and survives configuration changes; only the content composable sets it, after
    // it has built the item list.
    val bottomBarVisibility = rememberSaveable { mutableStateOf(false) }

    // System back always goes straight to onBack; unlike the close icon, it shows no exit warning.
    BackHandler(enabled = true) {
        onBack()
    }

    // Keyed on Unit, so onContinueClicked runs once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.onContinueClicked()
    }

    SahiScreen(
        viewModel = viewModel,
    ) {
        val systemUiController = rememberSystemUiController()
        LaunchedEffect(key1 = Unit) {
            // Comparing with true makes a null login result count as logged out; the same check
            // drives isProApp in the top bar.
            systemUiController.applyStatusBarColor(bridge.isLoggedIn() == true)
        }

        // The sheet shown by the top bar's close action is hosted here, so it overlays the whole
        // scaffold.
        SModalBottomSheetLayout(sBottomSheetManager = viewModel.bottomSheetManager) {
            Scaffold(
                topBar = { CategorySelectionTopAppBar(bridge, onClose) },
                bottomBar = {
                    if (bottomBarVisibility.value) {
                        CategorySelectionBottomAppBar()
                    }
                },
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only Init, Loading and Success draw anything; any other state leaves the
                    // column blank.
                    when (uiState.value) {
                        is Init, is Loading -> {
                            SahiLoading()
                        }
                        is Success -> {
                            CategorySelectionContent(
                                onNavigateToNextStep = onNavigateToNextStep,
                                onNavigateToBasicInfo = onNavigateToBasicInfo,
                                isBottomNavigationVisible = bottomBarVisibility,
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}

@Composable
private fun CategorySelectionTopAppBar(
    bridge: AppBridgeProvider,
    onClose: (isFromDeeplink: Boolean?) -> Unit,
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    // The close action opens an exit warning instead of closing at once. Confirming logs
    // CancelClicked and passes isFromDeeplink, which is null when postAuctionData is null.
    // Dismissing only hides the sheet.
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(id = R.string.category_selection_screen_title),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarning(
                        onPrimaryButtonClicked = {
                            viewModel.logSellAutoBidAction(SellAutoBidAction.CancelClicked)
                            onClose.invoke(viewModel.postAuctionData?.isFromDeeplink)
                        },
                        onSecondaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        },
                    ),
                )
            },
            isProApp = bridge.isLoggedIn() == true,
        ),
    )
}

@Composable
private fun CategorySelectionContent(
    onNavigateToNextStep: (postAuctionData: PostAuctionTransactionData) -> Unit,
    onNavigateToBasicInfo: (postAuctionData: PostAuctionTransactionData) -> Unit,
    isBottomNavigationVisible: MutableState<Boolean>,
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    // Collects the same flow again; any state other than Success yields null, so the steps below
    // must tolerate a null response.
    val response = viewModel.uiStateFlow.collectAsStateWithLifecycle().value.let {
        if (it is Success) it.data else null
    }
    // The wrappers drop null transaction data, so a navigation callback runs only when the item
    // supplies a non-null value.
    val vehicleValuationItems = viewModel.toVehicleValuationItems(
        data = response,
        onNavigateToNextStep = { it?.let(onNavigateToNextStep) },
        onNavigateToBasicInfo = { it?.let(onNavigateToBasicInfo) },
    )

    LazyColumn(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        item {
            // The header slot is always added but stays empty when prettyLinks is null.
            response?.prettyLinks?.let { prettyLinks ->
                VehicleValuationTopItem(
                    vehicleValuationTopData = VehicleValuationTopItemData(vehicleSelection = prettyLinks),
                )
            }
        }

        item {
            OtoBidInfoAlertItem(text = R.string.category_selection_info_text)
        }

        // A null item list from the view model is treated as empty, which also hides the bottom
        // bar.
        val list = vehicleValuationItems ?: emptyList()
        // Only an explicit false counts. For example, items with available true and null give
        // false, so the bar stays hidden. Items with true and false give true, so the bar shows.
        isBottomNavigationVisible.value = list.any {
            it is CategorySelectionItemData && it.available == false
        }

        items(list.size) { index ->
            when (val item = list[index]) {
                is CategorySelectionItemData -> {
                    // Only an explicit true renders the active row. A null availability falls to
                    // the passive row, even though it does not turn on the bottom bar.
                    if (item.available == true) {
                        CategorySelectionItem(item)
                    } else {
                        CategorySelectionPassiveItem(item)
                    }
                }
                is CategorySelectionPackageItemData -> {
                    CategorySelectionPackageItem(item)
                }
            }
        }
    }
}

/**
 * Offers a way out of this flow to the general listing flow; it is shown only while at least one
 * category is unavailable.
 */
@Composable
private fun CategorySelectionBottomAppBar(
    viewModel: CategorySelectionViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Throws a ClassCastException if the provided navigator is not an AppNavigatorProvider.
    val navigator = LocalAppNavigator.current as AppNavigatorProvider

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = DividerColor),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Builds one string with two styles: the prompt in secondary colour, then the action
            // in link colour, joined by a leading space.
            val text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = SecondaryTextColor,
                        fontSize = 12.sp,
                    ),
                ) {
                    append(stringResource(R.string.category_selection_cannot_find_category))
                }
                withStyle(
                    style = SpanStyle(
                        color = LinkTextColor,
                        fontSize = 12.sp,
                    ),
                ) {
                    append(" " + stringResource(R.string.category_selection_proceed_to_listing))
                }
            }

            // The click offset is ignored, so a tap anywhere on the text runs this. A fresh UUID
            // is made per tap and passed to both the PostAdClick log and openCategoryTrack,
            // linking the event to that navigation with the fixed category id.
            ClickableText(
                text = text,
                onClick = {
                    val trackingGuid = UUID.randomUUID().toString()

                    viewModel.logPostClassifiedAction(
                        sellAutoBidAction = SellAutoBidAction.PostAdClick,
                        trackId = trackingGuid,
                    )

                    navigator.openCategoryTrack(
                        context = context,
                        categoryId = "3517",
                        trackId = trackingGuid,
                    )
                },
            )
        }
    }
}
