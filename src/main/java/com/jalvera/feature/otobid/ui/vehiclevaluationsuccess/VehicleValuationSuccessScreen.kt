/*
 * Renders the outcome of a vehicle valuation inside a Scaffold and routes the user onward from it.
 * The screen collects the view model's uiState and shows a loading indicator, the valuation
 * content, or a jump to the error screen. Inside the content, one of two offer cards is chosen by
 * whether valuationId equals "-1". The back press and the top-bar action open the same
 * exit-warning bottom sheet. Its post-classified button and the failure card's button both call
 * fetchOtobidTransformAuction, and an effect at the end of the screen turns the result, collected
 * from errorState3, into either a wizard launch or an error navigation.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.jalvera.domain.otobid.model.OtobidTransformAuctionDomainModel
import com.jalvera.domain.otobid.model.PreValuationInformationDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.extensions.toAuctionUiModel
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarningVertical
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.topbar.VehicleValuationSuccessTopBarData
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.topbar.VehicleValuationSuccessTopBar
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleinformation.VehicleInformation
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleinformation.VehicleInformationData
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleofferfail.VehicleOfferFail
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleofferfail.VehicleOfferFailData
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleoffersuccess.VehicleOfferSuccess
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleoffersuccess.VehicleOfferSuccessData
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.item.vehicleoffersuccess.VehicleOfferSuccessItemData
import com.ixterio.theme.SColor
import java.util.UUID

/**
 * Hosts the whole flow: onClose is called only from the exit sheet's secondary button, and
 * onNavigateToNextStep is passed down unchanged to the success card's button.
 */
@Composable
internal fun VehicleValuationSuccessScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (
        classifiedId: String,
        auctionId: String,
        address: OtobidTransformAuctionDomainModel.Address,
        vehicleValuation: OtobidTransformAuctionDomainModel.VehicleValuation,
        city: OtobidTransformAuctionDomainModel.CityDistrict,
    ) -> Unit,
    viewModel: VehicleValuationSuccessViewModel = hiltViewModel()
) {
    val navigator = LocalLegacyAppNavigator.current
    // Collected with lifecycle awareness, so updates stop being gathered while the screen is below
    // the started state; reading .value in the when below recomposes on each change.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Enabled unconditionally, so every system back press while this screen is composed shows the
    // exit warning instead of leaving; leaving happens through the sheet's secondary button, which
    // logs CancelClicked before calling onClose.
    BackHandler(enabled = true) {
        viewModel.bottomSheetManager.showBottomSheet(
            sBottomSheetContent = ExitWarningVertical(
                onSecondaryButtonClicked = {
                    viewModel.sendSellAutoBidLog(action = SellAutoBidAction.CancelClicked)
                    onClose()
                },
                onPrimaryButtonClicked = { viewModel.bottomSheetManager.hideBottomSheet() },
                nowPostClassifiedButtonClicked = viewModel::fetchOtobidTransformAuction
            )
        )
    }

    SahiScreen(
        viewModel = viewModel
    ) {
        // The top-bar action builds the same ExitWarningVertical as the back handler, so a change
        // to one should be mirrored in the other to keep both exits behaving alike.
        Scaffold(
            topBar = {
                VehicleValuationSuccessTopBar(
                    data = VehicleValuationSuccessTopBarData(
                        title = stringResource(id = R.string.your_ad_has_been_valuated),
                        onActionClick = {
                            viewModel.bottomSheetManager.showBottomSheet(
                                sBottomSheetContent = ExitWarningVertical(
                                    onSecondaryButtonClicked = {
                                        viewModel.sendSellAutoBidLog(action = SellAutoBidAction.CancelClicked)
                                        onClose()
                                    },
                                    onPrimaryButtonClicked = { viewModel.bottomSheetManager.hideBottomSheet() },
                                    nowPostClassifiedButtonClicked = viewModel::fetchOtobidTransformAuction
                                )
                            )
                        }
                    )
                )
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // Init and Loading both show the loading indicator, so no content is drawn and no
                // display logging happens until a Success state arrives.
                when (val state = uiState.value) {
                    is VehicleValuationSuccessUiState.Init, is VehicleValuationSuccessUiState.Loading -> {
                        SahiLoading()
                    }

                    is VehicleValuationSuccessUiState.Success -> {
                        // state.data may be null, in which case the success card gets a null title
                        // and price and an empty description list.
                        Content(
                            model = state.data,
                            onNavigateToNextStep = onNavigateToNextStep
                        )
                    }

                    is VehicleValuationSuccessUiState.Error -> {
                        // The tracking id here is new for each Error state, so it does not match
                        // any logged event.
                        val context = LocalContext.current
                        // Keyed on the Error state object, so the error navigation runs once per
                        // distinct error value rather than on every recomposition, and an equal
                        // state does not relaunch it.
                        LaunchedEffect(state) {
                            navigator.navigateToError(
                                context = context,
                                errorCode = "3517",
                                breadcrumb = UUID.randomUUID().toString()
                            )
                        }
                    }
                }
            }
        }
    }

    // Once the transform-auction result arrives, this effect runs once for each new non-null
    // value, so navigation fires from an effect rather than from composition.
    val transformAuction = viewModel.errorState3.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A null value, as before any fetch has completed, does nothing.
    LaunchedEffect(transformAuction.value) {
        transformAuction.value?.let {
            val actionId = UUID.randomUUID().toString()
            // With classifiedId null the step is always "CategoryLevel0"; otherwise wizardNextStep
            // is used, falling back to "CategoryLevel0" when absent. For example, classifiedId
            // "42" with wizardNextStep "MobileAuth" yields "MobileAuth", while the same id with a
            // null step yields "CategoryLevel0".
            val nextStep = if (it.classifiedId == null) "CategoryLevel0"
            else it.wizardNextStep ?: "CategoryLevel0"

            // Only these five steps open the wizard; any other value, including the
            // "CategoryLevel0" fallback, takes the else branch.
            if (nextStep in listOf(
                    "PostClassified",
                    "COUpdateValidation",
                    "TcknValidation",
                    "MobileAuth",
                    "EidsValidation"
                )
            ) {
                // The same actionId becomes the wizard's transaction id; townId is the
                // pre-selected address's town id as text, or null when either the address or its
                // town id is missing.
                navigator.openOtobidWizard(
                    context = context,
                    otobidAuctionDomainModel = transformAuction.value?.toAuctionUiModel(),
                    otobidTransactionId = actionId,
                    townId = viewModel.preSelectedAddress?.selectedTownId?.toString()
                )
            } else {
                // Logged before navigating, so the error screen's breadcrumb equals the trackingId
                // of this PostAdClick event.
                viewModel.sendPostClassifiedLog(
                    action = SellAutoBidAction.PostAdClick,
                    trackingId = actionId
                )
                navigator.navigateToError(
                    context = context,
                    errorCode = "3517",
                    breadcrumb = actionId
                )
            }
        }
    }
}

/**
 * Shows the valuation body and logs once whether the beginning price was displayed; most of the
 * shown values are read from the view model fields rather than from model.
 */
@Composable
fun Content(
    model: PreValuationInformationDomainModel?,
    onNavigateToNextStep: (
        classifiedId: String,
        auctionId: String,
        address: OtobidTransformAuctionDomainModel.Address,
        vehicleValuation: OtobidTransformAuctionDomainModel.VehicleValuation,
        city: OtobidTransformAuctionDomainModel.CityDistrict,
    ) -> Unit,
    viewModel: VehicleValuationSuccessViewModel = hiltViewModel()
) {

    // Keyed on Unit, so the display log is sent once when Content enters composition and not on
    // recomposition; leaving the Success state and returning to it sends it again.
    LaunchedEffect(key1 = Unit) {
        if (viewModel.valuationId == "-1") {
            viewModel.sendSellAutoBidLog(action = SellAutoBidAction.AuctionBeginnigPriceNotDisplayed)
        } else {
            viewModel.sendSellAutoBidLog(action = SellAutoBidAction.AuctionBeginnigPriceDisplayed)
            // logTestEvent runs only on the displayed-price path.
            viewModel.logTestEvent()
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(SColor.Global.white)
    ) {
        buildContentList(
            viewModel = viewModel,
            model = model,
            onNavigateToNextStep = onNavigateToNextStep,
        )
    }
}

/**
 * Adds a vehicle-information row, then exactly one offer card: the failure card when valuationId
 * equals "-1", otherwise the success card built from model.
 */
private fun LazyListScope.buildContentList(
    viewModel: VehicleValuationSuccessViewModel,
    model: PreValuationInformationDomainModel?,
    onNavigateToNextStep: (
        classifiedId: String,
        auctionId: String,
        address: OtobidTransformAuctionDomainModel.Address,
        vehicleValuation: OtobidTransformAuctionDomainModel.VehicleValuation,
        city: OtobidTransformAuctionDomainModel.CityDistrict,
    ) -> Unit,
) {
    // The icon comes from the view model's brand and the information line is vehicleCategoryId.
    item {
        VehicleInformation(
            data = VehicleInformationData(
                carIcon = CarIcon.getIcon(viewModel.brand),
                information = viewModel.vehicleCategoryId
            )
        )
    }

    // The failure card's button logs PostClassifiedButtonClicked and a PostAdClick with a fresh
    // id. It then starts the transform-auction fetch, whose result the screen's final effect
    // handles.
    if (viewModel.valuationId == "-1") {
        item {
            VehicleOfferFail(
                data = VehicleOfferFailData(
                    title = viewModel.modelName,
                    information = viewModel.extras,
                    onButtonClicked = {
                        viewModel.sendSellAutoBidLog(action = SellAutoBidAction.PostClassifiedButtonClicked)
                        val appointmentActionId = UUID.randomUUID().toString()
                        viewModel.sendPostClassifiedLog(
                            action = SellAutoBidAction.PostAdClick,
                            trackingId = appointmentActionId,
                        )
                        viewModel.fetchOtobidTransformAuction()
                    }
                )
            )
        }
    } else {
        // Rebuilt whenever the list content is rebuilt; each textList entry keeps its text and
        // bold flag in order, and a null model or textList leaves it empty.
        val description = mutableListOf<VehicleOfferSuccessItemData>()

        model?.textList?.forEach {
            description.add(
                VehicleOfferSuccessItemData(
                    text = it.text,
                    bold = it.bold
                )
            )
        }

        // The button logs MakeFreeAppointmentClicked and hands the view model's ids and address
        // data to onNavigateToNextStep, passing a null classifiedId or auctionId as an empty
        // string.
        item {
            VehicleOfferSuccess(
                data = VehicleOfferSuccessData(
                    title = model?.title,
                    price = model?.price,
                    information = description,
                    onButtonClicked = {
                        viewModel.sendSellAutoBidLog(action = SellAutoBidAction.MakeFreeAppointmentClicked)
                        onNavigateToNextStep(
                            viewModel.classifiedId.orEmpty(),
                            viewModel.auctionId.orEmpty(),
                            viewModel.addressModelFromVehicleValuation,
                            viewModel.mappedVehicleValuation,
                            viewModel.city
                        )
                    }
                )
            )
        }
    }
}
