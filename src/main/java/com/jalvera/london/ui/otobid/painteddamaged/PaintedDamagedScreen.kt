/*
 * Renders the painted and damaged parts step of a sell flow. It shows a top bar with an exit
 * warning, a loading indicator until the view model's state is Success, then a part selection area
 * above a bottom button that moves on. Every composable here gets the view model through
 * hiltViewModel(), which yields one shared instance within the same ViewModelStoreOwner. So
 * selectionData, the bottom sheet manager and logging are common to all of them. The bottom button
 * asks the view model whether parts changed, then runs updateVehicleValuation and hands a non-null
 * result to the caller's navigation callback.
 */
package com.jalvera.london.ui.otobid.painteddamaged

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedParams
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.components.ui.sbottomsheet.SModalBottomSheetLayout
import com.jalvera.common.feature.LocalAppBridgeProvider
import com.jalvera.common.feature.SahiScreen
import com.jalvera.common.feature.bridge.AppBridgeProvider
import com.jalvera.common.feature.extensions.applyStatusBarColor
import com.jalvera.london.R
import com.jalvera.london.data.remote.model.sellautobid.SellAutoBidAction
import com.jalvera.london.ui.data.PostAuctionTransactionData
import com.jalvera.london.ui.otobid.bottomsheet.ExitWarning
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBar
import com.jalvera.london.ui.otobid.item.otobidtopbar.OtoBidTopBarData
import com.ixterio.theme.SColor

/**
 * The caller owns closing and moving to the next step; this function only wires the view model's
 * state to the layout and passes both callbacks down.
 */
@Composable
fun PaintedDamagedScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    viewModel: PaintedDamagedViewModel = hiltViewModel()
) {
    val appBridgeProvider = LocalAppBridgeProvider.current
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, so
    // uiState is only refreshed while the screen is at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SahiScreen(
        viewModel = viewModel
    ) {
        val systemUiController = rememberSystemUiController()

        LaunchedEffect(Unit) {
            // Runs once per entry into composition, keyed on Unit, so the status bar colour is not
            // reapplied on recomposition; a null login state counts as false.
            systemUiController.applyStatusBarColor(appBridgeProvider.isLoggedIn() == true)
        }
        // The bottom sheet layout wraps the whole Scaffold, so sheets shown through the shared
        // bottomSheetManager, such as the exit warning from the top bar, appear over the entire
        // screen.
        SModalBottomSheetLayout(viewModel.bottomSheetManager) {
            Scaffold(
                topBar = {
                    PaintedDamagedTopAppBar(
                        provider = appBridgeProvider,
                        onClose = onClose
                    )
                },
                content = { innerPadding ->
                    Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                        // Init and Loading both show the spinner; any other state that is not
                        // Success leaves the padded column empty.
                        when (uiState) {
                            is Init, is Loading -> SahiLoading()
                            is Success -> {
                                PaintedDamagedContent(
                                    onNavigateToNextStep = onNavigateToNextStep
                                )
                            }

                            else -> {}
                        }
                    }
                }
            )
        }
    }
}

@Composable
private fun PaintedDamagedTopAppBar(
    provider: AppBridgeProvider,
    onClose: () -> Unit,
    viewModel: PaintedDamagedViewModel = hiltViewModel()
) {
    val title = stringResource(R.string.painted_damaged_title)
    // A null login state is treated as false, matching the status bar handling above.
    val isProApp = provider.isLoggedIn() == true
    // The top bar action opens an exit warning instead of closing at once. The primary button logs
    // CancelClicked before calling onClose, so the event is logged before the screen is left. The
    // secondary button only hides the sheet.
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = title,
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    sBottomSheetContent = ExitWarning(
                        onPrimaryButtonClicked = {
                            viewModel.sendEdrLog(SellAutoBidAction.CancelClicked)
                            onClose()
                        },
                        onSecondaryButtonClicked = { viewModel.bottomSheetManager.hideBottomSheet() }
                    )
                )
            },
            isProApp = isProApp
        )

    )
}

@Composable
private fun PaintedDamagedContent(onNavigateToNextStep: (PostAuctionTransactionData) -> Unit) {
    // A nested Scaffold pins the continue button as the bottom bar beneath the selection content;
    // the content lambda does not use the inner padding it is given.
    Scaffold(
        bottomBar = {
            PaintedDamagedSelectionBottomBar(
                onNavigateToNextStep = onNavigateToNextStep
            )
        },
        content = { PaintedDamagedSelectionContent() })
}

@Composable
private fun PaintedDamagedSelectionContent(viewModel: PaintedDamagedViewModel = hiltViewModel()) {
    Column(modifier = Modifier
        .background(Color.White)
        .fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // When selectionData is null the column stays empty; otherwise the selection component
            // receives the data itself, the shared bottom sheet manager and the LONDON screen
            // type.
            viewModel.selectionData?.run {
                modifier = Modifier.fillMaxWidth()
                PaintedChangedSelection(
                    data = this,
                    sBottomSheetManager = viewModel.bottomSheetManager,
                    screenParam = PaintedChangedParams(screenType = PaintedTypeScreenEnum.LONDON)
                )
            }
        }
    }
}


@Composable
private fun PaintedDamagedSelectionBottomBar(
    onNavigateToNextStep: (PostAuctionTransactionData) -> Unit,
    viewModel: PaintedDamagedViewModel = hiltViewModel())
{
    val context = LocalContext.current
    val selectionData = viewModel.selectionData
    Column(modifier = Modifier.background(Color.White)) {
        Button(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            onClick = {
                if (viewModel.hasChangedParts()) {
                    // The result passed to the valuation callback is nullable, and only a non-null
                    // value triggers navigation, so a null result keeps the user on this step.
                    viewModel.updateVehicleValuation { it?.let(onNavigateToNextStep) }
                } else {
                    // With no changed parts, a short toast with the no-selection message is shown
                    // instead, and no valuation update is requested.
                    Toast.makeText(context, R.string.painted_damaged_no_selection, Toast.LENGTH_SHORT)
                        .show()
                }
            },
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.buttonContainer),
            shape = RoundedCornerShape(2.dp)
        ) {
        }
    }
}
