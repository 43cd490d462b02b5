/*
 * Runs a step-by-step screen for making a classified clip: a top bar, a fixed title, a body chosen
 * by the current step, and a bottom bar shown only when the step is DONE. The step lives in the
 * view model's classifiedClipState, which InitView reads to pick the body and which both
 * composables write. Starting moves START to SELECT_MUSIC and asks the view model to create the
 * clip, a timed effect moves on to SELECT_PHOTO, and a Success carrying a check model moves
 * SELECT_PHOTO to DONE. The outcomes come back as view-model flags or local sheet flags, which the
 * screen turns into navigation, a timeout dialog, or one of two confirmation sheets.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.classifiedclip.R
import com.jalvera.feature.classifiedclip.vehicle.createclip.bottombar.CreateVehicleClassifiedClipBottomBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.bottombar.CreateVehicleClassifiedClipBottomBarData
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle.CreateVehicleClassifiedClipTitle
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle.CreateVehicleClassifiedClipTitleData
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.CreateVehicleClassifiedClipState
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.CreateVehicleClassifiedDoneClip
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.CreateVehicleClassifiedStartClip
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.renderMusicClip
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.renderPhotoClip
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBarData
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing
import com.ixterio.theme.STypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the whole flow and hands its own view model to InitView, so both read and write the same
 * step state rather than InitView resolving one through its default hiltViewModel().
 */
@Composable
fun CreateClassifiedClipScreen(onBackClick: () -> Unit, model: CreateVehicleClassifiedClipViewModel = hiltViewModel()) {
    // Collected as Compose state, so each new uiState emission recomposes the screen and runs the
    // Success handling below again.
    val uiState by model.uiState.collectAsState()
    val legacyAppNavigator = LocalLegacyAppNavigator.current
    val context = LocalContext.current
    // The hosting context must be an Activity, because the edit navigation below takes one; any
    // other context makes this cast throw.
    val activity = context as Activity
    // Remembered so the snackbar host and both sheet flags keep their values across
    // recompositions.
    val snackBarHostState = remember { SnackbarHostState() }
    // Opened by the top bar's close button and drives the close-confirmation sheet.
    val showDeleteBottomSheet = remember { mutableStateOf(false) }
    // Passed to InitView under its showDeleteBottomSheet parameter, where the done clip's delete
    // action sets it; it drives the second sheet below.
    val showOtherSheet = remember { mutableStateOf(false) }
    Scaffold(topBar = {
        CreateVehicleClassifiedClipTopBar(
            data = CreateVehicleClassifiedClipTopBarData(
                title = stringResource(id = R.string.classified_clip_top_bar_title),
                onCloseClick = {
                    showDeleteBottomSheet.value = true
                }
            ))
    }, bottomBar = {
        if (model.classifiedClipState.value == CreateVehicleClassifiedClipState.DONE) {
            // Saves with editClassifiedClip = false, while the edit action in InitView saves the
            // same clip with true.
            CreateVehicleClassifiedClipBottomBar(
                data = CreateVehicleClassifiedClipBottomBarData(
                    onButtonClick = {
                        model.saveVehicleClassifiedClip(
                            editClassifiedClip = false
                        )
                    }
                )
            )
        }
    }, snackbarHost = {
        SnackbarHost(hostState = snackBarHostState) {
            // Shows the message of whichever snackbar the host is currently displaying.
            Snackbar {
                Text(text = it.visuals.message)
            }
        }
    }) { paddingValues ->
        SahiScreen(viewModel = model) {
            // Padded by the scaffold's values so the content clears the top bar and, in DONE, the
            // bottom bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The same title and description sit above every step's body.
                CreateVehicleClassifiedClipTitle(
                    data = CreateVehicleClassifiedClipTitleData(
                        title = stringResource(R.string.classified_clip_title),
                        description = stringResource(R.string.classified_clip_description)
                    )
                )
                // Draws the body for the current step before this recomposition handles uiState.
                InitView(uiState, snackBarHostState, showOtherSheet, viewModel = model)
                when (uiState) {
                    is CreateVehicleClassifiedClipUIState.Success -> {
                        // Smart cast isn't available on a delegated property, so the Success value
                        // is cast explicitly.
                        val success = uiState as CreateVehicleClassifiedClipUIState.Success
                        when {
                            success.checkVehicleClassifiedClipDomainModel == null -> {
                                // A Success with no check model starts the view model's timer and
                                // leaves the step unchanged.
                                model.setTimer()
                            }

                            else -> {
                                // Only SELECT_PHOTO advances here. If the check model arrives
                                // during SELECT_MUSIC, nothing changes until the timed effect
                                // moves to SELECT_PHOTO, and the recomposition that follows then
                                // reaches DONE.
                                if (model.classifiedClipState.value == CreateVehicleClassifiedClipState.SELECT_PHOTO) {
                                    model.classifiedClipState.value = CreateVehicleClassifiedClipState.DONE
                                }
                            }
                        }
                    }

                    else -> {}
                }
                // These flags are read on every recomposition, and each navigation below runs once
                // when its flag becomes true.
                if (model.createdFlag.value) {
                    LaunchedEffect(Unit) {
                        // After a new clip is saved, this leaves the screen through the caller's
                        // back action.
                        onBackClick.invoke()
                    }
                }
                if (model.editedFlag.value) {
                    LaunchedEffect(Unit) {
                        // After an edit, this opens the clip screen for the same classified;
                        // without an argument, both the id and the photo count fall back to 0.
                        legacyAppNavigator.navigateToClassifiedClip(
                            activity = activity,
                            classifiedClipId = model.classifiedClipArg?.classifiedId ?: 0L,
                            classifiedPhotoCount = model.classifiedClipArg?.classifiedPhotoCount ?: 0
                        )
                    }
                }
                // The dialog stays for as long as the flag is true and offers only a way back.
                if (model.timeoutFlag.value) {
                    BackClickDialog(
                        onBackClick = onBackClick
                    )
                }
                if (showDeleteBottomSheet.value) {
                    // Close-confirmation sheet with a bottom inset of space24; tapping outside
                    // only hides it.
                    ModalBottomSheet(
                        contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, Spacing.Primitive.space24) },
                        onDismissRequest = {
                            showDeleteBottomSheet.value = false
                        },
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                        ),
                        containerColor = SColor.Jalvera.Light.Surface.color,
                    ) {
                        // The primary button leaves the screen and the secondary keeps the user
                        // here.
                        SBottomSheetContentLayout(
                            titleRes = R.string.classified_clip_top_bar_sheet_title,
                            messageRes = R.string.classified_clip_top_bar_sheet_description,
                            primaryButtonRes = R.string.classified_clip_top_bar_sheet_first_button,
                            secondaryButtonRes = R.string.classified_clip_top_bar_sheet_second_button,
                            onPrimaryClick = {
                                showDeleteBottomSheet.value = false
                                onBackClick.invoke()
                            },
                            onSecondaryClick = {
                                showDeleteBottomSheet.value = false
                            }
                        )
                    }
                }
                if (showOtherSheet.value) {
                    // Sheet opened from the done clip's delete action.
                    ModalBottomSheet(
                        contentWindowInsets = { WindowInsets(0.dp, 0.dp, 0.dp, Spacing.Primitive.space24) },
                        onDismissRequest = {
                            showOtherSheet.value = false
                        },
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                        ),
                        containerColor = SColor.Jalvera.Light.Surface.color,
                    ) {
                        // The button roles are the reverse of the close sheet: primary only hides
                        // the sheet, secondary hides it and goes back.
                        SBottomSheetContentLayout(
                            titleRes = R.string.classified_clip_delete_sheet_title,
                            messageRes = R.string.classified_clip_delete_sheet_description,
                            primaryButtonRes = R.string.classified_clip_delete_sheet_first_button,
                            secondaryButtonRes = R.string.classified_clip_delete_sheet_second_button,
                            onPrimaryClick = {
                                showOtherSheet.value = false
                            },
                            onSecondaryClick = {
                                showOtherSheet.value = false
                                onBackClick.invoke()
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Blocking dialog: onDismissRequest does nothing, so tapping outside or pressing back leaves it
 * open, and its body text slot is empty.
 */
@Composable
fun BackClickDialog(onBackClick: () -> Unit) {
    // The confirm slot is a clickable Text rather than a button, and its click is the only way
    // out.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Text(
                text = stringResource(id = R.string.classified_clip_dialog_button),
                modifier = Modifier.clickable {
                    // Runs the screen's back action; nothing here clears the timeout flag.
                    onBackClick.invoke()
                },
                color = SColor.Primitive.black,
                style = STypography.Surface.body
            )
        },
        text = {},
        shape = RoundedCornerShape(2.dp),
        containerColor = SColor.Global.white
    )
}

/**
 * Chooses the step body from classifiedClipState and wires each step's user actions to state
 * changes or view-model calls; showDeleteBottomSheet is the flag the caller's sheet watches.
 */
@Composable
fun InitView(uiState: CreateVehicleClassifiedClipUIState, snackBarHostState: SnackbarHostState, showDeleteBottomSheet: MutableState<Boolean>, viewModel: CreateVehicleClassifiedClipViewModel = hiltViewModel()) {
    // Scope tied to this composition, used only to call the suspending showSnackbar from a click.
    val coroutineScope = rememberCoroutineScope()
    when (viewModel.classifiedClipState.value) {
        CreateVehicleClassifiedClipState.START -> {
            CreateVehicleClassifiedStartClip {
                // A clip is only started when the classified has at least five photos
                if ((viewModel.classifiedClipArg?.classifiedPhotoCount ?: 0) < 5) {
                    // A missing argument counts as 0 photos, so for example a count of 4 shows a
                    // snackbar and stays in START, while 5 proceeds.
                    coroutineScope.launch {
                        snackBarHostState.showSnackbar("")
                    }
                } else {
                    // The step is set before createClassifiedClip is called, so the music body is
                    // shown as soon as the clip creation is requested.
                    viewModel.classifiedClipState.value = CreateVehicleClassifiedClipState.SELECT_MUSIC
                    viewModel.createClassifiedClip()
                }
            }
        }

        CreateVehicleClassifiedClipState.SELECT_MUSIC -> {
            // Body for the music step.
            renderMusicClip()
            // Moves on to the photo step after 15 seconds
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the wait starts when this branch enters composition and is
                // cancelled if the step changes before it ends.
                delay(15000L)
                viewModel.classifiedClipState.value = CreateVehicleClassifiedClipState.SELECT_PHOTO
            }
        }

        CreateVehicleClassifiedClipState.SELECT_PHOTO -> {
            // SELECT_PHOTO has no action of its own; the screen moves it to DONE once a Success
            // with a check model is present.
            renderPhotoClip()
        }

        CreateVehicleClassifiedClipState.DONE -> {
            // DONE is set only from the screen's Success branch, and this cast relies on uiState
            // still being Success when this body is drawn.
            val success = uiState as CreateVehicleClassifiedClipUIState.Success
            // Delete raises the caller's sheet flag rather than deleting anything here; edit saves
            // with editClassifiedClip = true, which the screen follows with navigation once
            // editedFlag is set.
            CreateVehicleClassifiedDoneClip(onDeleteClassifiedClip = {
                showDeleteBottomSheet.value = true
            }, onEditClassifiedClip = {
                viewModel.saveVehicleClassifiedClip(
                    editClassifiedClip = true
                )
            }, model = success.vehicleClassifiedClipDomainModel)
        }
    }
}
