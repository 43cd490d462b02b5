/*
 * Shows the clip photos of a vehicle classified in a two-column grid that the user reorders by
 * long-press dragging, with a confirmation sheet before leaving and bottom-bar actions to go to
 * photo selection or music selection. The screen collects the view model's UI state and only draws
 * the grid for the Success state. Each reorder from the grid's drag state goes to the view model's
 * reorderPhotos. The bottom-bar callbacks read the state at click time and turn its data into
 * navigation args through the view model's toSelectPhotoArg. When the screen is reached with an
 * arg that carries photos, the view model is first restored from it.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.getLocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.domain.classifiedclip.vehicle.model.response.VehicleClassifiedClipDomainModel
import com.jalvera.feature.classifiedclip.R
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipUIState
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.bottombar.DragAndDropClipPhotoBottomBar
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.bottombar.DragAndDropClipPhotoBottomBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.components.GridDragDropState
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.components.rememberGridDragDropState
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.item.DragAndDropClipPhotoItem
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.item.DragAndDropClipPhotoItemData
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.title.DragAndDropClipPhotoTitle
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.title.DragAndDropClipPhotoTitleData
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation.SelectClipPhotoArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation.SelectMusicArg
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun DragAndDropClipPhotoScreen(
    onBackClick: () -> Unit,
    arg: SelectClipPhotoArg?,
    onNavigateToSelectClipPhoto: (SelectClipPhotoArg?) -> Unit,
    onNavigateToSelectMusic: (SelectMusicArg) -> Unit,
    model: DragAndDropClipPhotoViewModel = hiltViewModel()
) {
    // Despite its name this is the view model's UI state as Compose state. The click lambdas read
    // .value when they fire, so they act on the latest state rather than the one captured at
    // composition.
    val showCancelFormAfterFinishToEdit = model.uiState.collectAsState()
    // Null both when no arg arrived and when the arg has no data or no photo list. An empty list
    // is still non-null here.
    val createClipPhotoListFormSelection = arg?.data?.classifiedClipPhotos
    // Kept with remember, so it survives recomposition; the sheet is closed again whenever this
    // composition is recreated.
    val alertVisibility = remember { mutableStateOf(false) }

    // Keyed on arg, so the restore runs again only when a different arg instance arrives. It runs
    // only when the arg carries a photo list, even an empty one.
    LaunchedEffect(arg) {
        if (arg != null && createClipPhotoListFormSelection != null) {
            model.restoreFromSelection(arg)
        }
    }

    Scaffold(
        topBar = {
            CreateVehicleClassifiedClipTopBar(
                data = CreateVehicleClassifiedClipTopBarData(
                    title = stringResource(id = R.string.drag_and_drop_clip_photo_title)
                ) {
                    // The top bar's action opens the exit confirmation sheet instead of leaving at
                    // once.
                    alertVisibility.value = true
                }
            )
        },
        bottomBar = {
            DragAndDropClipPhotoBottomBar(
                DragAndDropClipPhotoBottomBarData(
                    onEditClick = {
                        navigateToSelectClipPhoto(
                            arg,
                            model,
                            showCancelFormAfterFinishToEdit.value,
                            onNavigateToSelectClipPhoto
                        )
                    },
                    onContinueClick = {
                        navigateToSelectMusic(
                            model,
                            showCancelFormAfterFinishToEdit.value,
                            onNavigateToSelectMusic,
                            arg?.classifiedPhotoCount ?: 0
                        )
                    }
                )
            )
        },
        content = { paddingValues ->
            SahiScreen(viewModel = model) {
                Column(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
                    // Any state other than Success leaves the column empty.
                    when (val state = showCancelFormAfterFinishToEdit.value) {
                        is EditVehicleClassifiedClipUIState.Success -> {
                            // The grid does not reorder anything itself. Its order comes from
                            // state.data, so a drag only shows a new order once the view model
                            // publishes it.
                            InitView(
                                data = state.data, onMove = model::reorderPhotos
                            )
                        }

                        else -> {}
                    }
                }
                // The sheet is part of the composition only while the flag is set. Dismissing and
                // the secondary button clear the flag. The primary button clears it and then calls
                // onBackClick.
                if (alertVisibility.value) {
                    ModalBottomSheet(
                        onDismissRequest = { alertVisibility.value = false },
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp
                        ),
                        containerColor = SColor.Jalvera.Light.Surface.getSurfaceColor(),
                        dragHandle = null,
                        contentWindowInsets = { WindowInsets(bottom = Spacing.Primitive.space24) },
                        content = {
                            SBottomSheetContentLayout(
                                titleRes = R.string.drag_and_drop_clip_photo_exit_title,
                                messageRes = R.string.drag_and_drop_clip_photo_exit_description,
                                primaryButtonRes = R.string.drag_and_drop_clip_photo_exit_confirm,
                                secondaryButtonRes = R.string.drag_and_drop_clip_photo_exit_dismiss,
                                onPrimaryClick = {
                                    alertVisibility.value = false
                                    onBackClick()
                                },
                                onSecondaryClick = {
                                    alertVisibility.value = false
                                }
                            )
                        }
                    )
                }
            }
        }
    )
}

@Composable
fun InitView(
    data: VehicleClassifiedClipDomainModel,
    onMove: (Int, Int) -> Unit,
    viewModel: DragAndDropClipPhotoViewModel = hiltViewModel()
) {
    // Read once here and handed to every grid item.
    val appBridge = getLocalLegacyAppBridge().current
    val gridState = rememberLazyGridState()
    // Ties the grid's scroll and layout state to onMove, so index pairs reported during a drag
    // reach the view model.
    val dragDropState = rememberGridDragDropState(gridState, onMove = onMove)
    val context = LocalContext.current
    // Example: 3 photos in the data and an allowed maximum of 10 in the nav arg give 3 and 10. A
    // missing list or nav arg gives 0.
    DragAndDropClipPhotoTitle(
        DragAndDropClipPhotoTitleData(
            clipPhotoCount = data.classifiedClipPhotos?.size ?: 0,
            classifiedPhotoCount = viewModel.navArg?.allowedMaxNumberOfPhotos ?: 0
        )
    )
    // A persistent tooltip stays visible until the user dismisses it, rather than timing out.
    val state = rememberTooltipState(isPersistent = true)
    val prefs = viewModel.getDragAndDropPrefs(context)
    // Runs once each time InitView enters the composition. The flag is stored before show is
    // called, so the tooltip appears at most once for the stored preferences.
    LaunchedEffect(Unit) {
        if (viewModel.isTooltipShown(prefs)) return@LaunchedEffect
        viewModel.markTooltipShown(prefs)
        state.show()
    }
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        state = state,
        tooltip = ComposableSingletonsDragAndDropClipPhotoScreen.tooltipContent) {}
    // Exactly two columns. dragContainer installs the long-press drag handling on the whole grid
    // rather than on single items.
    LazyVerticalGrid(
        modifier = Modifier.dragContainer(dragDropState),
        state = gridState,
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(start = 16.dp, bottom = 12.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        content = {
            with(data) {
                // index is the photo's position in the current list and is what the drag state
                // works with. The URL is a plain concatenation of url, path and fileName with no
                // separator added, so "a/" + "b/" + "x.jpg" gives "a/b/x.jpg". Each part must
                // carry its own slashes.
                classifiedClipPhotos?.forEachIndexed { index, it ->
                    item {
                        DragAndDropClipPhotoItem(
                            DragAndDropClipPhotoItemData(
                                appBridgeProvider = appBridge,
                                dragDropState = dragDropState,
                                url = "${it.url}${it.path}${it.fileName}",
                                index = index
                            )
                        )
                    }
                }
            }
        }
    )
}

/**
 * Keyed on dragDropState, so the gesture detector restarts if a new state instance is passed in.
 */
fun Modifier.dragContainer(dragDropState: GridDragDropState): Modifier {
    return pointerInput(dragDropState) {
        // Dragging begins only after a long press, so short swipes still scroll the grid. Each
        // move is consumed so the grid does not also act on it. Ending and cancelling both call
        // endDrag, so the drag state is reset either way.
        detectDragGesturesAfterLongPress(
            onDrag = { change, offset ->
                change.consume()
                dragDropState.drag(offset)
            },
            onDragStart = { offset -> dragDropState.startDrag(offset) },
            onDragEnd = { dragDropState.endDrag() },
            onDragCancel = { dragDropState.endDrag() }
        )
    }
}

/**
 * Builds the next screen's transaction data from the Success data through toSelectPhotoArg. It
 * forwards that data with the photo count the caller passes in, which is 0 when the screen got no
 * arg.
 */
fun navigateToSelectMusic(
    viewModel: DragAndDropClipPhotoViewModel,
    uiState: EditVehicleClassifiedClipUIState,
    onNavigateToSelectMusic: (SelectMusicArg) -> Unit,
    classifiedPhotoCount: Int
) {
    // Any state other than Success leaves the click doing nothing. If the built arg has no
    // transaction data, no navigation happens and the click does nothing.
    viewModel.toSelectPhotoArg(
        (uiState as? EditVehicleClassifiedClipUIState.Success)?.data ?: return
    ).data?.let { transactionData ->
        onNavigateToSelectMusic(
            SelectMusicArg(
                data = transactionData,
                classifiedPhotoCount = classifiedPhotoCount
            )
        )
    }
}

/**
 * Chooses which arg to send back to photo selection: the incoming arg, possibly with updated
 * counts, or one rebuilt from the current state.
 */
fun navigateToSelectClipPhoto(
    arg: SelectClipPhotoArg?,
    viewModel: DragAndDropClipPhotoViewModel,
    uiState: EditVehicleClassifiedClipUIState,
    onNavigateToSelectClipPhoto: (SelectClipPhotoArg?) -> Unit
) {
    // Stays the incoming arg, or null, unless the block below replaces it.
    var selectArg = arg
    // Only an arg with a non-empty photo list is refreshed. For example, 4 photos set
    // clipPhotoCount to 4, and classifiedPhotoCount comes from the view model's navArg, which may
    // be null.
    if (!arg?.data?.classifiedClipPhotos.isNullOrEmpty() && arg != null) {
        selectArg = arg.copy(
            clipPhotoCount = arg.data?.classifiedClipPhotos?.size,
            classifiedPhotoCount = viewModel.navArg?.classifiedPhotoCount
        )
    }
    // When the chosen arg has no transaction data, a fresh arg is built from the current state.
    // Any state other than Success leaves the click doing nothing here.
    onNavigateToSelectClipPhoto(
        if (selectArg?.data == null) {
            // The return inside the argument exits navigateToSelectClipPhoto before the callback
            // is invoked.
            viewModel.toSelectPhotoArg((uiState as? EditVehicleClassifiedClipUIState.Success)?.data ?: return)
        } else {
            // Sent unchanged when the list was empty but data was present, so its counts stay as
            // they arrived.
            selectArg
        }
    )
}
