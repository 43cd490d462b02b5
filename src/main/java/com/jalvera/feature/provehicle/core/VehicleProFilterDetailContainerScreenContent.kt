/*
 * Wraps a report body in the shared filter container and can put a row that opens the vehicle
 * filter above it. Chip state is owned by the caller: the two selected filters come in as
 * parameters, and picks go back out through onFilterSelected with a FilterSelectionType telling
 * which chip they came from.
 */
package com.jalvera.feature.provehicle.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.core.model.BottomSheetData

/**
 * A report screen inside [VehicleProFilterDetailContainerScreen]: the period and city chips in the
 * top bar and, when [onNavigateToFilter] is given, a row above the content that opens the vehicle
 * filter.
 */
@Composable
fun VehicleProFilterDetailContainerScreenContent(
    viewModel: SahiViewModel,
    title: String,
    backData: ProTopAppBarBackData?,
    bottomSheetData: BottomSheetData?,
    selectedFirstFilter: FilterSubItem?,
    selectedSecondFilter: FilterSubItem?,
    onFilterSelected: (FilterSubItem?, FilterSelectionType) -> Unit,
    onNavigateToFilter: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // onFilterSelected is passed on unchanged as onFilterChanged, so the caller's callback gets
    // the container's picks directly.
    VehicleProFilterDetailContainerScreen(
        viewModel = viewModel,
        appBarTitle = title,
        backData = backData,
        bottomSheetData = bottomSheetData,
        selectedFirstFilter = selectedFirstFilter,
        selectedSecondFilter = selectedSecondFilter,
        onFilterChanged = onFilterSelected,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A null onNavigateToFilter leaves out the whole row, so screens without a vehicle
            // filter show only the content.
            if (onNavigateToFilter != null) {
                // clickable comes before padding, so the whole padded row takes the tap, not just
                // the icon and text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onNavigateToFilter() }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has a null description because the text next to it already names
                    // the action.
                    Icon(painter = painterResource(id = com.jalvera.R.drawable.ic_filter), contentDescription = null)
                    Text(
                        text = stringResource(id = R.string.filter_sheet_title),
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }
            // The report body always sits below the filter row, whether or not the row is shown.
            content()
        }
    }
}
