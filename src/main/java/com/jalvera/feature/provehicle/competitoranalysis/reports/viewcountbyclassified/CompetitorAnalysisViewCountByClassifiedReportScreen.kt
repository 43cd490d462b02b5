/*
 * Renders a competitor report chart of view counts per classified, driven by a view model whose UI
 * state is Loading, Success or Invalid. Whenever the navigation filter arguments change, the
 * screen stores the selected category, brand and series keys, reloads data and logs each supplied
 * filter. Changing the period or city filter stores the new value on the view model and then asks
 * it whether to reset into the invalid state, reload, or show the invalid state. Both the toolbar
 * filter action and the invalid-state button pass the current period id, city id, invalid flag and
 * track id back to the caller for navigation. A Success response is mapped into chart series,
 * highlight rows and an x-axis label formatter before being drawn.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.common.feature.R as CommonFeatureR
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBar
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarData


/**
 * Collects the view model's state, period and city flows with lifecycle awareness and hosts
 * everything in the shared filter container, which supplies the title bar, both filter bottom
 * sheets and the content slot.
 */
@Composable
fun CompetitorAnalysisViewCountByClassifiedReportScreen(
    onBack: () -> Unit,
    filterArgs: CompetitorAnalysisFilterArg,
    onNavigateToFilter: (CompetitorAnalysisRequestType, String?, String?, Boolean?, String?) -> Unit,
    viewModel: CompetitorAnalysisViewCountByClassifiedReportViewModel = hiltViewModel()
) {
    val uiState = viewModel.uistate.collectAsStateWithLifecycle()
    val dayFilterState = viewModel.periodFilter.collectAsStateWithLifecycle()
    val cityFilterState = viewModel.cityFilter.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on filterArgs, so it runs on first composition and again whenever the arguments
    // change. The keys are set before loadData so that the load uses them; each filter is logged
    // only when its argument is non-null.
    LaunchedEffect(filterArgs) {
        viewModel.setSelectedKeys(filterArgs.selectedCategoryId, filterArgs.selectedBrandIds, filterArgs.selectedSeriesIds)
        viewModel.loadData()
        filterArgs.selectedCategoryId?.let {
            viewModel.logFilter(CompetitorAnalysisFilterName.Category, it) }
        filterArgs.selectedBrandIds?.let {
            viewModel.logFilter(CompetitorAnalysisFilterName.Brand, it) }
        filterArgs.selectedSeriesIds?.let {
            viewModel.logFilter(CompetitorAnalysisFilterName.Serie, it) }
    }

    // The view model's title is preferred, with the string resource used only when it is null.
    VehicleProFilterDetailContainerScreenContent(
        viewModel = viewModel,
        title = viewModel.title ?: stringResource(R.string.competitor_analysis_view_count_by_classified_title),
        backData = ProTopAppBarBackData(CommonFeatureR.drawable.ic_back) { onBack() },
        bottomSheetData = BottomSheetData(
            filterFirstBottomSheetList = viewModel.periodItems,
            filterSecondBottomSheetList = viewModel.cityItems,
            secondFilterBottomSheetTitle = context.getString(R.string.filter_sheet_title),
        ),
        selectedFirstFilter = getDayFilterItem(dayFilterState),
        selectedSecondFilter = getCityFilterItem(cityFilterState),
        onFilterSelected = { selectedItem, subItemType ->
            handleFilterSelection(
                model = viewModel,
                context = context,
                uiState = uiState,
                selectedItem = selectedItem,
                subItemType = subItemType
            )
        },
        onNavigateToFilter = {
            submitReportRequest(
                onNavigateToFilter = onNavigateToFilter,
                model = viewModel,
                dayFilterState = dayFilterState,
                cityFilterState = cityFilterState
            )
        },
        content = {
            when (val state = getUiState(uiState)) {
                is CompetitorAnalysisViewCountByClassifiedReportUiState.Success -> {
                    // Each chart series becomes one line: points are indexed by position, so x
                    // runs 0, 1, 2… regardless of the key, which is kept as the label. For data
                    // [A→5, B→7] this gives (0, 5, "A") and (1, 7, "B"); null data gives an empty
                    // line and a null legend gives an empty title.
                    val response = state.data
                    val chartModels = response?.chart?.map { chartModel ->
                        MultiLineChartUIModel(
                            points = chartModel.data?.mapIndexed { index, s ->
                                MultiLineChartDatum(index.toFloat(), s.value?.toFloat(), s.key)
                            } ?: listOf(),
                            title = chartModel.legend ?: "",
                            color = ComposeColor(Color.parseColor(chartModel.color!!))
                        )
                    }
                    // Each widget entry becomes a highlight row with its key as the leading text,
                    // its value as the trailing text and a colour parsed from its hex string.
                    val highlightItems = response?.widget?.data?.map { data ->
                        HighLightItemUIModel(
                            leading = data.key,
                            trailing = data.value,
                            color = ComposeColor(Color.parseColor(data.color!!))
                        )
                    }
                    // X-axis labels come from the second series when there are at least two,
                    // otherwise from the first, with null labels turned into empty strings. With
                    // no series, or a null chart list, no formatter is passed.
                    OnSuccessContent(
                        subText = response?.subText,
                        footerText = response?.footerInformationText,
                        highlightItems = highlightItems,
                        chartItems = chartModels,
                        formatter = (chartModels?.getOrNull(1) ?: chartModels?.firstOrNull())?.points?.let { MonthLabelFormatter(it.map { s -> s.label ?: "" }) }
                    )
                }
                is CompetitorAnalysisViewCountByClassifiedReportUiState.Loading -> ShowLoading(Modifier
                    .fillMaxSize())
                is CompetitorAnalysisViewCountByClassifiedReportUiState.Invalid -> {
                    // hasFilters selects between the custom message and the component's own
                    // message. The button uses the same navigation request as the toolbar filter
                    // action.
                    CompetitorAnalysisInvalidState(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        isCustomMessage = state.hasFilters,
                        message = "Seçtiğiniz kategorilerde yeterli veri sağlanamıyor. \nYeniden kategori seçimi yapmalısınız.",
                        buttonText = "Kategori Seçimi yap",
                        onButtonClick = {
                            submitReportRequest(
                                onNavigateToFilter = onNavigateToFilter,
                                model = viewModel,
                                dayFilterState = dayFilterState,
                                cityFilterState = cityFilterState
                            )
                        },
                        )
                }
            }
        }
    )
}

/**
 * These readers take State objects instead of plain values, so code inside callbacks reads the
 * value current when the callback fires, not the one captured at composition.
 */
private fun getUiState(state: State<CompetitorAnalysisViewCountByClassifiedReportUiState>) = state.value

private fun getDayFilterItem(state: State<FilterSubItem?>) = state.value

private fun getCityFilterItem(state: State<FilterSubItem?>) = state.value

/**
 * Handles a pick from either filter sheet: it records an interaction text built from the report
 * title and the picked label, logs the filter, and stores the selection on the view model. It then
 * lets the view model decide between resetting, reloading and showing the invalid state.
 */
private fun handleFilterSelection(
    model: CompetitorAnalysisViewCountByClassifiedReportViewModel,
    context: Context,
    uiState: State<CompetitorAnalysisViewCountByClassifiedReportUiState>,
    selectedItem: FilterSubItem?,
    subItemType: FilterSelectionType
) {
    when (subItemType) {
        FilterSelectionType.FIRST -> {
            // The title comes from the current state only when it is Success; in any other state,
            // and for a null label, an empty string is formatted in.
            model.trackInteraction(
                context.getString(
                    R.string.day_filter_interaction_text,
                    (getUiState(uiState) as? CompetitorAnalysisViewCountByClassifiedReportUiState.Success)?.data?.title ?: "",
                    selectedItem?.label ?: ""
                )
            )
            model.logFilter(CompetitorAnalysisFilterName.DayFilter, dateInterval = selectedItem?.id)
            // The selection is stored before checkInvalidState runs below, so any check that reads
            // the model's filters sees the new value.
            model.periodFilter.value = selectedItem
        }
        FilterSelectionType.SECOND -> {
            model.trackInteraction(
                context.getString(
                    R.string.city_filter_interaction_text,
                    (getUiState(uiState) as? CompetitorAnalysisViewCountByClassifiedReportUiState.Success)?.data?.title ?: "",
                    selectedItem?.label ?: ""
                )
            )
            model.logFilter(CompetitorAnalysisFilterName.City, selectedItem?.id)
            model.cityFilter.value = selectedItem
        }
    }
    // When a reset is requested, the selected keys are cleared before the invalid state is shown,
    // carrying the view model's hasFilters flag. Otherwise data is reloaded only if the filter is
    // valid; if it is not, the invalid state is shown with hasFilters forced to true.
    model.checkInvalidState { shouldReset, hasFilters ->
        if (shouldReset) {
            model.setSelectedKeys(null, null, null)
            model.showInvalidState(hasFilters)
        } else {
            if (model.isFilterValid()) {
                model.loadData()
            } else {
                model.showInvalidState(true)
            }
        }
    }
}

/**
 * Arguments passed in order: request type, period id, city id, whether the view model is in the
 * invalid state, and the track id from its navigation argument. Null is passed for any absent
 * filter or navigation argument.
 */
private fun submitReportRequest(
    onNavigateToFilter: (CompetitorAnalysisRequestType, String?, String?, Boolean?, String?) -> Unit,
    model: CompetitorAnalysisViewCountByClassifiedReportViewModel,
    dayFilterState: State<FilterSubItem?>,
    cityFilterState: State<FilterSubItem?>
) {
    onNavigateToFilter(
        CompetitorAnalysisRequestType.VIEW_COUNT_BY_CLASSIFIED,
        getDayFilterItem(dayFilterState)?.id,
        getCityFilterItem(cityFilterState)?.id,
        model.isInvalid(),
        model.navArg?.trackId
    )
}

/**
 * Lays out the success body: a 16dp gap and a divider, then a white rectangular card with 16dp
 * padding and 8dp spacing holding the subtext, the chart, the highlights and the footer, followed
 * by a closing divider.
 */
@Composable
private fun OnSuccessContent(
    subText: String?,
    footerText: String?,
    highlightItems: List<HighLightItemUIModel>?,
    chartItems: List<MultiLineChartUIModel>?,
    formatter: ValueFormatter?
) {
    Column(modifier = Modifier.fillMaxHeight(1f)) {
        Box(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.divider),
            thickness = 0.5.dp
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = SColor.Global.white)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = subText ?: "",
                    color = SColor.Primitive.secondaryText,
                    fontSize = 14.sp
                )
                // The empty message replaces the chart only when every point of every series has y
                // equal to 0f. A null chart list counts as non-empty, but an empty list counts as
                // empty, because all() is true for no elements.
                EmptyViewDecorator(
                    isEmpty = chartItems?.all { model -> model.points.all { it.y == 0f } } ?: false,
                    { Text(text = "Alanında yeterli sonuç bulunamadı.") }
                ) {
                    // Fixed at 250dp tall so the chart keeps its size whatever the text around it.
                    MultiLineChartItem(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(250.dp),
                        list = chartItems,
                        xFormatter = formatter
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Highlights are drawn in response order; a null list draws none.
                highlightItems?.forEach {
                    Highlight(highLightItemUIModel = it)
                }
                Text(
                    text = footerText ?: "",
                    color = SColor.Alpha.Black.f77,
                    fontSize = 11.sp
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.divider),
            thickness = 0.5.dp
        )
    }
}

/**
 * Centres an indeterminate spinner inside whatever bounds the caller's modifier gives it.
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

/**
 * Previews only the success body: two series of two points each, two highlight rows, and no
 * formatter.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewMessageReplyReport() {
    val firstChartModel = MultiLineChartUIModel(
        points = listOf(
            MultiLineChartDatum(0f, 8f, "Aralık"),
            MultiLineChartDatum(1f, 9f, "Ocak")
        ),
        title = "Siz",
        color = ComposeColor(Color.parseColor("#FF4083c9"))
    )
    val secondChartModel = MultiLineChartUIModel(
        points = listOf(
            MultiLineChartDatum(0f, 10f, "Aralık"),
            MultiLineChartDatum(1f, 11f, "Ocak")
        ),
        title = "Diğer Galeriler",
        color = ComposeColor(Color.parseColor("#FF787D82"))
    )
    Scaffold { _ ->
        OnSuccessContent(
            subText = "04 Aralık - 04 Ocak tarihleri arasında yayında olan ilanların raporudur.",
            footerText = "* Sivas ilinde sizin dışınızdaki galerilerin ilan sayıları dikkate alınarak hesaplanmıştır.",
            highlightItems = listOf(
                HighLightItemUIModel(
                    "Örnek Galeri Oalrak siz Tüm Kategorilerde",
                    "8", "dk", ComposeColor(Color.parseColor("#FF4083c9"))
                ),
                HighLightItemUIModel(
                    "Diğer Galerde tüm categirlerde ortalama",
                    "10", "dk", ComposeColor(Color.parseColor("#FF787D82"))
                )
            ),
            chartItems = listOf(
                firstChartModel,
                secondChartModel
            ),
            formatter = null
        )
    }
}


private val backIconLambda: @Composable (RowScope.() -> Unit) =
    @Composable {
        Image(
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable { }
            ,
            painter = painterResource(com.ixterio.R.drawable.ic_top_app_bar_trailing),
            contentDescription = "",
            colorFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color.White),
        )
    }

private val topAppBarLambda: @Composable () -> Unit = @Composable {
    ProTopAppBar(
        data = ProTopAppBarData(
            title = "İlan başına görüntüleme sayısı",

            backData = ProTopAppBarBackData(
                iconClicked = {
                }
            ),

            firstFilter = mutableStateOf("Son 30 Gun"),

            secondFilter = mutableStateOf("Istanbul"),

            onClickFirstFilter = {
            },

            onClickSecondFilter = {
            }
        ),
        actions = backIconLambda
    )
}

private val insufficientDataLambda: @Composable (() -> Unit) =
    @Composable {
        Text(
            text = "Yeterli veri sağlanamadığından\n" +
                   "görüntülenme sayısı\n" +
                   "gösterilememektedir.",
            modifier = Modifier.padding(start = 16.dp, bottom = 32.dp),
            textAlign = TextAlign.Center,
            color = SColor.Alpha.Black.black80,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
