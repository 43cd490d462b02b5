/*
 * Wraps a screen's content in a modal bottom sheet, with a top bar that shows two filter chips and
 * optional cancel and close icons. Tapping a chip records which filter is being edited, loads that
 * filter's title and item list into shared remembered state, and opens the sheet. Picking an item
 * in the sheet stores it in the matching filter state, reports it through onFilterChanged, and
 * hides the sheet. The two filter states start from the passed-in selections. When no selection is
 * passed, the content box falls back to the list item flagged as selected.
 */
package com.jalvera.feature.provehicle.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData
import com.jalvera.feature.provehicle.core.model.BottomSheetData
import com.jalvera.feature.provehicle.dopingreports.bottomsheet.FilterBottomSheet
import com.ixterio.theme.SColor
import kotlinx.coroutines.launch
import com.jalvera.common.components.R as CR
import com.ixterio.R as DR

/**
 * bottomSheetData supplies the sheet titles, the lists and the clearing flag. When it is null, the
 * titles come from string resources and both lists are empty. onFilterChanged receives the picked
 * item together with the filter it belongs to.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VehicleProFilterDetailContainerScreen(
    viewModel: SahiViewModel,
    appBarTitle: String,
    backData: ProTopAppBarBackData?,
    bottomSheetData: BottomSheetData? = null,
    selectedFirstFilter: FilterSubItem? = null,
    selectedSecondFilter: FilterSubItem? = null,
    isFilterAreaShowing: Boolean = true,
    onFilterChanged: (FilterSubItem?, FilterSelectionType) -> Unit,
    onCancel: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null,
    screenContent: @Composable () -> Unit
) {
    // The sheet starts hidden, and skipHalfExpanded makes show() go straight to fully expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Set only by the two open functions and read by the sheet when an item is picked, so it
    // decides which filter a pick updates. It starts as false, which routes a pick to the second
    // filter.
    val isFirstFilterSelected = remember { mutableStateOf(false) }
    // Stays null until a chip is tapped; the sheet then receives an empty title through orEmpty().
    val bottomSheetTitle = remember { mutableStateOf<String?>(null) }
    // Stays null until a chip is tapped, or when the chosen list is absent; the sheet then gets an
    // empty list.
    val bottomSheetListItems = remember { mutableStateOf<List<FilterSubItem>?>(null) }

    SahiScreen(viewModel) {
        // Seeded from the caller's selections; the chip labels and the sheet selection handler
        // read these states.
        val firstFilter = mutableStateOf(selectedFirstFilter)
        val secondFilter = mutableStateOf(selectedSecondFilter)

        // The sheet's highlighted item comes from the parameters selectedFirstFilter or
        // selectedSecondFilter, not from the local filter states. The fourth argument is true
        // unless bottomSheetData sets the clearing flag to true, so a null bottomSheetData also
        // yields true.
        ModalBottomSheetLayout(
            sheetContent = {
                FilterBottomSheet(
                    bottomSheetTitle.value.orEmpty(),
                    bottomSheetListItems.value.orEmpty(),
                    if (isFirstFilterSelected.value) selectedFirstFilter else selectedSecondFilter,
                    bottomSheetData?.isClearSecondFilterWhenSelectedFirstFilter != true
                ) { subItem ->
                    if (isFirstFilterSelected.value) {
                        // The pick is stored before it is reported, so the callback receives the
                        // value just chosen.
                        firstFilter.value = subItem
                        onFilterChanged(firstFilter.value, FilterSelectionType.FIRST)
                    } else {
                        secondFilter.value = subItem
                        onFilterChanged(secondFilter.value, FilterSelectionType.SECOND)
                    }
                    // hide() is a suspend call, so it runs in the remembered scope and completes
                    // after onFilterChanged has already run.
                    coroutineScope.launch {
                        modalBottomSheetState.hide()
                    }
                }
            },
            sheetState = modalBottomSheetState,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
        ) {
            // Passed to the top bar as a function reference. It fills the shared sheet state for
            // the first filter and then opens the sheet.
            fun onFirstFilterOpen(text: String) {
                isFirstFilterSelected.value = true
                bottomSheetTitle.value = bottomSheetData?.firstFilterBottomSheetTitle ?: context.getString(R.string.first_filter_bottom_sheet_title)
                // Each list entry is copied into a new FilterSubItem with the same id, label and
                // selected flag. A missing bottomSheetData or list leaves the items null.
                bottomSheetListItems.value = bottomSheetData?.filterFirstBottomSheetList?.value?.map {
                    FilterSubItem(it.id, it.label, it.selected)
                }
                // show() suspends, so it is launched in the remembered scope instead of being
                // called during the click.
                coroutineScope.launch {
                    modalBottomSheetState.show()
                }
            }

            // Mirrors onFirstFilterOpen, but clears the flag so a pick updates the second filter.
            fun onSecondFilterOpen(text: String) {
                isFirstFilterSelected.value = false
                bottomSheetTitle.value = bottomSheetData?.secondFilterBottomSheetTitle ?: context.getString(R.string.second_filter_bottom_sheet_title)
                bottomSheetListItems.value = bottomSheetData?.filterSecondBottomSheetList?.value?.map {
                    FilterSubItem(it.id, it.label, it.selected)
                }
                coroutineScope.launch {
                    modalBottomSheetState.show()
                }
            }

            Scaffold(
                topBar = {
                    ProTopAppBar(
                        data = ProTopAppBarData(
                            title = appBarTitle,
                            backData = backData,
                            firstFilter = mutableStateOf(firstFilter.value?.label ?: ""),
                            secondFilter = mutableStateOf(secondFilter.value?.label ?: ""),
                            isFilterAreaShowing = isFilterAreaShowing,
                            onClickFirstFilter = ::onFirstFilterOpen,
                            onClickSecondFilter = ::onSecondFilterOpen
                        ),
                        actions = { ProTopAppBarActions(onCancel, onClose) }
                    )
                },
                content = { scaffoldPadding ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(scaffoldPadding)
                            .background(SColor.Primitive.contentBackground),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Without a chosen filter, take the item marked as selected in the bottom sheet list
                        if (firstFilter.value == null)
                            // find returns the first flagged entry. For example, [A(false),
                            // B(true), C(true)] yields B, and a list with no flagged entry leaves
                            // the filter null.
                            firstFilter.value = bottomSheetData?.filterFirstBottomSheetList?.value
                                ?.find { it.selected }
                                ?.let { FilterSubItem(it.id, it.label, it.selected) }
                        if (secondFilter.value == null)
                            secondFilter.value = bottomSheetData?.filterSecondBottomSheetList?.value
                                ?.find { it.selected }
                                ?.let { FilterSubItem(it.id, it.label, it.selected) }

                        // Drawn after the fallback filters are assigned, inside a full-width box
                        // padded by the scaffold insets.
                        screenContent()
                    }
                }
            )
        }
    }
}

/**
 * Adds up to two white-tinted icons to the top bar's action row, each with 16dp end padding. Each
 * icon is drawn only when its callback is non-null, so passing neither callback leaves the row
 * empty.
 */
@Composable
private fun RowScope.ProTopAppBarActions(onCancel: (() -> Unit)?, onClose: (() -> Unit)?) {
    if (onCancel != null) {
        Image(
            painter = painterResource(id = DR.drawable.ic_cancel),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable {
                    onCancel()
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
    if (onClose != null) {
        Image(
            painter = painterResource(id = CR.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable {
                    onClose()
                },
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
