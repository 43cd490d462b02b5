/*
 * Renders the landing screen for selling a vehicle through the auto-bid flow and turns its button
 * taps into login or the next step. OtoBidLandingScreen collects the view model's uiState. It
 * shows a loading indicator until the state is Success, then lays out the top bar, a two-button
 * bottom bar and the Content list built from the domain model. A deeplink arrival and the second
 * button both go through handleSellWithAutoBid, which either opens login with a result launcher or
 * calls viewModel.onContinue; a successful login result also ends in onContinue. Errors from the
 * view model surface through ValuationCreateError as a bottom sheet, and web pages open through
 * the legacy navigator.
 */
package com.jalvera.feature.otobid.ui.otobidlanding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.edit
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.core.extensions.generateUuid
import com.jalvera.domain.otobid.model.OtobidInformationDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.model.OtoBidVehicleATSTransformData
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.TriggerPage
import com.jalvera.feature.otobid.ui.otobidlanding.bottomsheet.OtobidUnauthorizedUserWarning
import com.jalvera.feature.otobid.ui.otobidlanding.error.ErrorType
import com.jalvera.feature.otobid.ui.otobidlanding.item.banner.OtobidLandingBanner
import com.jalvera.feature.otobid.ui.otobidlanding.item.bottombar.OtobidLandingBottomBar
import com.jalvera.feature.otobid.ui.otobidlanding.item.bottombar.OtobidLandingBottomBarData
import com.jalvera.feature.otobid.ui.otobidlanding.item.item.OtobidLandingItem
import com.jalvera.feature.otobid.ui.otobidlanding.item.item.OtobidLandingItemData
import com.jalvera.feature.otobid.ui.otobidlanding.item.title.OtobidLandingTitle
import com.jalvera.feature.otobid.ui.otobidlanding.item.title.OtobidLandingTitleData
import com.jalvera.feature.otobid.ui.otobidlanding.item.topbar.OtobidLandingTopBar
import com.jalvera.feature.otobid.ui.otobidlanding.item.topbar.OtobidLandingTopBarData
import com.ixterio.theme.SColor

@Composable
internal fun OtoBidLandingScreen(
    onClose: (Boolean) -> Unit,
    onNavigateToNextStep: (String?, String?, TriggerPage?, String?, PreSelectedAddressUiModel?) -> Unit,
    onNavigateToBasicInfo: (String?, String?, String?, PreSelectedAddressUiModel?) -> Unit,
    viewModel: OtobidLandingViewModel = hiltViewModel()
) {
    // Because uiState is a delegated property, each recomposition reads the latest state, and the
    // click lambdas below read it again at the moment they run.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Kept with rememberSaveable so it survives configuration changes; this stops the deeplink
    // from starting handleSellWithAutoBid a second time after the screen is recreated.
    val consumedDeeplink = rememberSaveable { mutableStateOf(false) }

    SahiScreen(viewModel = viewModel) {
        val context = LocalContext.current
        // The cast requires the provided navigator to be a LegacyAppNavigatorProvider; any other
        // implementation throws ClassCastException here.
        val legacyAppNavigator = LocalLegacyAppNavigator.current as LegacyAppNavigatorProvider

        // This runs on every recomposition while isSellOtoBid is true, writing the same boolean
        // again each time; the KTX edit block applies asynchronously by default.
        if (viewModel.vehicleAtsData?.isSellOtoBid == true) {
            context.getSharedPreferences("LONDON_PREFERENCES", Context.MODE_PRIVATE).edit {
                putBoolean("AUTOBID_LANDING_PAGE_SHOWN", true)
            }
        }

        // Only RESULT_OK is handled, so a cancelled login leaves the user on this screen and sends
        // no event.
        val loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult> =
            rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.sendSellAutoBidEdr(
                        SellAutoBidAction.Logined,
                        SellAutoBidPage.Login
                    )

                    // This receives the same navigation callbacks as the logged-in branch of
                    // handleSellWithAutoBid, so both paths reach the same next step.
                    viewModel.onContinue(
                        onNavigateToNextStep = onNavigateToNextStep,
                        onNavigateToBasicInfo = onNavigateToBasicInfo
                    )
                }
            }

        // Defined locally so it can capture context, the navigator and loginLauncher. A logged-out
        // user gets two or three analytics events and then the login screen; a logged-in user goes
        // straight to onContinue.
        fun handleSellWithAutoBid() {
            if (!viewModel.isLoggedIn()) {
                // The login funnel event is sent only when the screen was opened from the left
                // menu.
                if (viewModel.isFromLeftMenu){
                    viewModel.sendLoginFunnelEdr(
                        page = SellAutoBidPage.LeftMenu,
                        action = SellAutoBidAction.SellWithAutoBidClicked
                    )
                }
                viewModel.sendSellAutoBidEdr(SellAutoBidAction.SellWithAutoBidClicked)
                viewModel.sendSellAutoBidEdr(SellAutoBidAction.Viewed, SellAutoBidPage.Login)

                // Login opens only once isSocialSignInNewDesign delivers the flag to this
                // callback. When sourceId is null, each call generates a fresh UUID.
                viewModel.isSocialSignInNewDesign { newDesign ->
                    legacyAppNavigator.openLoginForResult(
                        context = context,
                        activityResultLauncher = loginLauncher,
                        pendingAction = R.string.otobid_login_pending_action,
                        isNewLogin = newDesign,
                        sourceId = viewModel.sourceId ?: generateUuid()
                    )
                }
            } else {
                viewModel.onContinue(
                    onNavigateToNextStep = onNavigateToNextStep,
                    onNavigateToBasicInfo = onNavigateToBasicInfo
                )
            }
        }

        // Nothing is triggered while the state is Init or Loading; the deeplink acts only after
        // data arrives and only while it is not yet consumed.
        if (!consumedDeeplink.value && uiState is OtobidLandingUiState.Success && viewModel.isFromDeeplink) {
            // Keyed on Unit, the effect starts once while this branch is composed. Setting
            // consumedDeeplink makes the condition false, which removes the branch on the next
            // recomposition.
            LaunchedEffect(Unit) {
                handleSellWithAutoBid()
                consumedDeeplink.value = true
            }
        }

        Scaffold(
            topBar = {
                val whatAutoBid = stringResource(R.string.otobid_landing_top_bar_title)
                OtobidLandingTopBar(
                    OtobidLandingTopBarData(
                        title = whatAutoBid,
                        onClose = {
                            viewModel.sendSellAutoBidEdr(SellAutoBidAction.CancelClicked)
                            onClose(viewModel.isFromDeeplink)
                        }
                    )
                )
            },
            bottomBar = {
                if (uiState is OtobidLandingUiState.Success) {
                    // Labels are resolved here because stringResource can only be called from
                    // composable code, not from the click lambdas.
                    val detailInfoClicked = stringResource(R.string.otobid_landing_detail_info)
                    val sellClicked = stringResource(R.string.otobid_landing_sell)
                    // A null value gives isSellOtoBid false for the bar.
                    val vehicleATSData: OtoBidVehicleATSTransformData? = viewModel.vehicleAtsData
                    OtobidLandingBottomBar(
                        OtobidLandingBottomBarData(
                            buttonList = listOf(
                                OtobidLandingTitleData(detailInfoClicked),
                                OtobidLandingTitleData(sellClicked)
                            ),
                            isSellOtoBid = vehicleATSData?.isSellOtoBid == true,
                            onFirstButtonClicked = {
                                (uiState as OtobidLandingUiState.Success).data?.whatsOtoBidUrl?.let {
                                    // This runs only when both data and whatsOtoBidUrl are
                                    // non-null, after buildUrlWithTrackId has rewritten the URL.
                                    // The two tracking calls after this block run even when no
                                    // link opens.
                                    openLink(
                                        context = context,
                                        legacyAppNavigator = legacyAppNavigator,
                                        url = viewModel.buildUrlWithTrackId(it)
                                    )
                                }
                                viewModel.sendSellAutoBidEdr(SellAutoBidAction.DetailInfoClicked)
                                viewModel.trackScreenView()
                            },
                            onSecondButtonClicked = {
                                if (viewModel.isFromMyAccount) {
                                    // Users coming from My Account get an extra page-specific
                                    // event. When they are logged out, handleSellWithAutoBid then
                                    // sends SellWithAutoBidClicked once more with its own page.
                                    viewModel.sendSellAutoBidEdr(
                                        SellAutoBidAction.SellWithAutoBidClicked,
                                        SellAutoBidPage.MyAccountWhatIsAutoBidPage
                                    )
                                }
                                handleSellWithAutoBid()
                            }
                        )
                    )
                }
            }
        ) { innerPadding ->
            Column(
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Init and Loading share the loading indicator; Success passes its data to
                // Content, and that data may be null.
                when (uiState) {
                    is OtobidLandingUiState.Init, OtobidLandingUiState.Loading -> {
                        SahiLoading()
                    }

                    is OtobidLandingUiState.Success -> {
                        Content(
                            model = (uiState as OtobidLandingUiState.Success).data
                        )
                    }
                }
            }
        }

        // While non-null, ValuationCreateError shows the warning bottom sheet once for this error
        // type.
        val errorType = viewModel.errorState2.value
        // onClose is handed on so the sheet's OK button closes the screen with the same
        // isFromDeeplink flag that the top bar's close button uses.
        errorType?.let { ValuationCreateError(viewModel, context, legacyAppNavigator, it, onClose) }
    }
}

/**
 * Both the bottom bar and the error sheet open pages through this single path. A null context is
 * passed to openWebPage unchanged.
 */
private fun openLink(
    context: Context?,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    url: String
) {
    legacyAppNavigator.openWebPage(context, url)
}

/**
 * The order of the item calls fixes the order on screen: banner first, then title, then one
 * numbered step per textList entry.
 */
@Composable
fun Content(model: OtobidInformationDomainModel?) {
    LazyColumn(
        modifier = Modifier
            .background(SColor.Global.white)
            .fillMaxSize()
    ) {
        // The animation and title items are always emitted, even when the model is null; the title
        // then gets null text and bold false.
        item {
            OtobidLandingBanner()
        }

        item {
            OtobidLandingTitle(
                OtobidLandingTitleData(
                    text = model?.title?.text,
                    bold = model?.title?.bold == true
                ))
        }

        // Each outer entry becomes one numbered step: index 0 is shown as 1, and only the last
        // entry gets hideIcon, so a list of three gives numbers 1, 2, 3 with hideIcon on the third.
        model?.textList?.let { textLists ->
            textLists.forEachIndexed { index, textList ->
                val list = arrayListOf<OtobidLandingTitleData>().apply {
                    // Each inner entry is copied in order into a new OtobidLandingTitleData, so an
                    // empty inner list yields a step with no lines.
                    textList.forEach {
                        add(
                            element = OtobidLandingTitleData(
                                text = it.text,
                                bold = it.bold
                            )
                        )
                    }
                }
                // The lambda captures index and list from this loop iteration, so each step keeps
                // its own number and lines.
                item {
                    OtobidLandingItem(
                        OtobidLandingItemData(
                            index = index + 1,
                            list = list
                        ),
                        hideIcon = index == textLists.size - 1
                    )
                }
            }
        }
    }
}

/**
 * Shows the warning bottom sheet for an error, at most once for each distinct error text.
 */
@Composable
internal fun ValuationCreateError(
    viewModel: OtobidLandingViewModel,
    context: Context?,
    legacyAppNavigator: LegacyAppNavigatorProvider,
    errorType: ErrorType,
    onClose: (Boolean) -> Unit
) {
    // Resolved during composition because the LaunchedEffect body below cannot call
    // stringResource.
    val textContent = stringResource(id = errorType.errorText)
    // Saved across recreation, this remembers the last error text shown, so recomposition or
    // rotation with the same error does not reopen the sheet.
    var shownErrorText by rememberSaveable { mutableStateOf<Int?>(null) }
    // The effect restarts whenever errorType changes. For example, if two ErrorType values share
    // one errorText, the second returns early and no new sheet appears.
    LaunchedEffect(errorType) {
        if (shownErrorText == errorType.errorText) return@LaunchedEffect
        shownErrorText = errorType.errorText
        // The sheet's link opens a fixed help page through openLink, while its OK button closes
        // the screen through onClose.
        viewModel.bottomSheetManager.showBottomSheet(
            sBottomSheetContent = OtobidUnauthorizedUserWarning(
                textContent = textContent,
                linkInTextClicked = {
                    openLink(context, legacyAppNavigator, "https://www.classifieds.example/otobid#SSS")
                },
                okButtonClicked = {
                    onClose(viewModel.isFromDeeplink)
                }
            )
        )
    }
}
