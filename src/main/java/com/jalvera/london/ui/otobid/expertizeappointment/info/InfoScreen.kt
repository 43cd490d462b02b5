/*
 * Renders the expertise information step of the sell-auto-bid flow. It has a top bar whose action
 * opens an exit warning sheet, a body driven by the view model's uiState, and a bottom bar that
 * hands transaction data to the next step. InfoScreen collects uiState and hosts everything inside
 * a modal sheet layout bound to the view model's bottomSheetManager, so sheets opened from the top
 * bar cover the scaffold. The bar helpers obtain InfoViewModel through hiltViewModel, and each
 * user action logs an event on WarningPage through sendSellOtobidEdrLog before acting.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.ExpertiseInformationResponse
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.london.ui.otobid.expertizeappointment.info.item.bottombar.ExpertiseInfoBottomBar
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.bottombar.ExpertiseInfoBottomBarData
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.expertiseinformationitem.ExpertiseInformationItem
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.expertiseinformationitem.ExpertiseInformationItemData
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.title.ExpertiseInformationTitle
import com.jalvera.london.ui.otobid.expertizeappointment.info.item.topbar.ExpertiseInformationTopBar
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.topbar.ExpertiseInformationTopBarData
import com.ixterio.theme.SColor

@Composable
fun InfoScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    viewModel: InfoViewModel = hiltViewModel()
) {
    val appBridgeProvider = LocalAppBridge.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // uiState stops updating while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    SahiScreen(viewModel) {
        val systemUiController = rememberSystemUiController()

        // Keyed on Unit, this runs once when the screen enters composition, not on every
        // recomposition, so the status bar color and the Viewed log happen once per entry;
        // comparing isLoggedIn() with true treats a null result as logged out.
        LaunchedEffect(Unit) {
            systemUiController.applyStatusBarColor(appBridgeProvider.isLoggedIn() == true)
            viewModel.sendSellOtobidEdrLog(
                SellAutoBidAction.Viewed,
                SellAutoBidPage.WarningPage
            )
        }

        // Because the Scaffold sits inside this layout, a sheet shown through the same
        // bottomSheetManager, such as ExitWarning from the top bar, overlays the whole screen.
        SModalBottomSheetLayout(viewModel.bottomSheetManager) {
            Scaffold(
                topBar = { InfoTopAppBar(appBridgeProvider, onClose) },
                content = { contentPadding ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(contentPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Init and Loading both show the spinner, and any other state leaves the
                        // column empty while the bars stay visible; the explicit cast in the
                        // Success branch is needed because uiState is a delegated property and
                        // cannot be smart-cast.
                        when (uiState) {
                            is Init, is Loading -> {
                                SahiLoading()
                            }

                            is Success ->
                                InfoContent((uiState as Success).data)

                            else -> {}
                        }
                    }
                },
                bottomBar = { InfoBottomBar(onNavigateToNextStep) }
            )
        }
    }
}

/**
 * The default hiltViewModel() gives the same instance as the screen's when called under the same
 * ViewModelStoreOwner, so this bottomSheetManager is the one the sheet layout observes.
 */
@Composable
fun InfoTopAppBar(
    appBridgeProvider: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: InfoViewModel = hiltViewModel()
) {
    // The primary sheet button logs CancelClicked and then calls onClose; the secondary button
    // only hides the sheet and logs nothing.
    ExpertiseInformationTopBar(
        data = ExpertiseInformationTopBarData(
            title = stringResource(R.string.R1),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarning(
                        onPrimaryButtonClicked = {
                            viewModel.sendSellOtobidEdrLog(
                                SellAutoBidAction.CancelClicked,
                                SellAutoBidPage.WarningPage
                            )
                            onClose()
                        },
                        onSecondaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        }
                    )
                )
            }
        )
    )
}

@Composable
fun InfoBottomBar(
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    viewModel: InfoViewModel = hiltViewModel()
) {
    // The click logs ApproveClicked before navigating; when transactionData is null, null is
    // passed to onNavigateToNextStep.
    ExpertiseInfoBottomBar(
        data = ExpertiseInfoBottomBarData(
            onClick = {
                viewModel.sendSellOtobidEdrLog(
                    SellAutoBidAction.ApproveClicked,
                    SellAutoBidPage.WarningPage
                )
                val transactionData = viewModel.transactionData?.let {
                    // A missing city name is replaced by the literal "Tüm iller" and the town name
                    // is copied unchanged, so it can stay null; for example city null and town "X"
                    // become city "Tüm iller" and town "X".
                    it.copy(
                        preSelectedCityName = it.preSelectedCityName ?: "Tüm iller",
                        preSelectedTownName = it.preSelectedTownName
                    )
                }
                onNavigateToNextStep(transactionData)
            }
        )
    )
}

@Composable
fun InfoContent(expertiseInformationResponse: ExpertiseInformationResponse?) {
    // A null response is allowed: the list then shows only the title item, with empty text and
    // null bold.
    LazyColumn(
        modifier = Modifier
            .background(SColor.Global.colors.background())
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxSize()
    ) {
        // The title is always the first item, even when textList is null or empty.
        item {
            ExpertiseInformationTitle(
                data = ExpertiseInformationItemData(
                    text = expertiseInformationResponse?.title?.text ?: "",
                    bold = expertiseInformationResponse?.title?.bold
                )
            )
        }
        // Each textList entry becomes its own lazy item, in list order and without a key, and a
        // null text is shown as an empty string.
        expertiseInformationResponse?.textList?.forEach {
            item {
                ExpertiseInformationItem(
                    data = ExpertiseInformationItemData(
                        text = it.text ?: "",
                        bold = it.bold
                    )
                )
            }
        }
    }
}
