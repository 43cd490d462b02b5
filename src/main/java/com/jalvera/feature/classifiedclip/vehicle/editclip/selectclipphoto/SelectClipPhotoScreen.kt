/*
 * Lets the user pick which of a vehicle listing's photos go into its clip, shown as a three-column
 * grid once the view model reports Success. Each tile flips the image's own selected flag and
 * moves a local counter that starts from the navigation argument and feeds both the top bar title
 * and every tile. The bottom bar's save action gathers the flagged images and checks their number
 * against the allowed minimum and maximum. It then either opens a warning sheet or writes the list
 * into the argument and hands the argument back through onBackClick. Closing from the top bar
 * hands the argument back without writing to it.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvera.common.components.ui.sbottomsheet.SBottomSheetContentLayout
import com.jalvera.common.feature.LocalLegacyAppBridge
import com.jalvera.common.feature.SahiScreen
import com.jalvera.feature.classifiedclip.R
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBar
import com.jalvera.feature.classifiedclip.vehicle.createclip.topbar.CreateVehicleClassifiedClipTopBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.PostVehicleClassifiedClipPhotoTransactionData
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.bottombar.SelectClipPhotoBottomBar
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.bottombar.SelectClipPhotoBottomBarData
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.item.SelectClipPhotoItem
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.item.SelectClipPhotoItemData
import com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.navigation.SelectClipPhotoArg
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

/**
 * The caller gets the same argument object on every exit. After a successful save its data holds
 * the new photo list; after a close or the details sheet's primary button it is passed on as this
 * screen received it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SelectClipPhotoScreen(
    onBackClick: (SelectClipPhotoArg?) -> Unit,
    model: SelectClipPhotoViewModel = hiltViewModel()
) {
    // Read once here, outside the grid, and given to each tile as appBridgeProvider.
    val provider = LocalLegacyAppBridge.current
    val uiState by model.uiState.collectAsState()
    // Starts from the clip photo count in the argument, or 0 when there is no argument. With no
    // remember keys that value is read only on first composition, and after that only
    // onCheckedChange moves it. Example: the argument says 4, the user checks two photos and
    // unchecks one, and the counter reads 5.
    var selectedClipPhotoNumber by remember { mutableIntStateOf(model.arg?.clipPhotoCount ?: 0) }

    // No code here sets this to true. Each of the three flags gates one ModalBottomSheet further
    // down.
    var showClipDetailsSheet by remember { mutableStateOf(false) }
    var showMinPhotoCountBottomSheet by remember { mutableStateOf(false) }
    var showMaxPhotoCountBottomSheet by remember { mutableStateOf(false) }

    // The title gets the live counter and the argument's classified photo count as its two string
    // format arguments, for example "3" and "12". Because it reads the counter, it recomposes on
    // every toggle.
    Scaffold(
        topBar = {
            CreateVehicleClassifiedClipTopBar(
                data =
                    CreateVehicleClassifiedClipTopBarData(
                        title =
                            stringResource(
                                R.string.clip_photo_selection_title,
                                selectedClipPhotoNumber.toString(),
                                model.arg?.classifiedPhotoCount.toString()
                            ),
                        onCloseClick = {
                            onBackClick(model.arg)
                        }
                    )
            )
        },
        bottomBar = {
            SelectClipPhotoBottomBar(
                data =
                    SelectClipPhotoBottomBarData {
                        // The save action only works on Success. Pressing it in any other state
                        // does nothing until the photos have loaded.
                        val data = (uiState as? SelectClipPhotoUIState.Success)?.data ?: return@SelectClipPhotoBottomBarData
                        // The list is built from the images' selected flags at the moment save is
                        // pressed, not from the counter. The saved photos therefore follow the
                        // flags even if the counter has drifted from them.
                        val selectedClipPhotos = mutableListOf<PostVehicleClassifiedClipPhotoTransactionData>()

                        // When images is null the list stays empty and count is 0. With both
                        // limits null, 0 passes both checks, so an empty list is written and the
                        // screen closes.
                        data.images?.forEach {
                            if (it.selected == true) {
                                selectedClipPhotos.add(
                                    PostVehicleClassifiedClipPhotoTransactionData().toArgument(it)
                                )
                            }
                        }

                        // Trace with a minimum of 3 and a maximum of 10: a count of 2 opens the
                        // minimum sheet, 11 opens the maximum sheet, and anything from 3 to 10
                        // saves. A null limit counts as 0, so with no maximum set, any count above
                        // 0 opens the maximum sheet.
                        val count = selectedClipPhotos.size

                        // Only save the selection when its size is within the allowed range
                        if (count < (data.allowedMinNumberOfPhotos ?: 0)) {
                            showMinPhotoCountBottomSheet = true
                        } else if (count > (data.allowedMaxNumberOfPhotos ?: 0)) {
                            showMaxPhotoCountBottomSheet = true
                        } else {
                            // The write must come before onBackClick. The callback receives this
                            // same argument object, so it sees the new list only because the
                            // assignment has already run. If arg or its data is null the write is
                            // skipped, but onBackClick still runs.
                            model.arg?.data?.classifiedClipPhotos = selectedClipPhotos
                            onBackClick(model.arg)
                        }
                    }
            )
        }
    ) { innerPadding ->
        SahiScreen(viewModel = model) {
            // Holds the grid and the clip details sheet. The two count warnings sit outside this
            // Column but inside SahiScreen.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (uiState is SelectClipPhotoUIState.Success) {
                    // A property delegated with by cannot be smart cast, so the Success check
                    // above is repeated here as an explicit cast.
                    val data = (uiState as SelectClipPhotoUIState.Success).data
                    // Uses three fixed columns with 10 dp gaps. Each image gets its own item call
                    // with no key, so tiles are matched to images by position.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        contentPadding = PaddingValues(8.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        data.images?.forEach { image ->
                            item {
                                // The image address joins url, path and fileName in that order.
                                // Each tile receives the shared counter and the limits, with null
                                // limits turned into 0, so it can judge a toggle itself. It also
                                // gets setters that let it open this screen's minimum or maximum
                                // warning.
                                SelectClipPhotoItem(
                                    data =
                                        SelectClipPhotoItemData(
                                            imageUrl = image.url + image.path + image.fileName,
                                            isSelected = image.selected ?: false,
                                            clipPhotoCount = selectedClipPhotoNumber,
                                            allowedMinNumberOfPhotos = data.allowedMinNumberOfPhotos ?: 0,
                                            allowedMaxNumberOfPhotos = data.allowedMaxNumberOfPhotos ?: 0,
                                            onCheckedChange = { isSelected ->
                                                image.selected = isSelected
                                                selectedClipPhotoNumber =
                                                    if (isSelected) {
                                                        // The toggle writes straight into the image object
                                                        // held in the Success data, and the save action
                                                        // reads that same object. The counter change is what
                                                        // triggers recomposition of the title and tiles.
                                                        selectedClipPhotoNumber + 1
                                                    } else {
                                                        selectedClipPhotoNumber - 1
                                                    }
                                            },
                                            showMinPhotoCountBottomSheet = { notShowed ->
                                                showMinPhotoCountBottomSheet = notShowed
                                            },
                                            showMaxPhotoCountBottomSheet = { notShowed ->
                                                showMaxPhotoCountBottomSheet = notShowed
                                            },
                                            appBridgeProvider = provider
                                        )
                                )
                            }
                        }
                    }
                }

                // The primary button closes the sheet and hands the argument back with no write.
                // The secondary button only closes the sheet.
                if (showClipDetailsSheet) {
                    ModalBottomSheet(
                        onDismissRequest = {
                            showClipDetailsSheet = false
                        },
                        shape =
                            RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 4.dp
                            ),
                        containerColor = SColor.Jalvera.Light.Surface.surfaceColor,
                        dragHandle = null,
                        contentWindowInsets = {
                            WindowInsets(
                                bottom = Spacing.Primitive.space24
                            )
                        }
                    ) {
                        SBottomSheetContentLayout(
                            titleRes = R.string.clip_details_sheet_title,
                            messageRes = R.string.clip_details_sheet_description,
                            primaryButtonRes = R.string.clip_details_sheet_main_button,
                            secondaryButtonRes = R.string.clip_details_sheet_secondary_button,
                            onPrimaryClick = {
                                showClipDetailsSheet = false
                                onBackClick(model.arg)
                            },
                            onSecondaryClick = {
                                showClipDetailsSheet = false
                            }
                        )
                    }
                }
            }

            // Shown whether or not the grid is present, since it lies outside the Column. It can
            // be opened by the save check or by a tile through its setter. Both its single button
            // and dismissing the sheet clear only this flag.
            if (showMinPhotoCountBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        showMinPhotoCountBottomSheet = false
                    },
                    shape =
                        RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp
                        ),
                    containerColor = SColor.Jalvera.Light.Surface.surfaceColor,
                    dragHandle = null,
                    contentWindowInsets = {
                        WindowInsets(
                            bottom = Spacing.Primitive.space24
                        )
                    }
                ) {
                    SBottomSheetContentLayout(
                        titleRes = R.string.clip_photo_count_warning_title,
                        messageRes = R.string.min_clip_photo_count_warning_description,
                        secondaryButtonRes = R.string.clip_photo_count_warning_button,
                        onSecondaryClick = {
                            showMinPhotoCountBottomSheet = false
                        }
                    )
                }
            }

            // Mirrors the minimum warning with the maximum message. It opens when the saved count
            // exceeds the maximum, including the case of a null maximum read as 0, or when a tile
            // asks for it through its setter.
            if (showMaxPhotoCountBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {
                        showMaxPhotoCountBottomSheet = false
                    },
                    shape =
                        RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp
                        ),
                    containerColor = SColor.Jalvera.Light.Surface.surfaceColor,
                    dragHandle = null,
                    contentWindowInsets = {
                        WindowInsets(
                            bottom = Spacing.Primitive.space24
                        )
                    }
                ) {
                    SBottomSheetContentLayout(
                        titleRes = R.string.clip_photo_count_warning_title,
                        messageRes = R.string.max_clip_photo_count_warning_description,
                        secondaryButtonRes = R.string.clip_photo_count_warning_button,
                        onSecondaryClick = {
                            showMaxPhotoCountBottomSheet = false
                        }
                    )
                }
            }
        }
    }
}
