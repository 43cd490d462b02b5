/*
 * Renders the message-reply-time competitor-analysis report. It collects the view model's UI
 * state, selected period and selected city as lifecycle-aware state. Before the first load it
 * seeds the view model from the navigation filter arguments. Each filter choice from the
 * container's bottom sheets is tracked, logged and written back into the view model, and then
 * checkInvalidState decides whether to clear the selection, show the invalid state or reload. The
 * content slot switches on the UI state: a centered spinner, an invalid-state view with a button
 * back to the filter screen, or chart and highlight models built from the response and passed to
 * OnSuccessContent.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.R as CommonR
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisFilterName
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.components.CompetitorAnalysisInvalidState
import com.jalvera.feature.provehicle.components.chart.formatter.MonthLabelFormatter
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartDatum
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartUIModel
import com.jalvera.feature.provehicle.components.common.HighLightItemUIModel
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.core.FilterSelectionType
import com.jalvera.feature.provehicle.core.VehicleProFilterDetailContainerScreenContent
import com.jalvera.feature.provehicle.core.model.BottomSheetData

/**
 * onNavigateToFilter receives the request type, the selected period id, the selected city id, the
 * view model's invalid flag and the tracking id. The top bar filter action and the invalid-state
 * button both call it with the same arguments.
 */
@Composable
fun CompetitorAnalysisMessageReplyReportScreen(
    onBack: () -> Unit,
    filterArgs: CompetitorAnalysisFilterArg,
    onNavigateToFilter: (
        requestType: CompetitorAnalysisRequestType,
        dateRange: String?,
        cityId: String?,
        isListViewGrouped: Boolean?,
        trackId: String?,
    ) -> Unit,
    viewModel: CompetitorAnalysisMessageReplyReportViewModel = hiltViewModel(),
) {
    // Each of the three flows is collected with collectAsStateWithLifecycle, so collection pauses
    // while the lifecycle is below STARTED. Reads of these delegated values below recompose when
    // the flows emit.
    val screenState by viewModel.uiState.collectAsStateWithLifecycle()
    val selectedDateRange by viewModel.selectedPeriod.collectAsStateWithLifecycle()
    val selectedCity by viewModel.selectedCity.collectAsStateWithLifecycle()
    // A plain Context is kept for getString calls inside the click lambdas, where the composable
    // stringResource cannot be called.
    val context = LocalContext.current

    // Keyed on filterArgs, so the block runs on first composition and again only when a filterArgs
    // value that is not equal to the previous one arrives, not on every recomposition.
    LaunchedEffect(filterArgs) {
        // The ids are stored before loadData is called, so the load runs after the incoming
        // category, brand and series selection is in place.
        viewModel.setSelectedIds(filterArgs.selectedCategoryId, filterArgs.selectedBrandIds, filterArgs.selectedSeriesIds)
        viewModel.loadData()

        // One filter log is sent for each non-null argument. A null id sends nothing for that
        // filter.
        if (filterArgs.selectedCategoryId != null) {
            viewModel.sendFilterEdrLog(CompetitorAnalysisFilterName.Category, value = filterArgs.selectedCategoryId)
        }
        if (filterArgs.selectedBrandIds != null) {
            viewModel.sendFilterEdrLog(CompetitorAnalysisFilterName.Brand, value = filterArgs.selectedBrandIds)
        }
        if (filterArgs.selectedSeriesIds != null) {
            viewModel.sendFilterEdrLog(CompetitorAnalysisFilterName.Serie, value = filterArgs.selectedSeriesIds)
        }
    }

    // The container supplies the top bar, the two bottom-sheet filters and the filter action, and
    // this screen fills the content slot. When getTitle returns null, the title falls back to the
    // report's string resource.
    VehicleProFilterDetailContainerScreenContent(
        viewModel = viewModel,
        title = viewModel.getTitle() ?: stringResource(R.string.competitor_analysis_message_reply_report_title),
        backData = ProTopAppBarBackData(
            iconRes = CommonR.drawable.ic_back_arrow,
            iconClicked = onBack
        ),
        bottomSheetData = BottomSheetData(
            filterFirstBottomSheetList = viewModel.periodItems,
            filterSecondBottomSheetList = viewModel.cityItems,
            secondFilterBottomSheetTitle = context.getString(R.string.competitor_analysis_city_filter_title)
        ),
        selectedFirstFilter = selectedDateRange,
        selectedSecondFilter = selectedCity,
        onFilterSelected = { filterItem, type ->
            when (type) {
                // FIRST is the period filter, whose list is viewModel.periodItems and whose
                // selection is shown as selectedDateRange.
                FilterSelectionType.FIRST -> {
                    // The tracked name is the Success response's title. In Loading or Invalid
                    // state, or when data or title is null, an empty string is used.
                    val selectedDayCountName = if (screenState is CompetitorAnalysisMessageReplyReportUiState.Success) {
                        (screenState as CompetitorAnalysisMessageReplyReportUiState.Success).data?.title ?: ""
                    } else {
                        ""
                    }
                    // A null filterItem gives an empty label in the formatted tracking string.
                    viewModel.trackInteraction(
                        context.getString(
                            R.string.competitor_analysis_day_filter_selected,
                            selectedDayCountName,
                            filterItem?.label ?: ""
                        )
                    )

                    // The period id is logged through dateInterval, while the city and the id
                    // filters pass their ids as value.
                    viewModel.sendFilterEdrLog(
                        CompetitorAnalysisFilterName.DayFilter,
                        dateInterval = filterItem?.id
                    )

                    // The new period is stored only after tracking and logging, and before
                    // checkInvalidState runs below.
                    viewModel.selectedPeriod.value = filterItem
                }

                // SECOND is the city filter, backed by viewModel.cityItems and shown as
                // selectedCity.
                FilterSelectionType.SECOND -> {
                    // This also reads the Success response title, with the same empty-string
                    // fallback as the period branch.
                    val selectedCityName = if (screenState is CompetitorAnalysisMessageReplyReportUiState.Success) {
                        (screenState as CompetitorAnalysisMessageReplyReportUiState.Success).data?.title ?: ""
                    } else {
                        ""
                    }
                    viewModel.trackInteraction(
                        context.getString(
                            R.string.competitor_analysis_city_filter_selected,
                            selectedCityName,
                            filterItem?.label ?: ""
                        )
                    )
                    viewModel.sendFilterEdrLog(
                        CompetitorAnalysisFilterName.City,
                        value = filterItem?.id
                    )
                    viewModel.selectedCity.value = filterItem
                }
            }
            viewModel.checkInvalidState { isInvalidState, hasFilter ->
                if (isInvalidState) {
                    // On an invalid result the category, brand and series ids are all cleared. The
                    // invalid state then gets hasData from the callback's hasFilter flag.
                    viewModel.setSelectedIds(null, null, null)
                    viewModel.setInvalidState(hasData = hasFilter)
                } else {
                    // When the check passes, data reloads only if isFilterComplete is true.
                    // Otherwise the invalid state is shown with hasData set to true.
                    if (viewModel.isFilterComplete()) {
                        viewModel.loadData()
                    } else {
                        viewModel.setInvalidState(hasData = true)
                    }
                }
            }
        },
        onNavigateToFilter = {
            onNavigateToFilter.invoke(
                CompetitorAnalysisRequestType.MESSAGING_RESPONSE_TIME,
                selectedDateRange?.id,
                selectedCity?.id,
                viewModel.isInvalidState(),
                viewModel.navArg?.trackId
            )
        },
        content = {
            when (screenState) {
                is CompetitorAnalysisMessageReplyReportUiState.Loading -> {
                    // The spinner fills the whole content slot and is centered by ShowLoading.
                    ShowLoading(modifier = Modifier.fillMaxSize())
                }
                is CompetitorAnalysisMessageReplyReportUiState.Invalid -> {
                    // isCustomMessage takes hasFilters from the Invalid state, with true as the
                    // fallback if the as? cast yields null. The message and button text are
                    // literals, not resources. The button navigates with the same arguments as the
                    // container's filter action.
                    CompetitorAnalysisInvalidState(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        isCustomMessage = (screenState as? CompetitorAnalysisMessageReplyReportUiState.Invalid)?.hasFilters ?: true,
                        message = "Seçtiğiniz kategorilerde yeterli veri sağlanamıyor. \n\nYeniden kategori seçimi yapmalısınız.",
                        buttonText = "Kategori Seçimi yap",
                        onButtonClick = {
                            onNavigateToFilter.invoke(
                                CompetitorAnalysisRequestType.MESSAGING_RESPONSE_TIME,
                                selectedDateRange?.id,
                                selectedCity?.id,
                                viewModel.isInvalidState(),
                                viewModel.navArg?.trackId
                            )
                        }
                    )
                }
                is CompetitorAnalysisMessageReplyReportUiState.Success -> {
                    // screenState is a delegated property, so Kotlin cannot smart-cast it and the
                    // state is cast explicitly. data may still be null, and then chartList,
                    // widgetList and xFormatter are all null.
                    val response = (screenState as CompetitorAnalysisMessageReplyReportUiState.Success).data
                    // Each chart line becomes one MultiLineChartUIModel. A point's x is its
                    // 0-based position and its key becomes the label, so keys "00", "01", "02"
                    // give x = 0, 1, 2. Null line data gives no points, and a null value gives a
                    // null y. color must be non-null, because !! throws on null, and in a format
                    // parseColor accepts, because otherwise it throws IllegalArgumentException.
                    val chartList = response?.chart?.map { lineChartItem ->
                        MultiLineChartUIModel(
                            points = lineChartItem.data?.mapIndexed { index, hourlyResponse ->
                                MultiLineChartDatum(
                                    x = index.toFloat(),
                                    y = hourlyResponse.value?.toFloat(),
                                    label = hourlyResponse.key
                                )
                            } ?: emptyList(),
                            title = lineChartItem.legend ?: "",
                            color = Color(android.graphics.Color.parseColor(lineChartItem.color!!))
                        )
                    }
                    // Each widget entry becomes a highlight row with the key as the leading text
                    // and the value as the trailing text. The same non-null, parseable color rule
                    // applies.
                    val widgetList = response?.widget?.data?.map { highlightItem ->
                        HighLightItemUIModel(
                            leading = highlightItem.key,
                            trailing = highlightItem.value,
                            color = Color(android.graphics.Color.parseColor(highlightItem.color!!))
                        )
                    }
                    // X-axis labels are taken from the second chart line, or the first when only one is present
                    val xFormatter = (chartList?.getOrNull(1) ?: chartList?.firstOrNull())
                        ?.points?.map { value ->
                            value.label ?: ""
                        }?.let { labels ->
                            MonthLabelFormatter(labels)
                        }
                    // Every argument may be null here. OnSuccessContent falls back to empty text,
                    // no highlights and an empty chart slot.
                    OnSuccessContent(
                        subText = response?.subText,
                        footerText = response?.footerInformationText,
                        widgetList = widgetList,
                        chartList = chartList,
                        xFormatter = xFormatter,
                    )
                }
            }
        }
    )
}

/**
 * Centers a default circular progress indicator within the space that the given modifier provides.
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
