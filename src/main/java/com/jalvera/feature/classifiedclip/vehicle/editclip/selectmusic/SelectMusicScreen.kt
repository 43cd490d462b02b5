/*
 * Shows the music tracks from the view model's success state and lets the user pick one by
 * filename, preview or download each, then either save the pick or go on to the clip preview. The
 * pick starts from the nav argument's musicPath and is compared with it on each composition to
 * decide whether the edit button is shown. Player and download state from the view model are
 * matched to list items by the item's index as a string. The player is set up once on first
 * composition and stopped when the screen leaves composition. The view model's success state is
 * cleared after each navigation to the preview.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.ui.mplayer.MPPlayerDownloadData
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.classifiedclip.R
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipTransactionData
import com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation.ClassifiedClipPreviewArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.bottombar.SelectMusicBottomBar
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.bottombar.SelectMusicBottomBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.item.SelectMusicItem
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.item.SelectMusicItemData
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun SelectMusicScreen(
    onBackClick: () -> Unit,
    navigateToClipPreview: (ClassifiedClipPreviewArg) -> Unit,
    model: SelectMusicViewModel = hiltViewModel()
) {
    val uiState = model.uiState.collectAsState()
    val playerState = model.playerState.collectAsState()
    // Written during composition of the list further down and read by the bottom bar to show or
    // hide the edit button.
    val hasChanges = remember { mutableStateOf(false) }
    // Holds a filename, not a full URL, because items compare it with their filename. It is null
    // when navArg or its data is null.
    val selectedMusicPath = remember { mutableStateOf(model.navArg?.data?.musicPath) }
    val showCloseSheet = remember { mutableStateOf(false) }
    val localContext = LocalContext.current

    // Keyed on Unit, so the player is set up only once while the screen stays in composition,
    // using the current Android context.
    LaunchedEffect(Unit) {
        model.initPlayer(context = localContext)
    }

    Scaffold(
        topBar = {
            CreateVehicleClassifiedClipTopBar(
                data = CreateVehicleClassifiedClipTopBarData(
                    title = stringResource(R.string.select_music_title),
                    onCloseClick = {
                        showCloseSheet.value = true
                    }
                )
            )
        },
        bottomBar = {
            SelectMusicBottomBar(
                data = SelectMusicBottomBarData(
                    onEditClick = {
                        model.navArg?.data?.musicPath = selectedMusicPath.value
                        model.editVehicleClassifiedClip()
                    },
                    onContinueClick = {
                        model.navArg?.data?.let {
                            // Passes navArg data as it stands. A selection that was not saved with
                            // Edit, which copies it into navArg, is not part of the argument.
                            navigateToClipPreview(createClipPreviewArg(it, model))
                            model.resetSuccessState()
                        }
                    },
                    isEditButtonVisibility = hasChanges.value
                )
            )
        }
    ) { innerPadding ->
        SahiScreen(viewModel = model) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(vertical = 16.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Items are built only in the Success state. In any other state this column
                    // stays empty.
                    if (uiState.value is SelectMusicUIState.Success) {
                        val success = uiState.value as SelectMusicUIState.Success
                        success.musics.musics?.forEachIndexed { index, vehicleClassifiedClipMusicDomainModel ->
                            SelectMusicItem(
                                data = SelectMusicItemData(
                                    isSelected = selectedMusicPath.value == vehicleClassifiedClipMusicDomainModel.filename,
                                    label = vehicleClassifiedClipMusicDomainModel.label ?: "",
                                    onCheckedChange = {
                                        selectedMusicPath.value =
                                            vehicleClassifiedClipMusicDomainModel.filename
                                    },
                                    // The current player state is shown only on the item it belongs to
                                    playerData = playerState.value.takeIf {
                                        // Only the item whose index string equals the player key
                                        // gets the live player state. For example, with key "2"
                                        // the third item shows playback. Every other item gets
                                        // fresh download data, and clicking it starts a download
                                        // of that item's fullUrl under its own index key.
                                        it?.key == index.toString()
                                    } ?: MPPlayerDownloadData(
                                        key = index.toString(),
                                        onDownloadClicked = {
                                            model.download(
                                                index.toString(),
                                                Uri.parse(vehicleClassifiedClipMusicDomainModel.fullUrl)
                                            )
                                        }
                                    )
                                )
                            )
                        }
                        // Set during composition from the latest selection. For example, with
                        // navArg path "a.mp3", picking "b.mp3" shows the edit button and picking
                        // "a.mp3" again hides it. After Edit copies the selection into navArg, the
                        // next pass sets it back to false.
                        hasChanges.value = model.navArg?.data?.musicPath != selectedMusicPath.value

                        // This navigation runs in an effect once per postClipResponse and then
                        // clears the success state; the Continue handler calls resetSuccessState
                        // after navigating for the same reason.
                        success.request?.let {
                            // Keyed on the request object, so the effect starts again only when a
                            // different request arrives, not on every recomposition.
                            LaunchedEffect(it) {
                                // The preview data comes from calling toArgument with the request
                                // on a new PostVehicleClassifiedClipTransactionData, not from
                                // navArg data.
                                navigateToClipPreview(
                                    createClipPreviewArg(
                                        PostVehicleClassifiedClipTransactionData().toArgument(
                                            it
                                        ),
                                        model
                                    )
                                )
                                model.resetSuccessState()
                            }
                        }
                    }
                }

                // Asks for confirmation before leaving. Dismissing the sheet or pressing the
                // secondary button only hides it.
                if (showCloseSheet.value) {
                    ModalBottomSheet(
                        onDismissRequest = { showCloseSheet.value = false },
                        shape = RoundedCornerShape(4.dp, 4.dp, 0.dp, 0.dp),
                        containerColor = SColor.Jalvera.Light.Surface.primary,
                        contentWindowInsets = {
                            WindowInsets(
                                bottom = Spacing.Primitive.space24
                            )
                        }
                    ) {
                        // The primary button hides the sheet before calling onBackClick, so the
                        // flag is already false if the screen is shown again.
                        SBottomSheetContentLayout(
                            titleRes = R.string.select_music_exit_title,
                            messageRes = R.string.select_music_exit_description,
                            primaryButtonRes = R.string.select_music_exit_confirm,
                            secondaryButtonRes = R.string.select_music_exit_cancel,
                            onPrimaryClick = {
                                showCloseSheet.value = false
                                onBackClick.invoke()
                            },
                            onSecondaryClick = {
                                showCloseSheet.value = false
                            }
                        )
                    }
                }
            }
        }
    }

    // Stops the player when the screen leaves composition, so playback started here does not
    // continue on the next screen.
    DisposableEffect(Unit) {
        onDispose {
            model.stop()
        }
    }
}

/**
 * Shared by the Continue button and the automatic navigation after a success, so both build the
 * preview argument the same way.
 */
fun createClipPreviewArg(
    data: PostVehicleClassifiedClipTransactionData,
    viewModel: SelectMusicViewModel
): ClassifiedClipPreviewArg {
    // Falls back to a photo count of 0 when the view model has no nav argument.
    return ClassifiedClipPreviewArg(
        data = data,
        classifiedPhotoCount = viewModel.navArg?.classifiedPhotoCount ?: 0
    )
}
