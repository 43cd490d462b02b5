/*
 * Builds a Compose screen where the user picks extra vehicle attributes, backed by a single
 * VehicleExtraAttributesViewModel that each composable here gets through hiltViewModel. The screen
 * collects the ViewModel's uiState and shows either a spinner or the content. The top bar's action
 * opens an exit warning through the ViewModel's bottomSheetManager. The bottom bar's button hands
 * the navigation callback to updateVehicleValuation. CheckBoxGroup reads the attribute list from a
 * Success state and the current picks from a separate selectedAttributes flow, and it reports
 * every toggle back to the ViewModel.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.theme.checkboxUncheckedColor
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.ui.loading.SLoading
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetLayout
import com.jalvera.common.feature.LocalAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.ixterio.theme.SColor

/**
 * The default hiltViewModel ties the ViewModel to the current ViewModelStoreOwner, so the child
 * composables that call hiltViewModel under the same owner get this same instance and share its
 * state.
 */
@Composable
fun VehicleExtraAttributesScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    viewModel: VehicleExtraAttributesViewModel = hiltViewModel()
) {
    val appBridge = LocalAppBridge.current
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // when block below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    SahiScreen(viewModel) {
        val systemUiController = rememberSystemUiController()
        // Keying on Unit applies the status bar color once when this enters composition, not on
        // every recomposition, and a null login result counts as not logged in.
        LaunchedEffect(Unit) {
            systemUiController.applyStatusBarColor(appBridge.isLoggedIn() == true)
        }

        // The sheet layout watches the same bottomSheetManager that the top bar uses for its exit
        // warning, so the sheet appears over the whole Scaffold.
        SBottomSheetLayout(viewModel.bottomSheetManager) {
            Scaffold(
                topBar = {
                    VehicleExtraAttributesTopAppBar(
                        appBridge,
                        onClose
                    )
                },
            ) {
                // padding(it) applies the Scaffold's inner padding, which keeps the body clear of
                // the top bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Init and Loading both show the spinner and Success shows the content, while
                    // any other state leaves the column empty.
                    when (uiState) {
                        is Init,
                        is Loading -> {
                            SLoading()
                        }

                        is Success -> {
                            VehicleExtraAttributesContent(onNavigateToNextStep)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * appBridge is passed in from the screen rather than read from LocalAppBridge here, and a null
 * isLoggedIn result maps to isProApp = false.
 */
@Composable
fun VehicleExtraAttributesTopAppBar(
    appBridge: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: VehicleExtraAttributesViewModel = hiltViewModel()
) {
    // The action does not close the screen directly. The primary button logs CancelClicked before
    // it calls onClose, so the log is sent before the screen is left, and the secondary button
    // only hides the sheet.
    OtoBidTopBar(
        OtoBidTopBarData(
            title = stringResource(R.string.p1),
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    ExitWarning(
                        onPrimaryButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                            onClose.invoke()
                        },
                        onSecondaryButtonClicked = {
                            viewModel.bottomSheetManager.hideBottomSheet()
                        }
                    )
                )
            },
            isProApp = appBridge.isLoggedIn() ?: false
        )
    )
}

/**
 * Places the bottom bar in its own Scaffold nested inside the screen's Scaffold.
 */
@Composable
fun VehicleExtraAttributesContent(
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit
) {
    Scaffold(
        bottomBar = {
            CategorySelectionBottomBar(onNavigateToNextStep)
        },
    ) {

    }
}

/**
 * It uses the same shared ViewModel, so the button acts on the selections that CheckBoxGroup
 * records.
 */
@Composable
fun CategorySelectionBottomBar(
    onNavigateToNextStep: (PostAuctionTransactionData?) -> Unit,
    viewModel: VehicleExtraAttributesViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Navigation is left to the ViewModel: it receives the callback and decides when to call
        // it, and the callback's type allows a null PostAuctionTransactionData.
        Button(
            onClick = {
                viewModel.updateVehicleValuation(onNavigateToNextStep)
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primary
            )
        ) {}
    }
}

/**
 * Rows come from the uiState data, while checked marks come from selectedAttributes, so a change
 * to either flow recomposes the group.
 */
@Composable
fun CheckBoxGroup(
    viewModel: VehicleExtraAttributesViewModel = hiltViewModel()
) {
    val selectedAttributesState = viewModel.selectedAttributes.collectAsStateWithLifecycle()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    val vehicleExtraAttributesUiState = uiState.value
    // Only Success carries a response, and every other state yields null, which renders no rows.
    val vehicleExtraAttributesResponse = when (vehicleExtraAttributesUiState) {
        is Success -> vehicleExtraAttributesUiState.data
        else -> null
    }
    Column(
        modifier = Modifier
            .background(Color.White)
            .wrapContentHeight()
            .padding(bottom = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null response or null extraAttributes list skips the loop and leaves an empty padded
        // column.
        vehicleExtraAttributesResponse?.extraAttributes?.forEach { attribute ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox is controlled: it shows a check only after selectedAttributes emits
                // a collection that contains this attribute, and a null collection shows it
                // unchecked. For example, tapping an unchecked box calls
                // toggleAttribute(attribute, true), and the box changes only once the flow
                // reflects that.
                Checkbox(
                    checked = selectedAttributesState.value?.contains(attribute) ?: false,
                    onCheckedChange = { isChecked ->
                        viewModel.toggleAttribute(attribute, isChecked)
                    },
                    modifier = Modifier.size(24.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = SColor.Primitive.primary,
                        uncheckedColor = checkboxUncheckedColor
                    )
                )
                // A null name is replaced with an empty string, so the row still renders beside
                // its checkbox.
                Text(
                    text = attribute.name ?: "",
                    modifier = Modifier.padding(start = 6.dp),
                    color = primaryTextColor,
                    fontSize = 17.sp,
                )
            }
        }
    }
}
