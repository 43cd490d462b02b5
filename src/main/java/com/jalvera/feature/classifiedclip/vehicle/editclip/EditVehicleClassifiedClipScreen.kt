package com.jalvera.feature.classifiedclip.vehicle.editclip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.jalvera.common.components.theme.getPaletteColor4
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.classifiedclip.R
import com.jalvera.feature.classifiedclip.vehicle.createclip.bottombar.CreateVehicleClassifiedClipBottomBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.bottombar.CreateVehicleClassifiedClipBottomBarData
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle.CreateVehicleClassifiedClipTitle
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle.CreateVehicleClassifiedClipTitleData
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.CreateVehicleClassifiedDoneClip
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation.DragAndDropClipPhotoArg
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun EditVehicleClassifiedClipScreen(
    onBackClick: () -> Unit,
    onNavigateToDragAndDropClipPhoto: (DragAndDropClipPhotoArg) -> Unit,
    model: EditVehicleClassifiedClipViewModel = hiltViewModel()
) {
    // Collecting the view model's uiState into Compose state makes the screen recompose whenever a
    // new state is emitted.
    val uiState by model.uiState.collectAsState()
    // Shows the exit confirmation sheet; only the top bar's close action sets it to true. Since it
    // uses remember rather than rememberSaveable, it resets to false when the activity is
    // recreated.
    var isSheetVisibleB by remember {
        mutableStateOf(false)
    }
    // Shows the delete confirmation sheet; either clip card's delete action sets it to true.
    var isBottomSheetVisibleS by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            CreateVehicleClassifiedClipTopBar(
                CreateVehicleClassifiedClipTopBarData(
                    title = stringResource(id = R.string.edit_clip_top_bar_title),
                    onCloseClick = { isSheetVisibleB = true }
                )
            )
        },
        bottomBar = {
            CreateVehicleClassifiedClipBottomBar(
                data = CreateVehicleClassifiedClipBottomBarData(
                onButtonClick = {
                    model.navArg?.data?.let {
                        // The button saves when navArg holds data. When navArg or its data is
                        // null, the button goes back without saving. The elvis operator tests the
                        // result of let, so onBackClick would also run if saveVehicleClip returned
                        // null.
                        model.saveVehicleClip()
                    } ?: onBackClick()
                })
            )
        }
    ) { innerPadding ->
        SahiScreen(viewModel = model) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                CreateVehicleClassifiedClipTitle(
                    data = CreateVehicleClassifiedClipTitleData(
                        title = stringResource(id = R.string.edit_clip_page_intro),
                        description = stringResource(id = R.string.edit_clip_page_description)
                    )
                )

                // Only the Success state draws anything here; every other state leaves this slot
                // empty.
                when (val localUiSate = uiState) {
                    is EditVehicleClassifiedClipUIState.Success -> {
                        // When navArg is null, the edit navigation still fires, using classifiedId
                        // 0L and a photo count of 0.
                        CreateVehicleClassifiedDoneClip(
                            onDeleteClassifiedClip = { isBottomSheetVisibleS = true },
                            onEditClassifiedClip = {
                                onNavigateToDragAndDropClipPhoto(
                                    DragAndDropClipPhotoArg(
                                        classifiedId = model.navArg?.classifiedId ?: 0L,
                                        classifiedPhotoCount = model.navArg?.classifiedPhotoCount ?: 0
                                    )
                                )
                            },
                            model = localUiSate.data
                        )
                    }
                    else -> {}
                }

                // This card is checked separately from the uiState branch above. When uiState is
                // Success and navArg.data is non-null, two clip cards are drawn, one below the
                // other.
                model.navArg?.data?.let {
                    // This card's edit and delete callbacks match the Success card's. Its model is
                    // built by converting the navigation data through a fresh
                    // PostVehicleClassifiedClipTransactionData rather than taken from uiState.
                    CreateVehicleClassifiedDoneClip(
                        onDeleteClassifiedClip = { isBottomSheetVisibleS = true },
                        onEditClassifiedClip = {
                            onNavigateToDragAndDropClipPhoto(
                                DragAndDropClipPhotoArg(
                                    classifiedId = model.navArg.classifiedId,
                                    classifiedPhotoCount = model.navArg.classifiedPhotoCount
                                )
                            )
                        },
                        model = PostVehicleClassifiedClipTransactionData().toDomain(it)
                    )
                }

                // This empty column has no children. It only paints a palette-colour-4 background
                // over the space left below the clip cards.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(getPaletteColor4()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                }

                // Once successState becomes true, onBackClick is called a single time rather
                // than on each recomposition.
                val isSaved = model.successState.value
                // The effect is keyed on isSaved. If the value goes back to false, the effect
                // restarts and does nothing. A later change back to true would call onBackClick
                // again.
                LaunchedEffect(isSaved) { if (isSaved) onBackClick() }

                // Dismissing the exit sheet and pressing its secondary button both just hide it.
                // Only the primary button leaves the screen, and it hides the sheet first.
                if (isSheetVisibleB) {
                    // Both sheets share the same 4 dp top corners, light surface colour and bottom
                    // inset of Spacing.Primitive.space24, so they look identical apart from their
                    // text.
                    ModalBottomSheet(
                        onDismissRequest = { isSheetVisibleB = false },
                        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                        containerColor = SColor.Jalvera.Light.Surface.background(),
                        contentWindowInsets = {
                            WindowInsets(
                                bottom = Spacing.Primitive.space24
                            )
                        }
                    ) {
                        // The drag handle is turned off, so the sheet is closed through its
                        // buttons or the dismiss request, such as tapping outside it.
                        SBottomSheetContentLayout(
                            titleRes = R.string.exit_sheet_title,
                            messageRes = R.string.exit_sheet_description,
                            primaryButtonRes = R.string.exit_sheet_right_button,
                            secondaryButtonRes = R.string.exit_sheet_left_button,
                            showDragHandle = false,
                            onPrimaryClick = {
                                isSheetVisibleB = false
                                onBackClick()
                            },
                            onSecondaryClick = {
                                isSheetVisibleB = false
                            }
                        )
                    }
                }

                // The delete sheet reads its own flag, separate from the exit sheet's flag. Both
                // sheets could therefore be visible at the same time.
                if (isBottomSheetVisibleS) {
                    ModalBottomSheet(
                        onDismissRequest = { isBottomSheetVisibleS = false },
                        shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp),
                        containerColor = SColor.Jalvera.Light.Surface.background(),
                        contentWindowInsets = { WindowInsets(bottom = Spacing.Primitive.space24) }
                    ) {
                        // In this sheet the secondary button hides the sheet and calls
                        // deleteVehicleClip. The primary button and a dismiss only hide it. The
                        // screen stays open after a delete; only successState triggers
                        // onBackClick.
                        SBottomSheetContentLayout(
                            titleRes = R.string.delete_clip_sheet_title,
                            messageRes = R.string.delete_clip_sheet_description,
                            primaryButtonRes = R.string.delete_clip_sheet_right_button,
                            secondaryButtonRes = R.string.delete_clip_sheet_left_button,
                            showDragHandle = false,
                            onPrimaryClick = { isBottomSheetVisibleS = false },
                            onSecondaryClick = {
                                isBottomSheetVisibleS = false
                                model.deleteVehicleClip()
                            }
                        )
                    }
                }
            }
        }
    }
}
