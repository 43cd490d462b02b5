/*
 * Shows doping reports for vehicles as a filterable list, using three flows from the view model:
 * UI state, the period filter and the user filter. They are passed to the shared filter container,
 * and choosing a filter stores it and then reloads the data. While loading, a spinner fills the
 * content area. On success, the screen fills both bottom sheet lists, draws one line chart per
 * report type, then shows the paged usage history or an empty card. Tapping a history item first
 * tracks the interaction, then sends a doping EDR event, then opens either the buy or the use
 * doping flow.
 */
package com.jalvera.feature.provehicle.dopingreports

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.jalvera.common.components.theme.getPaletteColor15
import com.jalvera.common.feature.LocalLegacyAppNavigator
import com.jalvera.common.feature.R as CommonFeatureR
import com.jalvera.data.provehicle.remote.request.DopingEdrActions
import com.jalvera.data.provehicle.remote.request.DopingEdrSections
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.chart.reportline.ReportLineChart
import com.jalvera.feature.provehicle.components.chart.reportline.ReportLineChartData
import com.jalvera.feature.provehicle.components.chart.reportline.ReportType
import com.jalvera.feature.provehicle.components.expandabledoping.ExpandableDopingUsageItem
import com.jalvera.feature.provehicle.components.expandabledoping.ExpandableDopingUsageItemData
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.core.FilterSelectionType
import com.jalvera.feature.provehicle.core.VehicleProFilterDetailContainerScreenContent
import com.jalvera.feature.provehicle.core.model.BottomSheetData
import com.jalvera.feature.provehicle.core.model.BottomSheetItem

/**
 * Entry composable. The view model comes from Hilt and the scroll state is remembered by default,
 * so a caller can pass its own state to control or keep the list scroll.
 */
@Composable
fun DopingReportsScreen(
    onBack: () -> Unit,
    model: DopingReportsViewModel = hiltViewModel(),
    state: LazyListState = rememberLazyListState()
) {
    // Only the Loading and Success states draw content. Any other state leaves the content area
    // empty.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The period filter feeds the container's first slot and the user filter its second, matching
    // the FilterSelectionType mapping below.
    val firstSelection by model.periodFilter.collectAsStateWithLifecycle()
    val secondSelection by model.userFilter.collectAsStateWithLifecycle()

    // The context resolves every string resource here and is passed to the navigator when a doping
    // flow opens.
    val context = LocalContext.current
    val navigator = LocalLegacyAppNavigator.current

    // Each bottom sheet list lives in remembered mutable state, and its holder object, not a
    // snapshot, goes into BottomSheetData. The lists start empty and are written only while the
    // Success branch composes, so the sheets have no options before the first success.
    val firstBottomSheetList = remember {
        mutableStateOf<List<BottomSheetItem>>(emptyList())
    }

    val secondBottomSheetList = remember {
        mutableStateOf<List<BottomSheetItem>>(emptyList())
    }

    VehicleProFilterDetailContainerScreenContent(
        viewModel = model,
        title = context.getString(R.string.doping_reports_title),
        backData = ProTopAppBarBackData(
            iconRes = CommonFeatureR.drawable.ic_back,
            iconClicked = onBack
        ),
        bottomSheetData = BottomSheetData(
            filterFirstBottomSheetList = firstBottomSheetList,
            filterSecondBottomSheetList = secondBottomSheetList
        ),
        selectedFirstFilter = firstSelection,
        selectedSecondFilter = secondSelection,
        onFilterSelected = remember(model) {
            { selected, type ->
                when (type) {
                    // FIRST always changes the period filter and SECOND the user filter.
                    FilterSelectionType.FIRST -> model.applyFilters(periodFilter = selected)
                    FilterSelectionType.SECOND -> model.applyFilters(userFilter = selected)
                }
                // Each filter change reloads the data right after the filter is stored.
                // applyFilters is called with only the changed argument, so the other filter is
                // expected to keep its current value.
                model.loadReportData()
            }
        },
        content = {
            when (val currentState = uiState) {
                is DopingReportsUIState.Loading -> {
                    // The spinner is centred in a box that fills the whole content area.
                    ShowLoading(Modifier.fillMaxSize())
                }

                is DopingReportsUIState.Success -> {
                    // The paging flow is read inside the Success branch, so history paging only
                    // starts once the summary state has succeeded. The same paging items drive the
                    // count check and the rows below.
                    val dopingUsageItems = model.getReportFlow().collectAsLazyPagingItems()
                    // Both lists are rebuilt and written during composition each time this branch
                    // recomposes. A null selected flag counts as not selected, so only an explicit
                    // true marks an option.
                    firstBottomSheetList.value = currentState.periodFilterList.orEmpty().map {
                        BottomSheetItem(
                            id = it.id.toString(),
                            label = it.label.orEmpty(),
                            selected = it.selected ?: false
                        )
                    }
                    // User ids may be null, so a BottomSheetItem can carry a null id. A null label
                    // becomes an empty string.
                    secondBottomSheetList.value = currentState.userFilterList.orEmpty().map {
                        // Each option keeps its label and selection flag under the same null rules
                        // as the period list.
                        BottomSheetItem(
                            id = it.id?.toString(),
                            label = it.label.orEmpty(),
                            selected = it.selected ?: false
                        )
                    }
                    // The charts, the header and the history rows share one lazy list, so they
                    // scroll together under the supplied state.
                    LazyColumn(state = state) {
                        // One chart is drawn for each ReportType entry, in declaration order. The
                        // entry's index selects its title and sub text by position, so the third
                        // entry reads chartTitles[2] and chartTexts[2]. All charts share the same
                        // info text and report items and differ only in title, sub text, colour
                        // and type.
                        val chartData = ReportType.entries
                        chartData.forEachIndexed { index, reportType ->
                            item {
                                // isShortPeriod is read from the model when the item composes and
                                // decides whether the chart draws circles on its points.
                                ReportLineChart(
                                    data = ReportLineChartData(
                                title = currentState.chart?.chartTitles?.get(index),
                                info = currentState.chart?.chartInfo,
                                chartItems = currentState.chart?.report?.items,
                                subText = currentState.chart?.chartTexts?.get(index),
                                colorHex = reportType.color,
                                isShowingCircle = model.isShortPeriod
                                ), reportType = reportType
                                )
                            }
                        }
                        // This section header always sits between the charts and the history,
                        // whether or not any history rows exist.
                        item {
                            Text(
                                text = context.getString(R.string.doping_usage_history),
                                style = TextStyle(
                                    color = getPaletteColor15(),
                                    fontSize = 12.sp,
                                ),
                                modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp)
                            )
                        }
                        // A count of zero replaces the whole history section with a single
                        // empty-state card.
                        if (dopingUsageItems.itemCount > 0) {
                            // Reading an index from the paging items tells the Paging library
                            // which rows are shown, so more pages load as the user scrolls.
                            items(dopingUsageItems.itemCount) { index ->
                                val item = dopingUsageItems[index]
                                // A null entry at an index renders nothing for that row.
                                item?.let {
                                    // Missing text fields fall back to empty strings and a missing
                                    // classifiedId to 0L. A missing days value becomes an empty
                                    // string.
                                    val itemData = ExpandableDopingUsageItemData(
                                        imageUrl = it.imageUrl ?: "",
                                        title = it.title ?: "",
                                        dopingName = it.dopingName ?: "",
                                        startDate = it.startDate ?: "",
                                        endDate = it.endDate ?: "",
                                        days = it.days?.toString() ?: "",
                                        userName = it.userName ?: "",
                                        actionText = if (it.hasAvailableDoping == true)
                                            context.getString(R.string.use_doping) else
                                            context.getString(R.string.buy_doping),
                                        classifiedId = it.classifiedId ?: 0L
                                    )
                                    // Only the first usage item starts expanded.
                                    val isExpanded = item == dopingUsageItems[0]
                                    // The click callback gets a classifiedId from the item data,
                                    // so an item with no id reaches the navigator as 0L.
                                    ExpandableDopingUsageItem(
                                        data = itemData,
                                        initiallyExpanded = isExpanded,
                                        onItemClick = { classifiedId ->
                                            if (it.hasAvailableDoping != true) {
                                                // Any hasAvailableDoping value other than true, null
                                                // included, takes the buy path. The order is always
                                                // tracking, then the EDR event, then navigation.
                                                model.trackInteraction(
                                                    "Doping Satın Al",
                                                    context.getString(R.string.doping_usage_history)
                                                )
                                                // The EDR event names the buy click and the doping
                                                // report section, so it is told apart from the
                                                // use-doping event below.
                                                model.sendDopingEdr(
                                                    action = DopingEdrActions.BuyDopingClick,
                                                    section = DopingEdrSections.DopingReport
                                                )
                                                // The buy flow opens for the tapped classified only
                                                // after both analytics calls have been made.
                                                navigator.openBuyDoping(context, classifiedId)
                                            } else {
                                                // Only an explicit true reaches the use path, which
                                                // tracks the interaction with the same history
                                                // section name.
                                                model.trackInteraction(
                                                    "Doping Uygula",
                                                    context.getString(R.string.doping_usage_history)
                                                )
                                                // The same doping report section is sent, but with
                                                // the use-doping action.
                                                model.sendDopingEdr(
                                                    action = DopingEdrActions.UseDopingClick,
                                                    section = DopingEdrSections.DopingReport
                                                )
                                                // The use-doping flow opens for the tapped
                                                // classified after both analytics calls.
                                                navigator.openUseDoping(context, classifiedId)
                                            }
                                        }
                                    )
                                }
                            }
                        } else {
                            // The empty state is one list item, so it scrolls with the charts
                            // above it.
                            item {
                                // The padding is split around the white background, so the bottom
                                // 12dp stays outside the card and the inner 16dp pads its
                                // contents.
                                Column(
                                    modifier = Modifier
                                        .padding(bottom = 12.dp)
                                        .fillMaxWidth()
                                        .background(Color.White)
                                        .padding(16.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // An empty content description means the illustration carries
                                    // no spoken label, and the text below gives the meaning.
                                    Image(
                                        painter = painterResource(R.drawable.empty_doping_usage),
                                        contentDescription = ""
                                    )
                                    // The message fills the width and is centred under the image.
                                    Text(
                                        text = context.getString(R.string.no_doping_usage),
                                        style = TextStyle(
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.W500,
                                        ),
                                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    )
}

/**
 * Centres a single progress indicator inside whatever bounds the modifier gives, and the Loading
 * branch fills the whole content area.
 */
@Composable
private fun ShowLoading(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
