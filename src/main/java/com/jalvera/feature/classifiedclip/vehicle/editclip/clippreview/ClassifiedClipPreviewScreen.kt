/*
 * Builds the clip preview screen: a top bar, a title and the photo clip, placed inside SahiScreen
 * with the view model. The view model's uiState is collected, and a Success state whose check
 * result reports clipCreated as true sends the user to the edit screen with an argument built from
 * model.arg. The top bar's close action opens an exit confirmation bottom sheet, and a
 * BackClickDialog appears while the view model's timeoutReachedState is true.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.classifiedclip.R
import com.jalvera.feature.classifiedclip.vehicle.createclip.BackClickDialog
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle.CreateVehicleClassifiedClipTitle
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptitle.CreateVehicleClassifiedClipTitleData
import com.jalvera.feature.classifiedclip.vehicle.createclip.classifiedcliptype.renderPhotoClip
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.navigation.EditVehicleClassifiedClipArg
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

/**
 * Gets its view model from Hilt unless a caller passes one, and leaves navigation to the two
 * callbacks; onBackClick is used by both the exit sheet and the timeout dialog.
 */
@Composable
internal fun ClassifiedClipPreview(
    onBackClick: () -> Unit,
    navigateToEditClassifiedClip: (EditVehicleClassifiedClipArg) -> Unit,
    model: ClassifiedClipPreviewViewModel = hiltViewModel()
) {

    // Collected as Compose state, so each new uiState emission recomposes this screen and the when
    // block below sees the latest value.
    val uiState = model.uiState.collectAsState()
    // Starts false, is set to true only by the top bar's close action, and is set back to false on
    // dismiss or on either sheet button; held with remember, so it is not kept across
    // configuration changes.
    var showBottomSheet by remember { mutableStateOf(false) }


    Scaffold(
        topBar = {
            CreateVehicleClassifiedClipTopBar(
                data = CreateVehicleClassifiedClipTopBarData(
                    title = stringResource(id = R.string.classified_clip_preview_top_bar_title),
                    onCloseClick = { showBottomSheet = true }
                )
            )
        }
    ) {
        SahiScreen(model) {
            // The Scaffold's content padding is applied here so the column lays out below the top
            // bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(it)
            ) {
                CreateVehicleClassifiedClipTitle(
                    data = CreateVehicleClassifiedClipTitleData(
                        title = stringResource(id = R.string.classified_clip_preview_title)
                    )
                )

                renderPhotoClip()

                // Moves on to the edit screen once the check result is positive
                when (val state = uiState.value) {
                    is ClassifiedClipPreviewUIState.Success -> LaunchedEffect(state) {
                        // Keyed on the state, so the effect runs again only when a different
                        // Success value arrives, not on every recomposition; clipCreated is
                        // compared with true, so null or false leads to no navigation.
                        if (state.checkResult.clipCreated == true)
                            // Missing arguments fall back to defaults: with model.arg null,
                            // classifiedId becomes 0L, classifiedPhotoCount becomes 0 and data is
                            // null.
                            navigateToEditClassifiedClip.invoke(
                                EditVehicleClassifiedClipArg(
                                    classifiedId = model.arg?.data?.classifiedId ?: 0L,
                                    classifiedPhotoCount = model.arg?.classifiedPhotoCount ?: 0,
                                    data = model.arg?.data
                                )
                            )
                    }

                    else -> {}
                }

                if (showBottomSheet) {
                    // Has no drag handle and square bottom corners; its insets are zero except for
                    // a bottom gap of Spacing.Primitive.space24.
                    ModalBottomSheet(
                        onDismissRequest = { showBottomSheet = false },
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        ),
                        containerColor = SColor.Jalvera.Light.Surface.surfaceColor(),
                        dragHandle = null,
                        contentWindowInsets = {
                            WindowInsets(
                                left = 0.dp,
                                top = 0.dp,
                                right = 0.dp,
                                bottom = Spacing.Primitive.space24
                            )
                        },
                        content = {
                            SBottomSheetContentLayout(
                                titleRes = R.string.classified_clip_exit_sheet_title,
                                primaryButtonRes = R.string.classified_clip_exit_sheet_start_text,
                                secondaryButtonRes = R.string.classified_clip_exit_sheet_end_text,
                                messageRes = R.string.classified_clip_exit_sheet_text,
                                onPrimaryClick = {
                                    showBottomSheet = false
                                    onBackClick.invoke()
                                },
                                onSecondaryClick = { showBottomSheet = false }
                            )
                        }
                    )
                }

                // Read during composition; while the flag is true, the dialog stays in the layout
                // alongside the rest of the column and gets only onBackClick.
                if (model.timeoutReachedState.value)
                BackClickDialog(
                    onBackClick = onBackClick
                )
            }
        }
    }
}
