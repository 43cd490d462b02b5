/*
 * Shows the outcome of a vehicle pre-valuation and sends the user on from it.
 * VehicleValuationSuccessScreen watches the view model's uiState and shows a loader or opens a
 * category track on error. On success it hands the payload to Content. A second flow,
 * auctionResponse, is filled by fetchOtobidTransformAuction and decides between the meta-valuation
 * and the category track. Content reads viewModel.transactionData to pick an offer-fail card or an
 * offer-success card built from the response. The back button and the top bar action both raise
 * the same exit-warning sheet through the shared bottomSheetManager.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.LocalAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.feature.navigation.AppNavigatorProvider
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.otobid.otobiddynamicscreen.response.PreValuationInformationResponse
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarningVertical
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.topbar.VehicleValuationSuccessTopBar
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.topbar.VehicleValuationSuccessTopBarData
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleinformation.VehicleInformation
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleinformation.VehicleInformationData
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleofferfail.VehicleOfferFail
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleofferfail.VehicleOfferFailData
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleoffersuccess.VehicleOfferSuccess
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleoffersuccess.VehicleOfferSuccessData
import com.jalvera.london.ui.otobid.vehiclevaluationsuccess.item.vehicleoffersuccess.VehicleOfferSuccessItemData
import com.ixterio.theme.SColor
import androidx.compose.material3.Scaffold
import java.util.UUID

@Composable
fun VehicleValuationSuccessScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    viewModel: VehicleValuationSuccessViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridge.current
    val appNavigator = LocalAppNavigator.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Back is always intercepted, so system back never leaves the screen directly. It shows the
    // exit sheet: the primary button logs CancelClicked and closes, the secondary button only
    // hides the sheet, and the third button starts the transform-auction request whose result is
    // handled by the auctionResponse effect below.
    BackHandler(enabled = true) {
        viewModel.bottomSheetManager.showBottomSheet(
            ExitWarningVertical(
                onPrimaryButtonClicked = {
                    viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                    onClose()
                },
                onSecondaryButtonClicked = {
                    viewModel.bottomSheetManager.hideBottomSheet()
                },
                nowPostClassifiedButtonClicked = {
                    viewModel.fetchOtobidTransformAuction()
                }
            )
        )
    }

    SahiScreen(
        viewModel = viewModel
    ) {

        val systemUiController = rememberSystemUiController()

        LaunchedEffect(Unit) {
            // Comparing with true means any result other than true, including null, applies the
            // logged-out status bar color.
            systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        }

        SModalBottomSheetLayout(viewModel.bottomSheetManager) {
            Scaffold(
                topBar = {
                    VehicleValuationSuccessTopBar(
                        VehicleValuationSuccessTopBarData(
                            title = stringResource(R.string.V2),
                            onActionClick = {
                                viewModel.bottomSheetManager.showBottomSheet(
                                    ExitWarningVertical(
                                        onPrimaryButtonClicked = {
                                            viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                                            onClose()
                                        },
                                        onSecondaryButtonClicked = {
                                            viewModel.bottomSheetManager.hideBottomSheet()
                                        },
                                        nowPostClassifiedButtonClicked = {
                                            viewModel.fetchOtobidTransformAuction()
                                        }
                                    )
                                )
                            }
                        )
                    )
                }
            ) { innerPadding ->
                Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                    // Init and Loading share the loader, and states not listed here render nothing
                    // inside the column.
                    when (uiState) {

                        is Loading, is Init -> {
                            SahiLoading()
                        }

                        is Error -> {
                            val errorContext = LocalContext.current
                            // Keyed on uiState, so the track opens once per distinct Error value
                            // rather than on every recomposition. Each launch uses a fresh random
                            // transaction id.
                            LaunchedEffect(uiState) {
                                appNavigator.openCategoryTrack(errorContext, "3517", UUID.randomUUID().toString())
                            }
                        }

                        is Success -> {
                            // The explicit cast is needed because uiState is a delegated property,
                            // which Kotlin cannot smart-cast after the is check.
                            Content(
                                response = (uiState as Success).data,
                                onNavigateToNextStep = onNavigateToNextStep,
                                appNavigator = appNavigator,
                                context = LocalContext.current
                            )
                        }

                        else -> {}
                    }

                }
            }
        }
    }

    // Collected outside SahiScreen, so the navigation effect below runs whichever uiState branch
    // is showing.
    val auctionResponse by viewModel.auctionResponse.collectAsStateWithLifecycle()

    // Once the auction response arrives, continue to the next step of the posting flow
    val context = LocalContext.current
    // Runs again for each new auctionResponse value, and a null value does nothing.
    LaunchedEffect(auctionResponse) {
        auctionResponse?.let {

            val transactionID = UUID.randomUUID().toString()
            // Worked cases: a wizardNextStep of "MobileAuth" with a classifiedId keeps the path
            // "MobileAuth", which is in the list below, so openMetaValuation is used. A null
            // wizardNextStep, or a null classifiedId, gives "CategoryLevel0", which is not in the
            // list, so the funnel log and the category track follow.
            var path = it.wizardNextStep ?: "CategoryLevel0"

            // Without a classified the flow starts from the first category level
            if (it.classifiedId == null) {
                path = "CategoryLevel0"
            }

            val pathName = path

            val filterList = listOf(
                "PostClassified",
                "COUpdateValidation",
                "TcknValidation",
                "MobileAuth",
                "EidsValidation"
            )

            if (filterList.contains(pathName)) {
                // Passes the collected auctionResponse and the same transactionID. preValuationId
                // is null when the view model holds no transaction data.
                appNavigator.openMetaValuation(context, auctionResponse, transactionID, viewModel.transactionData?.preValuationId)
            } else {
                // The funnel log and the navigation share transactionID, so the logged track id
                // matches the opened track.
                viewModel.sendClassifiedFunnelLog(SellAutoBidAction.PostAdClick, trackId = transactionID)
                appNavigator.openCategoryTrack(context, "3517", transactionID)
            }
        }
    }
}

/**
 * Renders the valuation result as a lazy list: a vehicle header, then either the fail card or the
 * success card. Its hiltViewModel default resolves against the same ViewModelStoreOwner as the
 * screen, so when called from there it gets the screen's instance and reads the same
 * transactionData.
 */
@Composable
fun Content(
    response: PreValuationInformationResponse?,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    appNavigator: AppNavigatorProvider,
    context: Context,
    viewModel: VehicleValuationSuccessViewModel = hiltViewModel(),
) {

    // Keyed on Unit, so the display logs fire once each time Content enters composition. The "-1"
    // check mirrors the card choice below, and a null transactionData falls into the else branch
    // because null is not equal to "-1".
    LaunchedEffect(key1 = Unit, block = {

        val data = viewModel.transactionData

        if(data?.preValuationValue == "-1"){
            viewModel.sendEdrLog(SellAutoBidAction.AuctionBeginnigPriceNotDisplayed)
        }else{
            viewModel.sendEdrLog(SellAutoBidAction.AuctionBeginnigPriceDisplayed)
            // The screen event is logged only when a price is displayed.
            viewModel.logScreenEvent()
        }
    })

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(SColor.Global.background)
    ) {
        item {
            VehicleInformation(
                VehicleInformationData(
                    viewModel.transactionData?.carIcon,
                    viewModel.transactionData?.vehicleInformation
                )
            )
        }

        // The string "-1" selects the fail card, and any other value, including a missing
        // transactionData, selects the success card.
        if (viewModel.transactionData?.preValuationValue == "-1") {
            // display error message here
            item {
                // The button logs the click, logs a funnel event with its own random id, then
                // requests the transform auction. Navigation then happens in the auctionResponse
                // effect, which generates a separate transaction id.
                VehicleOfferFail(
                    VehicleOfferFailData(
                        onButtonClicked = {

                            viewModel.sendEdrLog(SellAutoBidAction.PostClassifiedButtonClicked)

                            val transID = UUID.randomUUID().toString()

                            viewModel.sendClassifiedFunnelLog(
                                SellAutoBidAction.PostAdClick,
                                trackId = transID
                            )

                            viewModel.fetchOtobidTransformAuction()
                        }
                    )
                )
            }
        } else {
            // A null response or a null textList becomes an empty list, so the success card always
            // receives a non-null list.
            val texts = response?.textList?.map {
                VehicleOfferSuccessItemData(
                    text = it.text,
                    bold = it.bold
                )
            } ?: listOf()

            // display success message here
            item {
                // Title and price are passed through as nullable. The button forwards
                // transactionData, which may be null, to onNavigateToNextStep after logging
                // MakeFreeAppointmentClicked.
                VehicleOfferSuccess(
                    VehicleOfferSuccessData(
                        title = response?.title,
                        price = response?.price,
                        information = texts,
                        onButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.MakeFreeAppointmentClicked)

                            onNavigateToNextStep(viewModel.transactionData)

                        }
                    )
                )
            }
        }
    }

}
