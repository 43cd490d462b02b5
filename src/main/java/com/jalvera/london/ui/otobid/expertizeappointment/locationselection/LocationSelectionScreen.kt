/*
 * Shows a screen for choosing an expertise location and forwards the chosen place's address into
 * the next step of a post-auction transaction. Each composable takes the view model from
 * hiltViewModel by default, which within one navigation destination resolves from the same owner,
 * so they share its uiState, transactionData and auctionTransform. The screen shows a spinner
 * until uiState is Success, then the vehicle summary, a county picker and a paged list of places
 * whose clicks build updated transaction data. An effect on auctionTransform opens one of two
 * external flows once the exit sheet's post-classified button has fetched a result.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.SecondaryTextColor
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.LocalAppNavigatorProvider
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.common.logger.extensions.isServiceAvailable
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.MapIdentifier
import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.jalvera.london.data.remote.model.otobid.response.SelectablePlace
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarningVertical
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.countyselectionitem.CountySelectionItem
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.countyselectionitem.CountySelectionItemData
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.locationselectionitem.LocationSelectionItem
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.locationselectionitem.LocationSelectionItemData
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformation
import com.jalvera.london.ui.otobid.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformationData
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import java.util.UUID
import com.jalvera.london.R

/**
 * Hosts the scaffold and reacts to auctionTransform. Both navigation callbacks receive a copy of
 * the transaction data rather than a mutated instance.
 */
@Composable
fun LocationSelectionScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    navigateToCityTownSelection: (PostAuctionTransactionData?) -> Unit,
    postAuctionTransactionData: PostAuctionTransactionData?,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridgeProvider.current
    val appNavigation = LocalAppNavigatorProvider.current
    // Only Init, Loading and Success draw anything; any other state leaves the column empty.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    SahiScreen(viewModel = viewModel) {
        val systemUiController = rememberSystemUiController()

        LaunchedEffect(Unit) {
            // Runs once when the effect enters composition. Comparing with true counts anything
            // but true as logged out, including null if the bridge returns it.
            systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        }

        Scaffold(
            topBar = {
                LocationSelectionTopAppBar(
                    appBridge = appBridge,
                    onClose = onClose
                )
            },
            content = { padding ->
                Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                    when (uiState) {
                        is Init, is Loading -> {
                            SahiLoading()
                        }

                        is Success -> {
                            // The context is passed down so the map button can start a view
                            // intent.
                            LocationSelectionContent(
                                LocalContext.current,
                                onNavigateToNextStep,
                                navigateToCityTownSelection,
                                postAuctionTransactionData
                            )
                        }

                        else -> {}
                    }
                }
            }
        )
    }

    // This is collected outside SahiScreen, so the navigation effect below reacts whatever uiState
    // holds.
    val transformAuctionState by viewModel.auctionTransform.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // Keyed on the emitted value, so it runs again each time auctionTransform changes, and a null
    // value requests nothing.
    LaunchedEffect(transformAuctionState) {
        if (transformAuctionState != null) {
            // A new reference number is made for each launch and handed to whichever flow opens.
            val referenceNumber: String = UUID.randomUUID().toString()

            val categoryLevelZero = "CategoryLevel0"
            // Without a classified id the flow always starts from the category selection
            val result = transformAuctionState?.classifiedId?.let {
                // For example, a classifiedId with wizardNextStep "MobileAuth" gives "MobileAuth",
                // while a classifiedId with a null wizardNextStep falls back to "CategoryLevel0".
                transformAuctionState?.wizardNextStep ?: categoryLevelZero
            } ?: categoryLevelZero
            // Steps that resume in the meta valuation flow; every other result, including the
            // fallback, takes the category track branch.
            val nextStepsMeta = listOf(
                "PostClassified",
                "COUpdateValidation",
                "TcknValidation",
                "MobileAuth",
                "EidsValidation"
            )
            if (nextStepsMeta.contains(result)) {
                // The pre-valuation id comes from the view model's own transaction data and is
                // null when that data is null.
                appNavigation.openMetaValuation(
                    context,
                    transformAuctionState,
                    referenceNumber,
                    viewModel.transactionData?.preValuationId
                )
            } else {
                // The post-ad action is logged before the category track is opened.
                viewModel.sendEdrLog(SellAutoBidAction.PostAdClick)
                appNavigation.openCategoryTrack(context, "3517", referenceNumber)
            }
        }
    }
}

/**
 * The close action does not close directly; it shows an exit warning sheet whose buttons decide
 * what happens next.
 */
@Composable
private fun LocationSelectionTopAppBar(
    appBridge: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    val title = stringResource(R.string.otobid_location_selection_title)
    // The post-classified button only starts a fetch. Its result comes back through
    // auctionTransform and drives the effect in LocationSelectionScreen.
    OtoBidTopBar(
        OtoBidTopBarData(
            title = title,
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
            },
            isProApp = appBridge.isLoggedIn() == true,
        )
    )
}

/**
 * Only drawn for Success, but it reads uiState again and tolerates a missing value by falling back
 * to empty strings.
 */
@Composable
private fun LocationSelectionContent(
    context: Context,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    navigateToCityTownSelection: (PostAuctionTransactionData?) -> Unit,
    postAuctionTransactionData: PostAuctionTransactionData?,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The value is null unless uiState is Success, so each field read below is null-safe.
    val data = (uiState as? Success)?.data

    // Without a pre-valuation id the transaction data kept by the view model is used
    val places = viewModel.getExpertizePlacesFlow(
        if (postAuctionTransactionData?.preValuationId == null) viewModel.transactionData else postAuctionTransactionData
    ).collectAsLazyPagingItems()

    VehicleInformation(
        VehicleInformationData(
            CarIcon.getIcon(data?.vehicleInfo?.brandLabel),
            data?.vehicleInfo?.shortDescription ?: "",
            data?.vehicleInfo?.auctionMinimumPriceText ?: "",
            data?.vehicleInfo?.auctionMinimumPrice ?: ""
        )
    )

    // The label comes from the same source that feeds the places flow, so the county shown matches
    // the list.
    val countyText = viewModel.getSelectedCityLabel(
        if (postAuctionTransactionData?.preValuationId == null) viewModel.transactionData else postAuctionTransactionData
    )
    // Clicking passes the expertiseCities from the current state along, so the city and town step
    // can list them without another fetch.
    CountySelectionItem(
        CountySelectionItemData(countyText) {
            navigateToCityTownSelection(
                if (postAuctionTransactionData?.preValuationId == null) {
                    // If the view model holds no transaction data, the navigation receives null.
                    viewModel.transactionData?.copy(expertiseCities = data?.expertiseCities)
                } else {
                    // Reaching this branch means preValuationId is non-null, so
                    // postAuctionTransactionData is non-null and is copied directly.
                    postAuctionTransactionData.copy(expertiseCities = data?.expertiseCities)
                }
            )
        }
    )

    Text(
        text = stringResource(R.string.otobid_location_selection_header),
        modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, bottom = 12.dp)
            .fillMaxWidth(),
        style = TextStyle(
            color = SecondaryTextColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    )

    // The paging items are handed over as one object, so the list loads further pages as it
    // scrolls.
    LocationSelectionItem(context, places, onNavigateToNextStep, viewModel)
}

/**
 * Draws one row for each item currently counted by the paging source.
 */
@Composable
fun LocationSelectionItem(
    context: Context,
    data: LazyPagingItems<SelectablePlace>,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    LazyColumn {
        items(data.itemCount) { index ->
            val place = data[index]
            LocationSelectionItem(
                LocationSelectionItemData(
                    place?.address?.addressId,
                    null,
                    place?.address?.name,
                    place?.earlyDate,
                    place?.address?.fullAddress,
                    place?.address?.latitude,
                    place?.address?.longitude,
                    place?.address?.logo,
                    { id: Any? ->
                        viewModel.sendEdrLog(SellAutoBidAction.ExpertiseFirmSelected)
                        // Builds from the view model's transaction data, not from the screen
                        // argument. An id that is not an Int gives a null addressId.
                        onNavigateToNextStep(
                            viewModel.transactionData?.copy(
                                addressId = id as? Int,
                                fullAddress = place?.address?.fullAddress
                            )
                        )
                    },
                    { lat: Any?, lon: Any? ->
                        openMap(
                            context,
                            MinFabItem(R.drawable.ic_map_location, "", MapIdentifier.origin),
                            (lat as? Number)?.toFloat() ?: 0f,
                            (lon as? Number)?.toFloat() ?: 0f
                        )
                    }
                )
            )
        }
    }
}

// Opens the location in Google Maps when Google services are available, otherwise in Huawei maps
private fun openMap(context: Context, item: MinFabItem, lat: Float, lon: Float) {
    // The map identifier builds the query string for whichever map service is available. The
    // Huawei variant also needs the context.
    val query = if (context.isServiceAvailable()) {
        item.identifier.getQueryGoogle(lat, lon)
    } else {
        item.identifier.getQueryHuawei(context, lat, lon)
    }
    // Hands the query to any activity that handles a view intent for the parsed URI; with no such
    // activity the click does nothing.
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(query)))
    } catch (e: ActivityNotFoundException) {
    }
}
