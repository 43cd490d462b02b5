/*
 * Renders the extra-attributes step of a vehicle selling flow as a Compose screen driven by
 * VehicleExtraAttributesViewModel. The entry composable collects uiState and shows a loading
 * indicator for Init and Loading. On Success it shows a heading, one checkbox per extra attribute
 * and a bottom submit button. Checkbox changes go to the view model's toggleAttribute, and checked
 * marks are read back from its selectedAttributes flow, so the view model owns the selection. Each
 * private composable gets its view model from a hiltViewModel() default, which resolves against
 * the current ViewModelStoreOwner. The close action asks for confirmation through the view model's
 * bottom sheet manager before onClose runs.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.otobid.model.PreSelectedAddressUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Entry point of the step. onNavigateToNextStep is not called here; it is handed unchanged to the
 * bottom bar, and from there to the view model, which supplies every argument.
 */
@Composable
internal fun VehicleExtraAttributesScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (
        vehicleValuationUiModel: VehicleValuationUiModel?,
        trackId: String?,
        preValuationId: String?,
        preValuationValue: String?,
        vehicleShortDescriptionWithKM: String?,
        model: String?,
        ownerPhoneNumber: String?,
        nextStep: String?,
        nextSubStep: String?,
        preSelectedAddressUiModel: PreSelectedAddressUiModel?,
        source: String?,
        priceErrorTitle: String?,
        priceErrorContent: List<String>?,
    ) -> Unit,
    model: VehicleExtraAttributesViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made in the background show up on return.
    val uiState = model.uiState.collectAsStateWithLifecycle()

    SahiScreen(model) {
        Scaffold(topBar = {
            VehicleExtraAttributesTopAppBar(
                onClose = onClose,
            )
        }, bottomBar = {
            if (uiState.value is VehicleExtraAttributesUiState.Success) {
                CategorySelectionBottomBar(
                    onNavigateToNextStep = onNavigateToNextStep,
                )
            }
        }, content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues = innerPadding),
            ) {
                // Init and Loading share one branch, so the loading indicator shows from first
                // composition until Success is emitted.
                when (uiState.value) {
                    is VehicleExtraAttributesUiState.Init,
                    is VehicleExtraAttributesUiState.Loading,
                    -> {
                        SahiLoading()
                    }

                    is VehicleExtraAttributesUiState.Success -> {
                        // Takes no arguments; the checkbox group below reads uiState and the
                        // selection from the view model itself.
                        VehicleExtraAttributesContent()
                    }
                }
            }
        })
    }
}

@Composable
private fun VehicleExtraAttributesContent() {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            categorySelectionCard()
        }
        item {
            CheckBoxGroup()
        }
    }
}

/**
 * The heading of the extra attributes step, above its checkboxes.
 */
@Composable
private fun categorySelectionCard() {
    Text(
        text = stringResource(R.string.wizard_sub_step_vehicle_extra_attributes_title),
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .padding(top = 20.dp, start = 20.dp, end = 20.dp),
        color = getPaletteColor11(),
        style = STypography.Surface.title,
    )
}

/**
 * Collects both flows again rather than receiving them as parameters. If uiState is not Success,
 * data is null and the column renders no rows.
 */
@Composable
private fun CheckBoxGroup(
    model: VehicleExtraAttributesViewModel = hiltViewModel(),
) {
    val selectedAttributes = model.selectedAttributes.collectAsStateWithLifecycle().value
    val uiState = model.uiState.collectAsStateWithLifecycle().value
    val success = uiState as? VehicleExtraAttributesUiState.Success
    val data = success?.data

    Column(
        modifier = Modifier
            .background(color = Color.White)
            .wrapContentHeight()
            .padding(bottom = 20.dp)
            .fillMaxWidth(),
    ) {
        // One row per entry, in the order of the list; a null or empty extraAttributes list leaves
        // only the padded white column.
        data?.extraAttributes?.forEach { checkboxConfig ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, start = 20.dp, end = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            ) {
                // Membership uses the attribute objects' equals. A null selection counts as
                // nothing checked: with selection [A, B], the row for C is unchecked.
                val isChecked = selectedAttributes?.contains(element = checkboxConfig) == true

                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { model.toggleAttribute(checkboxConfig, it) },
                    modifier = Modifier.then(Modifier.size(size = 24.dp)),
                    colors = CheckboxDefaults.colors(
                        checkedColor = SColor.Primitive.primary(),
                        uncheckedColor = getPaletteColor15(),
                    ),
                )

                // A null attribute name shows an empty label next to a checkbox that still works.
                Text(
                    text = checkboxConfig.name ?: "",
                    modifier = Modifier.padding(start = 6.dp),
                    color = getPaletteColor11(),
                    style = STypography.Surface.label(),
                )
            }
        }
    }
}

@Composable
private fun VehicleExtraAttributesTopAppBar(
    onClose: () -> Unit,
    model: VehicleExtraAttributesViewModel = hiltViewModel(),
) {
    // The action button opens the ExitWarning sheet. Its primary button logs CancelClicked before
    // calling onClose, so the event is recorded before the screen is left. Its secondary button
    // only hides the sheet and stays on the step.
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = stringResource(R.string.oto_bid_vehicle_spec),
            onActionClick = {
                // Ask for confirmation before leaving the flow
                model.bottomSheetManager.showBottomSheet(
                    sBottomSheetContent = ExitWarning(
                        onPrimaryButtonClicked = {
                            model.sendSellAutoBidEdrLog(SellAutoBidAction.CancelClicked)
                            onClose()
                        },
                        onSecondaryButtonClicked = {
                            model.bottomSheetManager.hideBottomSheet()
                        },
                    ),
                )
            },
        ),
    )
}

/**
 * The footer with the price button. It holds no selection state and only passes the navigation
 * callback through.
 */
@Composable
private fun CategorySelectionBottomBar(
    onNavigateToNextStep: (
        vehicleValuationUiModel: VehicleValuationUiModel?,
        trackId: String?,
        preValuationId: String?,
        preValuationValue: String?,
        vehicleShortDescriptionWithKM: String?,
        model: String?,
        ownerPhoneNumber: String?,
        nextStep: String?,
        nextSubStep: String?,
        preSelectedAddressUiModel: PreSelectedAddressUiModel?,
        source: String?,
        priceErrorTitle: String?,
        priceErrorContent: List<String>?,
    ) -> Unit,
    model: VehicleExtraAttributesViewModel = hiltViewModel(),
) {
    Column(modifier = Modifier.background(color = Color.White)) {
        // The current selection is not passed in. submitVehicleValuation reads it from the view
        // model and decides when, and with what arguments, onNavigateToNextStep is called.
        Button(
            onClick = { model.submitVehicleValuation(onNavigateToNextStep) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primary(),
            ),
            content = {
                Text(
                    text = stringResource(R.string.oto_bid_to_get_price),
                    style = STypography.Primitive.button().copy(fontWeight = FontWeight.SemiBold),
                    color = Color.White,
                )
            },
        )
    }
}
