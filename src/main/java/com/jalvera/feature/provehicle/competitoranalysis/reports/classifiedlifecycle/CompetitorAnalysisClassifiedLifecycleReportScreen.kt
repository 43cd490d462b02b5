/*
 * Draws the classified-lifecycle competitor-analysis report and wires its filters to the view
 * model. On the first composition, and again whenever filterArgs changes, the screen seeds the
 * view model's location from the navigation arguments, loads the report and logs each given id.
 * Picking a period or city writes that choice into the view model's filter state and then lets
 * checkInvalidState decide whether to clear the location, reload or show the invalid view. The
 * content lambda reads uiState and picks a view: Success data is mapped into chart and highlight
 * models for OnSuccessContent, Loading shows a spinner, and Invalid shows a prompt that reopens
 * the filter screen.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.common.feature.R as CommonR
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisFilterName
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.components.CompetitorAnalysisInvalidState
import com.jalvera.feature.provehicle.components.EmptyViewDecorator
import com.jalvera.feature.provehicle.components.chart.formatter.MonthLabelFormatter
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartDatum
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartItem
import com.jalvera.feature.provehicle.components.chart.multilinechart.MultiLineChartUIModel
import com.jalvera.feature.provehicle.components.common.Highlight
import com.jalvera.feature.provehicle.components.common.HighLightItemUIModel
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.core.FilterSelectionType
import com.jalvera.feature.provehicle.core.VehicleProFilterDetailContainerScreenContent
import com.jalvera.feature.provehicle.core.model.BottomSheetData
import com.ixterio.theme.SColor

/**
 * Hosts the whole report inside VehicleProFilterDetailContainerScreenContent and supplies that
 * container with the title, the back action, the filter bottom sheets and the content for the
 * current state.
 */
@Composable
internal fun CompetitorAnalysisClassifiedLifecycleReportScreen(
    onBack: () -> Unit,
    filterArgs: CompetitorAnalysisFilterArg,
    onNavigateToFilter: (
        requestType: CompetitorAnalysisRequestType,
        publishTimeId: String?,
        cityId: String?,
        isInvalid: Boolean?,
        trackId: String?
    ) -> Unit,
    viewModel: CompetitorAnalysisClassifiedLifecycleReportViewModel = hiltViewModel()
) {
    // These States are read through .value inside the callbacks below, so every read takes the
    // value current when the callback runs rather than a value captured at composition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val dayFilterState = viewModel.periodFilter.collectAsStateWithLifecycle()
    val cityFilterState = viewModel.cityFilter.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on filterArgs, so it runs again only when a different argument object arrives.
    // setLocation comes before loadData so the load uses the new ids. Each non-null id then sends
    // its own filter log, and null ids are skipped.
    LaunchedEffect(filterArgs) {
        viewModel.setLocation(
            filterArgs.selectedCategoryId,
            filterArgs.selectedBrandIds,
            filterArgs.selectedSeriesIds
        )
        viewModel.loadData()

        filterArgs.selectedCategoryId?.let { categoryId ->
            viewModel.sendFilterLog(CompetitorAnalysisFilterName.Category, categoryId)
        }

        filterArgs.selectedBrandIds?.let { brandId ->
            viewModel.sendFilterLog(CompetitorAnalysisFilterName.Brand, brandId)
        }

        filterArgs.selectedSeriesIds?.let { serieId ->
            viewModel.sendFilterLog(CompetitorAnalysisFilterName.Serie, serieId)
        }
    }

    // FIRST is the period sheet and SECOND is the city sheet. Both branches use the same pattern:
    // build a tracking text from the report title and the picked label, send it, log the id, then
    // store the selection. Before a Success state exists, the title part of the text is empty.
    fun onFilterSelected(filterSubItem: FilterSubItem?, filterSelectionType: FilterSelectionType) {
        when (filterSelectionType) {
            FilterSelectionType.FIRST -> {
                val trackEventText = context.getString(
                    R.string.competitor_analysis_period_filter_event,
                    (uiState.value as? CompetitorAnalysisClassifiedLifecycleReportUiState.Success)?.data?.title.orEmpty(),
                    filterSubItem?.label.orEmpty()
                )

                viewModel.trackFilterInteraction(trackEventText)
                viewModel.sendFilterLog(CompetitorAnalysisFilterName.DayFilter, secondItem = filterSubItem?.id)
                // Storing the selection here updates the value that dayFilterState collects, so
                // the container recomposes with the new selected period before the invalid check
                // below runs.
                viewModel.periodFilter.value = filterSubItem
            }

            FilterSelectionType.SECOND -> {
                val trackEventText = context.getString(
                    R.string.competitor_analysis_city_filter_event,
                    (uiState.value as? CompetitorAnalysisClassifiedLifecycleReportUiState.Success)?.data?.title.orEmpty(),
                    filterSubItem?.label.orEmpty()
                )

                viewModel.trackFilterInteraction(trackEventText)
                viewModel.sendFilterLog(CompetitorAnalysisFilterName.City, filterSubItem?.id)
                // Same as the period branch; this write feeds cityFilterState.
                viewModel.cityFilter.value = filterSubItem
            }
        }

        // Either clears the location and shows the invalid state, or reloads the report
        viewModel.checkInvalidState { isClearData, isInvalid ->
            if (isClearData) {
                // The location ids are cleared before the invalid flag is set, so later loads or
                // filter navigation do not reuse the old category, brand or series.
                viewModel.setLocation(null, null, null)
                viewModel.setInvalidState(isInvalid)
            } else if (viewModel.isLocationEmpty()) {
                viewModel.loadData()
            } else {
                // A location that is still set and was not cleared is marked invalid instead of
                // being reloaded.
                viewModel.setInvalidState(true)
            }
        }
    }

    // Forwards the current period and city ids, which are null when nothing is selected, together
    // with the invalid flag and the trackId taken from the view model's args.
    fun onNavigateToFilter() = onNavigateToFilter.invoke(
        CompetitorAnalysisRequestType.CLASSIFIED_LIFE_CYCLE,
        dayFilterState.value?.id,
        cityFilterState.value?.id,
        viewModel.isInvalid(),
        viewModel.args?.trackId
    )

    // The view model's title wins, and the string resource is used only while that title is null.
    val title = viewModel.title ?: stringResource(id = R.string.classified_lifecycle_report_title)
    val topAppBarData = ProTopAppBarBackData(
        iconRes = CommonR.drawable.ic_back,
        iconClicked = onBack
    )

    // Only the second (city) sheet gets an explicit title here.
    val bottomSheetData = BottomSheetData(
        filterFirstBottomSheetList = viewModel.periodItems,
        filterSecondBottomSheetList = viewModel.cityItems,
        secondFilterBottomSheetTitle = context.getString(R.string.competitor_analysis_city_filter_title)
    )

    // Inside content, each chart line becomes a MultiLineChartUIModel whose x is the point's
    // index. Three points therefore land at x = 0, 1 and 2, each labelled with its key, and a line
    // with null data gets no points. The month formatter takes its labels from the second line
    // when one exists, otherwise from the first. With two lines, the second line's keys label the
    // axis.
    VehicleProFilterDetailContainerScreenContent(
        viewModel = viewModel,
        title = title,
        backData = topAppBarData,
        bottomSheetData = bottomSheetData,
        selectedFirstFilter = dayFilterState.value,
        selectedSecondFilter = cityFilterState.value,
        onFilterSelected = ::onFilterSelected,
        onNavigateToFilter = ::onNavigateToFilter,
        content = {
            val data = (uiState.value as? CompetitorAnalysisClassifiedLifecycleReportUiState.Success)?.data
            val mappedChartList = data?.chart?.map { item ->
                MultiLineChartUIModel(
                    points = item.data?.mapIndexed { index, data ->
                        MultiLineChartDatum(
                            x = index.toFloat(),
                            y = data.value?.toFloat(),
                            label = data.key
                        )
                    } ?: listOf(),
                    title = item.legend.orEmpty(),
                    color = Color(android.graphics.Color.parseColor(item.color!!))
                )
            }
            when (uiState.value) {
                is CompetitorAnalysisClassifiedLifecycleReportUiState.Success -> OnSuccessContent(
                    subText = data?.subText,
                    researchFooterInformationText = data?.footerInformationText,
                    leadingTrailingList = data?.widget?.data?.map { item ->
                        HighLightItemUIModel(
                            leading = item.key,
                            trailing = item.value,
                            color = Color(android.graphics.Color.parseColor(item.color!!))
                        )
                    },
                    chartList = mappedChartList,
                    monthLabelFormatter = mappedChartList?.let { it.getOrNull(1) ?: it.firstOrNull() }?.points?.let { points ->
                        MonthLabelFormatter(points.map { it.label.orEmpty() })
                    }
                )

                is CompetitorAnalysisClassifiedLifecycleReportUiState.Loading -> {
                    // The spinner fills the whole content area and sits centred in it.
                    ShowLoading(Modifier.fillMaxSize())
                }

                is CompetitorAnalysisClassifiedLifecycleReportUiState.Invalid -> CompetitorAnalysisInvalidState(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    isCustomMessage = (uiState.value as? CompetitorAnalysisClassifiedLifecycleReportUiState.Invalid)?.hasFilters
                        ?: true,
                    message = "Seçtiğiniz kategorilerde yeterli veri sağlanamıyor. \n\nYeniden kategori seçimi yapmalısınız.",
                    buttonText = "Kategori Seçimi yap",
                    onButtonClick = ::onNavigateToFilter
                )
            }
        }
    )
}

/**
 * Draws, top to bottom: a 16dp gap, a divider, a white rectangular card holding the subtext,
 * chart, highlights and footer, then a closing divider. A null text renders as an empty Text, and
 * a null list renders nothing.
 */
@Composable
private fun OnSuccessContent(
    subText: String?,
    researchFooterInformationText: String?,
    leadingTrailingList: List<HighLightItemUIModel>?,
    chartList: List<MultiLineChartUIModel>?,
    monthLabelFormatter: ValueFormatter?
) = Column(
    modifier = Modifier
        .fillMaxHeight()
) {
    // An empty Box with only a height serves as the 16dp gap above the first divider.
    Box(
        modifier = Modifier.height(16.dp)
    )

    HorizontalDivider(
        modifier = Modifier.background(SColor.Primitive.dividerColor),
        thickness = 0.5.dp
    )

    // RectangleShape drops the card's rounded corners so it lines up edge to edge with the
    // dividers.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = SColor.Global.white)
    ) {
        // spacedBy adds 8dp between every pair of children. Together with the 8dp Spacer below,
        // this puts 8 + 8 + 8 = 24dp between the chart and the first highlight.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = subText.orEmpty(),
                fontSize = 14.sp,
                color = SColor.Primitive.textPrimary
            )

            // When chartList is null, no chart and no empty view are drawn. An empty list, or
            // lines with no points, make all() true and show the empty view. A null y is not equal
            // to 0f, so a single null point counts as data.
            chartList?.let { list ->
                // The chart is replaced by the empty view when every point of every line is zero
                EmptyViewDecorator(
                    isEmpty = list.all { item -> item.points.all { it.y == 0f } },
                    empty = {
                        stringResource(id = R.string.competitor_analysis_loading)
                    },
                    content = {
                        MultiLineChartItem(
                            modifier = Modifier
                                .fillMaxWidth(+1f)
                                .height(250.dp),
                            list = list,
                            xFormatter = monthLabelFormatter
                        )
                    }
                )
            }
            // This Spacer adds to the column's 8dp arrangement gaps on both sides of it.
            Spacer(
                modifier = Modifier.height(8.dp)
            )

            // Highlights are drawn one per item in list order, each with its own colour from the
            // model.
            leadingTrailingList?.forEach { item ->
                Highlight(
                    highLightItemUIModel = item
                )
            }

            // The footer uses a smaller font and a dimmed text colour to set it apart from the
            // body text.
            Text(
                text = researchFooterInformationText.orEmpty(),
                fontSize = 11.sp,
                color = SColor.Alpha.Black.textPrimaryDim80
            )
        }
    }

    // Closes the card section with the same divider style as the one at the top.
    HorizontalDivider(
        modifier = Modifier.background(SColor.Primitive.dividerColor),
        thickness = 0.5.dp
    )
}

/**
 * The caller's modifier decides the size, and the indicator is centred within it.
 */
@Composable
private fun ShowLoading(modifier: Modifier) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
) {
    CircularProgressIndicator()
}

/**
 * Renders OnSuccessContent inside a Scaffold with fixed sample texts, two sample highlights and
 * the two given chart lines. The Scaffold's padding is ignored, and no month formatter is passed.
 */
@Composable
private fun PreviewMessageReplyReport(
    firstChart: MultiLineChartUIModel,
    secondChart: MultiLineChartUIModel
) = Scaffold { _ ->
    OnSuccessContent(
        subText = "04 Aralık - 04 Ocak tarihleri arasında yayında olan ilanların raporudur.",
        researchFooterInformationText = "* Sivas ilinde sizin dışınızdaki galerilerin ilan sayıları dikkate alınarak hesaplanmıştır.",
        leadingTrailingList = listOf(
            HighLightItemUIModel(
                leading = "Örnek Galeri ortalama ilan yayın süresi",
                trailing = "12",
                suffix = "Gün",
                color = Color(android.graphics.Color.parseColor("#FF4083c9"))
            ),
            HighLightItemUIModel(
                leading = "Diğer galeriler ortalama ilan yayın süresi",
                trailing = "22",
                suffix = "Gün",
                color = Color(android.graphics.Color.parseColor("#FF787D82"))
            )
        ),
        chartList = listOf(firstChart, secondChart),
        monthLabelFormatter = null
    )
}
