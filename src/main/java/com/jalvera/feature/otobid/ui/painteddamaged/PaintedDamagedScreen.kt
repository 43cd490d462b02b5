/*
 * Builds the Compose screen for choosing painted or damaged parts. PaintedDamagedScreen collects
 * the view model's uiState and shows a loading indicator until the state is Success; then it shows
 * the selection list and the continue button. The helper composables each call hiltViewModel()
 * with no key, so under the same ViewModelStoreOwner they share the screen's view model instance.
 * That shared instance holds the selection data, the bottom sheet manager and the submit logic.
 * The top bar opens an exit warning through that manager. The bottom bar checks that a part is
 * selected before it submits.
 */
package com.jalvera.feature.otobid.ui.painteddamaged

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedParams
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelection
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedChangedSelectionData
import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PaintedTypeScreenEnum
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.otobid.model.edr.SellAutoBidAction
import com.jalvera.feature.otobid.R
import com.jalvera.feature.otobid.ui.bottomsheet.ExitWarning
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBar
import com.jalvera.feature.otobid.ui.item.otobidtopbar.OtoBidTopBarData
import com.ixterio.theme.SColor

@Composable
internal fun PaintedDamagedScreen(
    onClose: () -> Unit,
    onNavigateToNextStep: NextStepNavigationProps,
    viewModel: PaintedDamagedViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SahiScreen(viewModel) {
        Scaffold(
            topBar = { PaintedDamagedTopAppBar(onClose = onClose) },
            bottomBar = {
                if (uiState is PaintedDamagedUiState.Success) {
                    // The continue bar exists only in the Success state, so submitValuation cannot
                    // be triggered while the data is still loading.
                    PaintedDamagedSelectionBottomBar(onNavigateToNextStep = onNavigateToNextStep)
                }
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Init and Loading are handled the same way, so the spinner also covers the moment
                // before any load has started.
                when (uiState) {
                    is PaintedDamagedUiState.Init, is PaintedDamagedUiState.Loading -> SahiLoading()
                    is PaintedDamagedUiState.Success -> PaintedDamagedContent()
                }
            }
        }
    }
}

@Composable
private fun PaintedDamagedContent() {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        // The selection UI is placed inside a LazyColumn item, which lets the whole selection
        // block scroll as one unit.
        item { PaintedDamagedSelectionContent() }
        item { }
    }
}

@Composable
private fun PaintedDamagedTopAppBar(
    onClose: () -> Unit,
    viewModel: PaintedDamagedViewModel = hiltViewModel()
) {
    val title = stringResource(id = R.string.sell_auto_bid_painted_damaged_title)

    // On the exit warning, the primary button logs CancelClicked before calling onClose. The event
    // is recorded before the screen is left. The secondary button only hides the sheet and leaves
    // the screen as it was.
    OtoBidTopBar(
        data = OtoBidTopBarData(
            title = title,
            onActionClick = {
                viewModel.bottomSheetManager.showBottomSheet(
                    sBottomSheetContent = ExitWarning(
                        onPrimaryButtonClicked = {
                            viewModel.logSellAutoBidEdr(SellAutoBidAction.CancelClicked)
                            onClose()
                        },
                        onSecondaryButtonClicked = { viewModel.bottomSheetManager.hideBottomSheet() }
                    )
                )
            }
        )
    )
}

@Composable
private fun PaintedDamagedSelectionContent(
    viewModel: PaintedDamagedViewModel = hiltViewModel()
) {
    Column(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If selectionData is null, nothing is drawn inside the column, and no placeholder is
            // shown.
            viewModel.selectionData?.run {
                // Inside run, this assignment sets the modifier property on the selection data
                // object itself. It is not a local variable, so the full-width modifier travels
                // with the data passed below.
                modifier = Modifier.fillMaxWidth()
                // The bottom sheet manager is passed along, so sheets opened from the selection
                // component use the same manager as the exit warning.
                PaintedChangedSelection(
                    data = this,
                    viewModel.bottomSheetManager,
                    screenParam = PaintedChangedParams(screenType = PaintedTypeScreenEnum.LONDON),
                    isAllPartsOriginal = viewModel.isReadOnly
                )
            }
        }
    }
}

@Composable
private fun PaintedDamagedSelectionBottomBar(
    onNavigateToNextStep: NextStepNavigationProps,
    viewModel: PaintedDamagedViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val selectionData = viewModel.selectionData
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button does not check selection state itself; it asks the view model through
        // hasSelectedPart() on each click.
        Button(
            onClick = {
                if (viewModel.hasSelectedPart()) {
                    // submitValuation runs only when hasSelectedPart() returns true. It receives
                    // the navigation callback so it can move to the next step itself.
                    viewModel.submitValuation(onNavigateToNextStep)
                } else {
                    // This uses the string resource id overload of makeText, so the message is
                    // resolved from the current context.
                    Toast.makeText(
                        context,
                        R.string.sell_auto_bid_paint_change_part_at_least,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(size = 2.dp),
            colors = ButtonDefaults.buttonColors(containerColor = SColor.Primitive.d)
        ) {
            Text(
                text = "Devam Et",
                textAlign = TextAlign.Center,
                color = SColor.Primitive.b
            )
        }
    }
}
