/*
 * Shows the auction-selling information page, gates its sell button behind login, and raises a
 * warning sheet when the view model reports an error. State from `OtobidLandingViewModel.uiState`
 * drives the scaffold: spinner while loading, then `Content` and the bottom bar. The sell button
 * and a deeplink both go through `handleLogin`. Signed-in users go straight to `onProceed`. Other
 * users go through the activity launcher, whose OK result also ends in `onProceed`. Two saveable
 * flags, `consumedDeeplink` and `shownErrorText`, stop the deeplink action and the error sheet
 * from repeating after recomposition or recreation.
 */
package com.jalvera.london.ui.otobid.otobidlanding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.edit
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.LocalAppNavigatorProvider
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.core.extensions.generateUuid
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.OtobidInformationResponse
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidPage
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.otobidlanding.bottomsheet.OtobidUnauthorizedUserWarning
import com.jalvera.london.ui.otobid.otobidlanding.error.ErrorType
import com.jalvera.london.ui.otobid.otobidlanding.item.bottombar.OtobidLandingBottomBar
import com.jalvera.london.ui.otobid.otobidlanding.item.bottombar.OtobidLandingBottomBarData
import com.jalvera.london.ui.otobid.otobidlanding.item.banner.OtobidLandingBanner
import com.jalvera.london.ui.otobid.otobidlanding.item.item.OtobidLandingItem
import com.jalvera.london.ui.otobid.otobidlanding.item.item.OtobidLandingItemData
import com.jalvera.london.ui.otobid.otobidlanding.item.title.OtobidLandingTitleData
import com.jalvera.london.ui.otobid.otobidlanding.item.title.OtobidLandingTitle
import com.jalvera.london.ui.otobid.otobidlanding.item.topbar.OtobidLandingTopBar
import com.jalvera.london.ui.otobid.otobidlanding.item.topbar.OtobidLandingTopBarData
import com.ixterio.theme.SColor

/**
 * Screen entry point; the three callbacks are handed down to `onProceed` and
 * `ValuationCreateError`, so navigation is decided by the caller and the view model rather than
 * here.
 */
@Composable
fun OtoBidLandingScreen(
    onClose: (isTriggerDeeplink: Boolean?) -> Unit,
    onNavigateToNextStep: (postAuctionTransactionData: PostAuctionTransactionData) -> Unit,
    onNavigateToBasicInfo: (postAuctionTransactionData: PostAuctionTransactionData) -> Unit,
    viewModel: OtobidLandingViewModel = hiltViewModel(),
) {
    // Used only to choose the status bar colour from the login state.
    val appBridge = LocalAppBridge.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Saveable, so after rotation or process recreation the deeplink is not replayed a second
    // time.
    var consumedDeeplink by rememberSaveable { mutableStateOf(false) }

    SahiScreen(viewModel) {
        val systemUiController: SystemUiController = rememberSystemUiController()

        // The `Unit` key runs this once per entry into composition; `== true` treats a null login
        // answer as logged out.
        LaunchedEffect(key1 = Unit) {
            systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        }

        val context = LocalContext.current
        val appNavigator = LocalAppNavigatorProvider.current

        // Runs in the composable body, not in an effect, so the flag is written on every
        // recomposition while the sell flag is true; it is always set to true, so repeat writes
        // leave the stored value unchanged.
        viewModel.transactionData?.let { transactionData ->
            if (transactionData.otoBidVehicleATSTransformData?.isSellOtoBid == true) {
                context.getSharedPreferences("LONDON_PREFERENCES", Context.MODE_PRIVATE).edit {
                    putBoolean("AUTOBID_LANDING_PAGE_SHOWN", true)
                }
            }
        }

        // The login screen's result comes back here; only `RESULT_OK` continues, so a cancelled
        // login leaves the user on this page with nothing logged.
        val loginLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.logSellAutoBidEdr(SellAutoBidAction.Logined, SellAutoBidPage.Login)
                // Goes to the sell flow directly after login without asking `isLoggedIn` again.
                onProceed(viewModel, onNavigateToNextStep, onNavigateToBasicInfo)
            }
        }

        // Deeplink auto-action fires only once content has loaded (`Success`) and only when the
        // transaction came from a deeplink; otherwise the user must tap the sell button.
        if (!consumedDeeplink) {
            with(uiState) {
                if (this is Success) {
                    if (viewModel.transactionData?.isFromDeeplink == true) {
                        LaunchedEffect(key1 = Unit) {
                            handleLogin(
                                viewModel,
                                loginLauncher,
                                context,
                                appNavigator,
                                onNavigateToNextStep,
                                onNavigateToBasicInfo
                            )
                            // Set after `handleLogin` returns, which may only have started the
                            // login screen, so the deeplink counts as handled even if that login
                            // is later cancelled.
                            consumedDeeplink = true
                        }
                    }
                }
            }
        }

        // Wrapping the whole scaffold lets sheets shown through `bottomSheetManager`, such as the
        // error warning below, appear over the page.
        SModalBottomSheetLayout(viewModel.bottomSheetManager) {
            Scaffold(
                topBar = {
                    OtobidLandingTopBar(
                        data = OtobidLandingTopBarData(
                            title = stringResource(R.string.otobid_landing_title),
                            onClose = {
                                viewModel.logSellAutoBidEdr(SellAutoBidAction.CancelClicked)
                                onClose.invoke(viewModel.transactionData?.isFromDeeplink)
                            }
                        )
                    )
                },
                bottomBar = {
                    with(uiState) {
                        if (this is Success) {
                            // The first button opens `whatsOtoBidUrl` with tracking parameters
                            // only when the response has one, but logs the click either way. The
                            // second button runs the same login gate as the deeplink path.
                            OtobidLandingBottomBar(
                                data = OtobidLandingBottomBarData(
                                    buttonList = listOf(
                                        OtobidLandingTitleData(stringResource(id = R.string.otobid_landing_bottom_bar_info)),
                                        OtobidLandingTitleData(stringResource(id = R.string.otobid_landing_bottom_bar_sell))
                                    ),
                                    isSellOtoBid = viewModel.transactionData?.otoBidVehicleATSTransformData?.isSellOtoBid,
                                    onFirstButtonClicked = {
                                        (uiState as Success).otobidInformationResponse?.whatsOtoBidUrl?.also { whatsOtobidUrl ->
                                            openUrl(context, appNavigator, viewModel.appendTrackingParams((whatsOtobidUrl)))
                                        }
                                        viewModel.logSellAutoBidEdr(SellAutoBidAction.DetailInfoClicked)
                                    },
                                    onSecondButtonClicked = {
                                        handleLogin(
                                            viewModel,
                                            loginLauncher,
                                            context,
                                            appNavigator,
                                            onNavigateToNextStep,
                                            onNavigateToBasicInfo
                                        )
                                    }
                                )
                            )
                        }
                    }
                }
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                ) {
                    // `Init` and `Loading` show the spinner. `Success` renders `Content` even with
                    // a null response. Any other state leaves the column empty, and errors reach
                    // the user through `landingErrorState` instead.
                    when (val state = uiState) {
                        is Init,
                        Loading -> SahiLoading()

                        is Success -> {
                            val response = state.otobidInformationResponse
                            Content(response)
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Composed while an error is set; the warning sheet is shown once for each error.
        viewModel.landingErrorState.value?.let { errorType ->
            ValuationCreateError(viewModel, context, appNavigator, errorType, onClose)
        }
    }
}

/**
 * Builds the list: banner, title, then one numbered block per entry of `textList`, each block made
 * of bold or plain text segments.
 */
@Composable
fun Content(response: OtobidInformationResponse?) {
    LazyColumn(modifier = Modifier
        .background(SColor.Global.backgroundColor)
        .fillMaxSize()) {
        // header
        item { OtobidLandingBanner() }

        // information title
        item {
            // A null response still renders the title slot, with null text and bold values.
            OtobidLandingTitle(
                data = OtobidLandingTitleData(
                    text = response?.title?.text,
                    bold = response?.title?.bold
                )
            )
        }

        // A null list yields only the banner and the title.
        val textLists = response?.textList.orEmpty()
        // Example: three entries give blocks numbered 1, 2 and 3; only the third gets `isLast =
        // true`, because `index == size - 1` holds only for index 2.
        textLists.forEachIndexed { index, textList ->
            val listTitle = arrayListOf<OtobidLandingTitleData>()
            textList.forEach {
                listTitle.add(
                    OtobidLandingTitleData(
                        text = it.text,
                        bold = it.bold
                    )
                )
            }
            // `listTitle` is built while the list content is declared, so each item captures its
            // own finished list and index.
            item {
                OtobidLandingItem(
                    data = OtobidLandingItemData(
                        index = index + 1,
                        list = listTitle
                    ),
                    isLast = index == textLists.size - 1
                )
            }
        }
    }
}

/**
 * Logged-out users get funnel and view events logged, then the login form, launched through
 * `launcher` so the result returns to the screen's callback. The left-menu funnel event is sent
 * only when the transaction came from the left menu. Logged-in users proceed at once.
 */
private fun handleLogin(
    viewModel: OtobidLandingViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    appNavigator: AppNavigatorProvider,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    onNavigateToBasicInfo: (PostAuctionTransactionData) -> Unit
) {
    if (!viewModel.isLoggedIn()) {
        if (viewModel.transactionData?.isFromLeftMenu == true) {
            viewModel.sendLoginFunnelEdr(SellAutoBidPage.LeftMenu, SellAutoBidAction.SellWithAutoBidClicked)
        }

        viewModel.logSellAutoBidEdr(SellAutoBidAction.SellWithAutoBidClicked)
        viewModel.logSellAutoBidEdr(SellAutoBidAction.Viewed, SellAutoBidPage.Login)

        // The callback value is passed as the fourth argument of `requestLauncherForm`. The track
        // id falls back to a fresh UUID when the transaction data or its `trackId` is null.
        viewModel.isSocialSignInNewDesign { isLoggedIn ->
            appNavigator.requestLauncherForm(
                context,
                launcher,
                com.jalvera.london.R.string.otobid_landing_login_title,
                isLoggedIn,
                viewModel.transactionData?.trackId ?: generateUuid()
            )
        }
    } else {
        onProceed(viewModel, onNavigateToNextStep, onNavigateToBasicInfo)
    }
}

/**
 * Both the direct path and the post-login path end here, so the view model's `onSellClicked` alone
 * chooses between the next-step and basic-info routes.
 */
private fun onProceed(
    viewModel: OtobidLandingViewModel,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    onNavigateToBasicInfo: (PostAuctionTransactionData) -> Unit
) {
    viewModel.onSellClicked(
        onNavigateToNextStep = onNavigateToNextStep,
        onNavigateToBasicInfo = onNavigateToBasicInfo
    )
}

/**
 * Opens the address in the app navigator's in-app web view rather than an external browser.
 */
private fun openUrl(
    context: Context,
    appNavigator: AppNavigatorProvider,
    url: String
) {
    appNavigator.openUrlInWebView(
        context = context, url = url
    )
}

/**
 * Composed only while `landingErrorState` holds an error; it shows the warning sheet and returns
 * no UI of its own.
 */
@Composable
fun ValuationCreateError(
    viewModel: OtobidLandingViewModel,
    context: Context,
    appNavigator: AppNavigatorProvider,
    errorType: ErrorType,
    onClose: (isTriggerDeeplink: Boolean?) -> Unit,
) {
    // Resolved during composition because `stringResource` is composable and cannot be called
    // inside the effect's coroutine.
    val textContent = stringResource(id = errorType.errorText)
    // Holds the string resource id of the last sheet shown; being saveable, the same error is not
    // shown again after recreation.
    var shownErrorText by rememberSaveable { mutableStateOf<Int?>(null) }
    // Restarts whenever the error type changes. The id check then skips the sheet if the new error
    // uses the same text as the last one shown.
    LaunchedEffect(errorType) {
        if (shownErrorText == errorType.errorText) return@LaunchedEffect
        shownErrorText = errorType.errorText
        // OK closes the screen with the deeplink flag, which may be null. The link in the text
        // opens a fixed help page in the web view.
        viewModel.bottomSheetManager.showBottomSheet(
            OtobidUnauthorizedUserWarning(
                textContent = textContent,
                linkInTextClicked = {
                    openUrl(context, appNavigator, "https://www.marketplace.example/otobid#SSS")
                },
                okButtonClicked = {
                    onClose.invoke(viewModel.transactionData?.isFromDeeplink)
                }
            )
        )
    }
}
