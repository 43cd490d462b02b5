/*
 * Shows an expertise information screen that logs a Viewed event when it first composes, then
 * shows either a loading indicator or the information list, depending on the view model's UI
 * state. The top bar's close action opens an exit-warning bottom sheet: its primary button only
 * hides the sheet, and its secondary button logs a cancel event and calls onClose. The bottom bar
 * logs an approve event, then passes the view model's listing, vehicle, address, valuation and
 * reference values to onNavigateToNextStep. The screen, top bar and bottom bar each get their view
 * model from hiltViewModel() by default.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.otobid.model.ExpertiseInformationDomainModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.domain.otobid.model.edr.SellAutoBidPage
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.bottombar.ExpertiseInfoBottomBar
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.bottombar.ExpertiseInfoBottomBarData
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.expertiseinformationitem.ExpertiseInformationItem
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.expertiseinformationitem.ExpertiseInformationItemData
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.title.ExpertiseInformationTitle
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.topbar.ExpertiseInformationTopBar
import com.jalvera.feature.otobid.ui.expertizeappointment.info.item.topbar.ExpertiseInformationTopBarData
import com.ixterio.theme.SColor

@Composable
internal fun InfoScreen(onClose: () -> Unit, onNavigateToNextStep: (listingId: String?, vehicleId: String?, preSelectedAddress: PreSelectedAddressUiModel?, vehicleValuation: VehicleValuationUiModel?, referenceNumber: String?) -> Unit, model: InfoViewModel = hiltViewModel()) {
    val state = model.uiState.collectAsStateWithLifecycle()
    SahiScreen(viewModel = model) {
        // The Unit key runs the effect once each time the screen enters composition, not on
        // recomposition, so the Viewed event is logged again only if the screen leaves and
        // re-enters composition.
        LaunchedEffect(key1 = Unit) {
            model.sendSellAutoBidEdrLog(action = SellAutoBidAction.Viewed, page = SellAutoBidPage.WarningPage)
        }
        Scaffold(
            topBar = {
                InfoTopAppBar(onClose = onClose)
            },
            bottomBar = {
                InfoBottomBar(onNavigateToNextStep = onNavigateToNextStep)
            }
        ) { innerPadding ->
            Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                // Init and Loading share the loading indicator, so content appears only once the
                // state reaches Success.
                when (state.toUiState()) {
                    is InfoUiState.Init,
                    is InfoUiState.Loading -> {
                        SahiLoading()
                    }
                    is InfoUiState.Success -> {
                        // Reads the state again and casts it, relying on the same value that chose
                        // this branch.
                        InfoContent((state.toUiState() as InfoUiState.Success).data)
                    }
                }
            }
        }
    }
}

/**
 * Reading value during composition subscribes the caller, so a new UI state triggers recomposition
 * of this when block.
 */
private fun State<InfoUiState>.toUiState(): InfoUiState = value

@Composable
private fun InfoTopAppBar(onClose: () -> Unit, model: InfoViewModel = hiltViewModel()) {
    // The same view model acts as receiver and argument, so the sheet's handlers log and hide
    // through the instance that owns bottomSheetManager.
    ExpertiseInformationTopBar(data = ExpertiseInformationTopBarData(title = stringResource(id = R.string.expertise_info_toolbar_title), onActionClick = { model.showExitWarning(onClose, model) }))
}

@Composable
private fun InfoBottomBar(onNavigateToNextStep: (listingId: String?, vehicleId: String?, preSelectedAddress: PreSelectedAddressUiModel?, vehicleValuation: VehicleValuationUiModel?, referenceNumber: String?) -> Unit, model: InfoViewModel = hiltViewModel()) {
    ExpertiseInfoBottomBar(
        data = ExpertiseInfoBottomBarData(onClick = {
            model.sendSellAutoBidEdrLog(
                action = SellAutoBidAction.ApproveClicked,
                page = SellAutoBidPage.WarningPage
            )
            onNavigateToNextStep(model.listingId, model.vehicleId, model.preSelectedAddress, model.vehicleValuation, model.referenceNumber)
        })
    )
}

@Composable
private fun InfoContent(model: ExpertiseInformationDomainModel?) {
    LazyColumn(
        modifier = Modifier
            .background(SColor.Global.white)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .fillMaxSize()
    ) {
        item {
            // A missing title renders as empty text; comparing with true turns a null bold flag
            // into false.
            ExpertiseInformationTitle(data = ExpertiseInformationItemData(text = model?.title?.text.orEmpty(), bold = model?.title?.bold == true))
        }
        // Each text entry becomes its own lazy item without a key, so items are tracked by
        // position; a null list leaves only the title.
        model?.textList?.forEach {
            item {
                ExpertiseInformationItem(data = ExpertiseInformationItemData(text = it.text.orEmpty(), bold = it.bold))
            }
        }
    }
}

private fun InfoViewModel.showExitWarning(
    onClose: () -> Unit,
    model: InfoViewModel
) {
    bottomSheetManager.showBottomSheet(
        sBottomSheetContent = ExitWarning(
            onPrimaryButtonClicked = { onClickClose(model) },
            onSecondaryButtonClicked = { onCancelClick(onClose, model) }
        )
    )
}

/**
 * The cancel event is sent before onClose so it is logged before the screen is closed.
 */
private fun onCancelClick(onClose: () -> Unit, model: InfoViewModel) {
    model.sendSellAutoBidEdrLog(action = SellAutoBidAction.CancelClicked, page = SellAutoBidPage.WarningPage)

    onClose()
}

/**
 * The primary button only dismisses the sheet and leaves the user on this screen.
 */
private fun onClickClose(model: InfoViewModel) = model.bottomSheetManager.hideBottomSheet()
