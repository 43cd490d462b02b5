/*
 * Shows the screen for when the user has no Masterpass account: an info card with the Masterpass
 * logo and an add-new-card button, plus a modal bottom sheet for the mobile-approval case. The
 * view model's Success state decides what is drawn. Its bottomSheetType field drives the sheet:
 * setting CO_NEEDED opens it, and the sheet reaching Hidden sets NOT_FOUND again. From the sheet's
 * approve action the legacy navigator opens an external Masterpass screen. An OK result from that
 * screen continues into the Masterpass flow through navigateToMasterpassFlow.
 */
package com.jalvera.feature.masterpass.accountnotexits

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.ui.buttons.primary.PrimaryButton
import com.jalvera.common.components.ui.buttons.primary.PrimaryButtonData
import com.jalvera.common.components.ui.loading.SahiLoading
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.masterpass.R
import com.jalvera.feature.masterpass.accountnotexits.views.AskMobileApprovedBottomSheetDialog
import com.jalvera.feature.masterpass.masterpass.hideKeyboard
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both navigation callbacks receive the path and uniqueTrackId from viewModel.arg, and both values
 * are null when arg is null.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AccountNotExitsScreen(
    viewModel: AccountNotExitsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigateToAddNewCard: (path: String?, tId: String?) -> Unit,
    navigateToMasterpassFlow: (path: String?, tId: String?) -> Unit
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The cast throws ClassCastException unless the hosting context is an Activity, which
    // hideKeyboard and the legacy navigator both need.
    val activity = LocalContext.current as Activity
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val scope = rememberCoroutineScope()

    // skipHalfExpanded makes the sheet move only between Hidden and fully Expanded, so the Hidden
    // check below covers every way of closing it.
    val modalSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

    val anim = remember { Animatable(0f) }


    // Receives the result of the screen opened at the approve action; only RESULT_OK moves on, and
    // any other result code keeps the user here.
    val coLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                navigateToMasterpassFlow(viewModel.arg?.path, viewModel.arg?.uniqueTrackId)
            }
        }

    // Runs once per entry into composition, waiting 500 ms before hiding the keyboard.
    LaunchedEffect(Unit) {
        delay(500)
        activity.hideKeyboard()
    }

    // Keyed on the sheet type, so the effect restarts each time the type changes, for example
    // NOT_FOUND to CO_NEEDED after the add button is tapped.
    LaunchedEffect((uiState.value as? AccountNotExitsUiState.Success)?.bottomSheetType) {
        val currentUiState = uiState.value
        val bottomSheetType = if (currentUiState is AccountNotExitsUiState.Success) {
            currentUiState.bottomSheetType
        } else null

        // Any value other than NOT_FOUND calls show, including null when the state is not Success.
        if (bottomSheetType != AccountNotExitsBottomSheetType.NOT_FOUND) {
            modalSheetState.show()
        }
    }

    LaunchedEffect(Unit) {
        // snapshotFlow emits the first Hidden value at once, so the type is set to NOT_FOUND as
        // soon as this starts. Each later close by swipe, scrim tap or hide() also resets it, and
        // that lets the same type open the sheet again on the next tap.
        snapshotFlow { modalSheetState.currentValue }.collect {
            if (modalSheetState.currentValue == ModalBottomSheetValue.Hidden) {
                viewModel.setBottomSheetType(bottomSheetType = AccountNotExitsBottomSheetType.NOT_FOUND)
                modalSheetState.hide()
            }
        }

        anim.animateTo(targetValue = 500f)
        delay(anim.value.toLong())
        activity.hideKeyboard()
    }

    SahiScreen(viewModel) {
        ModalBottomSheetLayout(
            sheetContent = {
                val currentUiState = uiState.value as? AccountNotExitsUiState.Success
                val bottomSheetType = currentUiState?.bottomSheetType

                if (bottomSheetType == AccountNotExitsBottomSheetType.CO_NEEDED) {
                    // Runs during composition each time the sheet content is composed with
                    // CO_NEEDED, not in response to a click.
                    viewModel.onCODirectionPopupView()
                    AskMobileApprovedBottomSheetDialog(
                        onClickApproved = {
                            viewModel.onAddClick()
                            scope.launch {
                                // The launcher is passed in so the external screen's result comes
                                // back to coLauncher; the sheet is hidden only after this call
                                // returns.
                                legacyAppNavigator.openMasterpassScreen(
                                    activity,
                                    coLauncher,
                                    13,
                                    1002,
                                    "",
                                    null,
                                    null
                                )

                                if (modalSheetState.isVisible) {
                                    modalSheetState.hide()
                                }
                            }
                        },
                        onClickDismiss = {
                            viewModel.onLaterClick()
                            scope.launch {
                                // The type is reset only if the sheet is still visible, but hide()
                                // runs either way; the collector at 109 also resets the type once
                                // Hidden is reached.
                                if (modalSheetState.isVisible) {
                                    viewModel.setBottomSheetType(bottomSheetType = AccountNotExitsBottomSheetType.NOT_FOUND)
                                }
                                modalSheetState.hide()
                            }
                        }
                    )
                }
            },
            sheetState = modalSheetState,
            sheetShape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
        ) {
            // The top bar has an empty title and a single action button with no content that calls
            // onBack.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {

                    TopAppBar(
                        title = {

                        },
                        modifier = Modifier.fillMaxWidth(),
                        actions = {
                            IconButton(onClick = { onBack() }) {
                            }
                        },
                    )
                }

            ) { paddingValues ->
                val currentUiState = uiState.value
                // States other than Success leave the scaffold body empty.
                if (currentUiState is AccountNotExitsUiState.Success) {
                    if (currentUiState.isLoading) {
                        // While loading, only the spinner is drawn and no BackHandler is
                        // registered, so system back is not handled here in that state.
                        SahiLoading()
                    } else {
                        // Back is handled only in the loaded branch and goes to the same onBack as
                        // the top bar action.
                        BackHandler {
                            onBack()
                        }

                        // The outer Column holds the card, a weighted spacer and the button, so
                        // the button sits at the bottom of the available height.
                        Column {
                            // The scaffold padding comes first so the card clears the top bar. The
                            // outer 16 dp is a margin outside the white background and the inner
                            // 16 dp is padding inside it.
                            Column(
                                modifier = Modifier
                                    .padding(paddingValues)
                                    .padding(16.dp)
                                    .background(SColor.Global.white)
                                    .fillMaxWidth()
                                    .wrapContentSize()
                                    .padding(16.dp),
                            ) {
                                // The text takes the remaining width by weight 1 and the logo
                                // keeps its fixed width on the right.
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.masterpass_account_not_exists_info),
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(end = 8.dp),
                                        style = STypography.Surface.body.copy(
                                            color = paletteColor11,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 17.sp
                                        )
                                    )

                                    // Width 106 dp at ratio 4.24 gives a height of 106 / 4.24 = 25
                                    // dp.
                                    Image(
                                        painter = painterResource(id = R.drawable.ic_masterpass),
                                        contentDescription = "MASTERPASS_ICON",
                                        modifier = Modifier
                                            .padding(start = 8.dp)
                                            .width(106.dp)
                                            .aspectRatio(4.24f)
                                            .wrapContentSize(),
                                    )
                                }
                            }

                            // Weight 1 in the outer Column takes all leftover vertical space and
                            // pushes the button down.
                            Spacer(modifier = Modifier.weight(1f))

                            // Only an explicit false for isMobileApprove opens the approval sheet.
                            // For true or null, 235 is false and the user goes straight to add a
                            // new card.
                            PrimaryButton(
                                PrimaryButtonData(
                                    label = stringResource(id = R.string.masterpass_add_new_card),
                                    action = {
                                        viewModel.onAddNewCardClick()
                                        val isMobileApprove = currentUiState.isMobileApprove
                                        if (isMobileApprove == false) {
                                            // Changing the type restarts the effect at 97, which
                                            // shows the sheet.
                                            viewModel.setBottomSheetType(bottomSheetType = AccountNotExitsBottomSheetType.CO_NEEDED)
                                        } else {
                                            navigateToAddNewCard(
                                                viewModel.arg?.path,
                                                viewModel.arg?.uniqueTrackId
                                            )
                                        }
                                    },
                                ).apply {
                                    // The modifier is assigned on the PrimaryButtonData instance
                                    // through apply and is not passed to its constructor.
                                    modifier = Modifier
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                                        .fillMaxWidth()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
