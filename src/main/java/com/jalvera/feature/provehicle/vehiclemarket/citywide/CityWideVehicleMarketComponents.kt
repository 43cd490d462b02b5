/*
 * Compose building blocks of the city-wide market screen. The sticky header and the chart header
 * both flatten a list of styled text parts into one AnnotatedString, so callers can mix bold and
 * plain pieces. Their buttons and tabs report taps to the caller and change no data themselves.
 * ChartHeader is the only one that holds state: the selected tab index. EmptyScreen covers the
 * no-data case, and FilterContent hands the view model, the sheet state and the latest ui state to
 * FilterSheetContent, which draws the period sheet.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope

/**
 * Pinned bar above the city list: the joined texts (sort label and period), a sort button and a
 * filter button.
 */
@Composable
internal fun SahiBasicStickyHeader(
    sortAction: () -> Unit,
    filterAction: () -> Unit,
    listOfAnnotatedStrings: List<AnnotatedString>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each part is appended in list order and keeps its own styles, e.g. a bold sort label
        // followed by a plain period. weight(1f) gives the text all the width the two icon buttons
        // leave, so the buttons stay at the end.
        Text(
            text = buildAnnotatedString { listOfAnnotatedStrings.forEach { append(it) } },
            modifier = Modifier.weight(1f),
            fontSize = 14.sp
        )
        // The buttons only call back; opening a sort or filter sheet is the caller's job.
        IconButton(onClick = sortAction) {
            Icon(imageVector = Icons.AutoMirrored.Filled.Sort, contentDescription = "sort")
        }
        IconButton(onClick = filterAction) {
            Icon(imageVector = Icons.Default.FilterList, contentDescription = "filter")
        }
    }
}

/**
 * Chart header: one tab per entry of [headerItemList], each [tabWidth] dp wide; a tap selects the
 * tab and hands its label to [onValueChange]. Below come the title, the joined texts and the info.
 */
@Composable
internal fun ChartHeader(
    onValueChange: (String) -> Unit,
    headerItemList: List<String>,
    tabWidth: Int,
    title: String,
    listOfAnnotatedStrings: List<AnnotatedString>,
    info: String
) {
    // Remembered per composition and starting at 0, so the first tab is highlighted before any tap
    // and onValueChange is never called for it. The index does not follow changes to
    // headerItemList.
    var selectedIndex by remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Tabs have a fixed width, so the row's width grows with their count: four tabs at
        // tabWidth 80 take 320 dp.
        Row {
            headerItemList.forEachIndexed { index, item ->
                Text(
                    text = item,
                    modifier = Modifier
                        .width(tabWidth.dp)
                        .clickable {
                            // The highlight moves before the caller is told. clickable comes
                            // before the padding, so the 8 dp above and below each label are part
                            // of the touch area.
                            selectedIndex = index
                            onValueChange(item)
                        }
                        .padding(vertical = 8.dp),
                    color = if (index == selectedIndex) Color.Black else Color.Gray,
                    fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Normal,
                    fontSize = 14.sp
                )
            }
        }
        Text(text = title, color = Color.Black, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        // Same flattening as the sticky header, placed under the bold title and above the small
        // grey info line.
        Text(text = buildAnnotatedString { listOfAnnotatedStrings.forEach { append(it) } }, fontSize = 14.sp)
        Text(text = info, color = Color.DarkGray, fontSize = 12.sp)
    }
}

/**
 * Shown when no comparison came back: the empty title and a button back out of the screen.
 */
@Composable
internal fun EmptyScreen(onClickBackScreen: () -> Unit) {
    // Fills the whole screen in the helper colour and centres the title and the back button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(SColor.Global.Helper.helper)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.city_wide_title_empty), fontSize = 16.sp)
        // Tapping the button only calls onClickBackScreen; leaving the screen is up to the caller.
        IconButton(onClick = onClickBackScreen) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "back")
        }
    }
}

/**
 * The period filter sheet of the screen (see [FilterSheetContent]).
 */
@Composable
internal fun ColumnScope.FilterContent(
    viewModel: CityWideVehicleMarketViewModel,
    selectedCity: CitiesItemUIModel?,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    uiState: CityWideVehicleMarketUIState
) {
    // rememberUpdatedState keeps one State object across recompositions and updates its value each
    // time, so FilterSheetContent reads the newest uiState even from callbacks it created earlier.
    val state = rememberUpdatedState(uiState)
    with(FilterSheetContent(viewModel, selectedCity, coroutineScope, sheetState, state)) { drawFilterSheet() }
}
