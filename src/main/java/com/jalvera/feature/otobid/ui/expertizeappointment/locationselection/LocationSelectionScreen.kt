/*
 * Builds the Compose screen where a seller picks an expertise location for a vehicle. The screen
 * shows a spinner until the view model's state is Success, then shows the content. The content
 * starts the place fetch and shows the vehicle summary, the current address title and a paged list
 * of places. Tapping a place logs an event and passes the view model's city, town, region and
 * valuation to onNavigateToNextStep. Tapping a place's location opens a map app through an intent.
 * The top bar's exit sheet can call fetchTransformAuction, and an effect reacts to that result by
 * opening either the wizard or the post-ad flow.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.locationselection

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Platform
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.feature.LocalAppConfig
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.london.data.remote.model.otobid.response.CarIcon
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.domain.otobid.model.ExpertizePlacesDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.extensions.toAuctionUiModel
import com.jalvera.feature.otobid.extensions.toUiModel
import com.jalvera.feature.otobid.model.ExpertiseCityUiModel
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarningVertical
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.countyselectionitem.CountySelectionItem
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.countyselectionitem.CountySelectionItemData
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.locationselectionitem.LocationSelectionItem
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.locationselectionitem.LocationSelectionItemData
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformation
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.item.vehicleinformation.VehicleInformationData
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.ixterio.theme.STypography

import java.util.UUID

/**
 * Hosts the Scaffold and handles the transform-auction result. Every composable here takes a
 * default hiltViewModel(), and within one ViewModelStoreOwner these calls resolve to the same
 * LocationSelectionViewModel, so they all share its state.
 */
@Composable
internal fun LocationSelectionScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (
        cityId: String,
        townId: String?,
        expertiseFirmId: Int?,
        expertiseFirmRegionId: Int?,
        vehicleValuation: VehicleValuationUiModel?
    ) -> Unit,
    navigateToCityTownSelection: (
        cityId: String,
        townId: String?,
        preSelectedAddressUiModel: PreSelectedAddressUiModel?,
        cities: List<ExpertiseCityUiModel>?
    ) -> Unit,
    preSelectedAddress: PreSelectedAddressUiModel?,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    // The navigator is read here, in composable scope, because CompositionLocal.current cannot be
    // read inside the LaunchedEffect coroutine below.
    val appNavigator = LocalLegacyAppNavigator.current

    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below STARTED.
    val uiStateFlow = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    SahiScreen(viewModel = viewModel) {
        Scaffold(
            topBar = {
                LocationSelectionTopAppBar(
                    onClose = onClose
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                ) {
                    // Init and Loading both show the spinner. The content, which starts the place
                    // fetch, is composed only once the state is Success.
                    when (uiStateFlow.value) {
                        is LocationSelectionUiState.Init,
                        is LocationSelectionUiState.Loading -> {
                            SahiLoading()
                        }

                        is LocationSelectionUiState.Success -> {
                            // The context comes from LocalContext and is later used to start the
                            // map intent.
                            LocationSelectionContent(
                                context = LocalContext.current,
                                onNavigateToNextStep = onNavigateToNextStep,
                                navigateToCityTownSelection = navigateToCityTownSelection,
                                preSelectedAddress = preSelectedAddress
                            )
                        }
                    }
                }
            }
        )
    }

    // A null value means no transform result yet, and the effect below does nothing in that case.
    val transformAuctionState = viewModel.transformAuctionFlow.collectAsStateWithLifecycle()
    val otobidTransformAuctionDomainModel = transformAuctionState.value
    val context = LocalContext.current

    // This block runs in an effect keyed on the transform result, so the navigation call fires
    // once per new result rather than on every recomposition; the flow's value is never cleared here.
    LaunchedEffect(otobidTransformAuctionDomainModel) {
        if (otobidTransformAuctionDomainModel != null) {
            // A fresh transaction id is generated for each result and passed to whichever flow is
            // opened.
            val transactionId = UUID.randomUUID().toString()
            // With no classifiedId the step is always CategoryLevel0, whatever wizardNextStep
            // says. With a classifiedId and wizardNextStep "MobileAuth", the wizard branch is
            // taken. With a classifiedId and a null wizardNextStep, the step falls back to
            // CategoryLevel0 and goes to post-ad.
            val nextStep = if (otobidTransformAuctionDomainModel.classifiedId == null) {
                "CategoryLevel0"
            } else {
                otobidTransformAuctionDomainModel.wizardNextStep ?: "CategoryLevel0"
            }

            // Only these five step names open the wizard. Any other value, including
            // CategoryLevel0, takes the post-ad branch.
            if (nextStep in listOf(
                    "PostClassified",
                    "COUpdateValidation",
                    "TcknValidation",
                    "MobileAuth",
                    "EidsValidation"
                )
            ) {
                // The wizard receives the current flow value mapped to an auction UI model, plus
                // the view model's townId.
                appNavigator.openOtobidWizard(
                    context = context,
                    otobidAuctionDomainModel = transformAuctionState.value?.toAuctionUiModel(),
                    otobidTransactionId = transactionId,
                    townId = viewModel.townId,
                )
            } else {
                // Only the post-ad branch sends the PostAdClick log event.
                viewModel.sendEdrLog(SellAutoBidAction.PostAdClick)
                appNavigator.startPostAd(
                    context,
                    "3517",
                    transactionId,
                )
            }
        }
    }
}

/**
 * The close action opens an exit warning sheet with three outcomes. The secondary button logs
 * CancelClicked and calls onClose. The primary button only hides the sheet. The post-classified
 * button calls fetchTransformAuction, and its result is handled by the effect in
 * LocationSelectionScreen rather than here.
 */
@Composable
private fun LocationSelectionTopAppBar(
    onClose: () -> Unit,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(R.string.otobid_location_selection_title),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    sBottomSheetContent = ExitWarningVertical(
                        onSecondaryButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                            onClose()
                        },
                        onPrimaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        },
                        nowPostClassifiedButtonClicked = {
                            viewModel.fetchTransformAuction()
                        },

                        )
                )
            }
        )
    )
}


/**
 * Composed only in the Success state. It drives the place fetch and lays out the vehicle card, the
 * address row, a section title and the place list in the parent Column.
 */
@Composable
private fun LocationSelectionContent(
    context: Context,
    onNavigateToNextStep: (
        cityId: String,
        townId: String?,
        expertiseFirmId: Int?,
        expertiseFirmRegionId: Int?,
        vehicleValuation: VehicleValuationUiModel?
    ) -> Unit,
    navigateToCityTownSelection: (
        cityId: String,
        townId: String?,
        preSelectedAddressUiModel: PreSelectedAddressUiModel?,
        cities: List<ExpertiseCityUiModel>?
    ) -> Unit,
    preSelectedAddress: PreSelectedAddressUiModel?,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    // The safe cast yields null for any non-Success state. The vehicle fields below then fall back
    // to empty strings, and the icon lookup receives a null brand label.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value as? LocationSelectionUiState.Success
    val model: ExpertizePlacesDomainModel? = uiState?.data

    // Keyed on Unit, so the fetch runs once each time this content enters composition, not on
    // every recomposition. If the view model has no townId yet, its own preSelectedAddress is
    // used; otherwise the screen's preSelectedAddress parameter is used.
    LaunchedEffect(Unit) {
        viewModel.fetchSelectablePlaces(
            addressUi = if (viewModel.townId == null) {
                viewModel.preSelectedAddress
            } else {
                preSelectedAddress
            }
        )
    }

    // The vehicle summary comes from the same Success model; the brand label picks the car icon.
    VehicleInformation(
        data = VehicleInformationData(
            vehicleIcon = CarIcon.getIcon(model?.vehicleInfo?.brandLabel),
            vehicleName = model?.vehicleInfo?.shortDescription.orEmpty(),
            auctionMinimumPriceText = model?.vehicleInfo?.auctionMinimumPriceText.orEmpty(),
            auctionMinimumPrice = model?.vehicleInfo?.auctionMinimumPrice.orEmpty(),
        )
    )

    // The title uses the same townId rule as the fetch above. The change action instead prefers
    // the view model's preSelectedAddress and falls back to the parameter, so the address handed
    // to the city/town picker can differ from the one shown. It also passes the expertise cities
    // mapped to UI models, or null when there is no model.
    CountySelectionItem(
        data = CountySelectionItemData(
            countyName = viewModel.buildAddressTitle(
                if (viewModel.townId == null) {
                    viewModel.preSelectedAddress
                } else {
                    preSelectedAddress
                }
            ),
            onChangeClicked = {
                navigateToCityTownSelection(
                    viewModel.cityId.orEmpty(),
                    viewModel.townId,
                    viewModel.preSelectedAddress
                        ?: preSelectedAddress,
                    model?.expertiseCities?.map { it.toUiModel() }
                )
            }
        )
    )

    // Section header above the place list, styled with the surface section title in
    // paletteColor15.
    Text(
        text = stringResource(R.string.otobid_location_selection_list_title),
        modifier = Modifier
            .padding(start = 16.dp, top = 20.dp, bottom = 12.dp)
            .fillMaxWidth(),
        style = STypography.Surface.sectionTitle
            .copy(color = paletteColor15)
    )

    // The same view model is passed explicitly, so the list reads the paging flow that the fetch
    // above fills.
    LocationSelectionItem(
        context = context,
        onNavigateToNextStep = onNavigateToNextStep,
        viewModel = viewModel
    )
}

/**
 * Renders the paged places as a LazyColumn. Calls with a data argument resolve to the imported row
 * composable of the same name, not to this function.
 */
@Composable
internal fun LocationSelectionItem(
    context: Context,
    onNavigateToNextStep: (
        cityId: String,
        townId: String?,
        expertiseFirmId: Int?,
        expertiseFirmRegionId: Int?,
        vehicleValuation: VehicleValuationUiModel?
    ) -> Unit,
    viewModel: LocationSelectionViewModel = hiltViewModel()
) {
    val appConfig = LocalAppConfig.current
    // items[index] may return null for placeholders, so every field read below is null-safe.
    val items = viewModel.selectablePlacesFlow.collectAsLazyPagingItems()

    LazyColumn {
        items(
            count = items.itemCount
        ) { index ->

            val item = items[index]
            // The row click logs ExpertiseFirmSelected, then forwards the clicked value as
            // expertiseFirmId only if it is an Int; any other value becomes null. The regionId
            // string is parsed with toIntOrNull, so "12" gives 12 and "abc" gives null. For the
            // location click, latitude and longitude are converted to Float when they are Numbers
            // and become 0f otherwise; a Double of 41.0 becomes 41.0f. The MinFabItem carries the
            // map navigation icon, an empty label and the origin identifier.
            LocationSelectionItem(
                data = LocationSelectionItemData(
                    addressId = item?.address?.addressId,
                    logo = null,
                    serviceName = item?.address?.name,
                    earlyDate = item?.earlyDate,
                    serviceLocation = item?.address?.fullAddress,
                    latitude = item?.address?.latitude,
                    longitude = item?.address?.longitude,
                    expertiseLogo = item?.address?.logo,
                    isScheduled = item?.isScheduled,
                    onItemClicked = {
                        viewModel.sendEdrLog(SellAutoBidAction.ExpertiseFirmSelected)
                        onNavigateToNextStep(
                            viewModel.cityId.orEmpty(),
                            viewModel.townId,
                            it as? Int,
                            viewModel.regionId?.toIntOrNull(),
                            viewModel.vehicleValuation
                        )
                    },
                    onLocationItemClicked = { latitude, longitude ->
                        launchMapNavigation(
                            appConfig,
                            context,
                            MinFabItem(
                                index = R.drawable.otobid_ic_map_navigation,
                                label = "",
                                identifier = MapIdentifier.origin
                            ),
                            (latitude as? Number)?.toFloat() ?: 0f,
                            (longitude as? Number)?.toFloat() ?: 0f
                        )
                    }
                )
            )
        }
    }
}

/**
 * Builds a map URL for the given coordinates and opens it with an implicit ACTION_VIEW intent.
 */
private fun launchMapNavigation(
    appConfig: AppConfigProvider,
    context: Context,
    minFabItem: MinFabItem,
    latitude: Float,
    longitude: Float,
) {
    // On the Google platform the Google query builder is used. Every other platform value uses the
    // Huawei builder, which also takes the context.
    val mapsUrl = if (appConfig.getPlatform() == Platform.GOOGLE) {
        minFabItem.identifier.getQueryGoogle(latitude, longitude)
    } else {
        minFabItem.identifier.getQueryHuawei(
            context = context,
            latitude = latitude,
            longitude = longitude
        )
    }

    // The URL string is parsed into a Uri so the system can resolve a map app for it.
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse(mapsUrl)
    )
    // Started from the composable's context; if no activity handles ACTION_VIEW for this URI, the
    // click does nothing.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
