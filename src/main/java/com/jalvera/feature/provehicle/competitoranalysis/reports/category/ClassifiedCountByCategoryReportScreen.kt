/*
 * Renders a report comparing classified counts per category, turning the view model's response
 * into grouped bar series, highlight rows and pie slices. The screen collects the UI state and two
 * filter selections from the view model and hands them to a shared filter container. The
 * container's selection callback logs the change, stores the new choice and then asks the view
 * model to reload. While the state is Loading, a centered spinner fills the area. On Success, the
 * mapped models go to OnSuccessContent, which lays out a scrolling column with a bar chart card
 * and an optional pie chart card.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisFilterName
import com.jalvera.feature.provehicle.components.EmptyViewDecorator
import com.jalvera.feature.provehicle.components.chart.groupedbarschart.GroupedBarsChartDatum
import com.jalvera.feature.provehicle.components.chart.groupedbarschart.GroupedBarsChartItem
import com.jalvera.feature.provehicle.components.chart.groupedbarschart.GroupedBarsChartUIModel
import com.jalvera.feature.provehicle.components.chart.piechart.PieChartItem
import com.jalvera.feature.provehicle.components.chart.piechart.PieChartUIModel
import com.jalvera.feature.provehicle.components.common.Highlight
import com.jalvera.feature.provehicle.components.common.HighLightItemUIModel
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.core.FilterSelectionType
import com.jalvera.feature.provehicle.core.VehicleProFilterDetailContainerScreenContent
import com.jalvera.feature.provehicle.core.model.BottomSheetData
import com.ixterio.theme.SColor

/**
 * Collects uiState and both filter flows with collectAsStateWithLifecycle, so the screen
 * recomposes whenever any of them emits while the lifecycle is active, and the filter container
 * always receives the current selections.
 */
@Composable
fun ClassifiedCountByCategoryReportScreen(
    onBack: () -> Unit,
    viewModel: ClassifiedCountByCategoryReportViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val dayFilterSubItem by viewModel.periodFilter.collectAsStateWithLifecycle()
    val cityFilterSubItem by viewModel.cityFilter.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A title supplied by the view model takes precedence; the string resource is used only when
    // that title is null.
    val title = viewModel.title ?: stringResource(id = R.string.classified_count_by_category_report_title)
    val backData = ProTopAppBarBackData(
        com.jalvera.common.feature.R.drawable.ic_back,
        iconClicked = onBack
    )

    // The first sheet lists periods and the second lists cities; only the city sheet gets an
    // explicit title here, read through the context at composition time.
    val bottomSheetData = BottomSheetData(
        filterFirstBottomSheetList = viewModel.periodItems,
        filterSecondBottomSheetList = viewModel.cityItems,
        secondFilterBottomSheetTitle = context.getString(R.string.city_selection_bottom_sheet_title)
    )

    VehicleProFilterDetailContainerScreenContent(
        viewModel = viewModel,
        title = title,
        backData = backData,
        bottomSheetData = bottomSheetData,
        selectedFirstFilter = dayFilterSubItem,
        selectedSecondFilter = cityFilterSubItem,
        onFilterSelected = { filterSubItem, type ->
            when (type) {
                // Period selection: the interaction text combines the report title from the
                // current Success state with the chosen label. While the state is not Success, or
                // the label is null, an empty string fills that slot.
                FilterSelectionType.FIRST -> {
                    viewModel.logInteraction(context.getString(
                    R.string.classified_count_by_category_day_filter_interaction,
                    (uiState as? ClassifiedCountByCategoryReportUiState.Success)?.data?.title ?: "",
                    filterSubItem?.label ?: ""
                ))
                    // The period's id is sent as dateInterval, whereas the city branch sends its
                    // id as relatedId.
                    viewModel.logFilter(CompetitorAnalysisFilterName.DayFilter, dateInterval = filterSubItem?.id)

                    // The new period is stored before the loadData call that ends this callback,
                    // so the reload reads the updated selection rather than the previous one.
                    viewModel.periodFilter.value = filterSubItem
                }

                // City selection mirrors the period branch: log the interaction, log the filter,
                // store the choice, then reload.
                FilterSelectionType.SECOND -> {
                    viewModel.logInteraction(context.getString(
                        R.string.classified_count_by_category_city_filter_interaction,
                        (uiState as? ClassifiedCountByCategoryReportUiState.Success)?.data?.title ?: "",
                        filterSubItem?.label ?: ""
                    ))
                    viewModel.logFilter(CompetitorAnalysisFilterName.City, relatedId = filterSubItem?.id)
                    // As with the period, this assignment must precede loadData so the request
                    // uses the chosen city.
                    viewModel.cityFilter.value = filterSubItem
                }
            }
            viewModel.loadData()
        }
    ) {
        // Only Success and Loading are matched; each recomposition picks the branch from the
        // latest collected state.
        when (uiState) {
            is ClassifiedCountByCategoryReportUiState.Success -> {
                // The explicit cast is required because Kotlin cannot smart-cast a property
                // delegated with by, even inside the is branch.
                val response = (uiState as ClassifiedCountByCategoryReportUiState.Success).data
                // Each chart entry becomes one bar series whose points are numbered from 1 by
                // position. For example, three data items give x values 1, 2 and 3, and a null
                // value yields a null y. A null chart list gives no series, and a series with null
                // data gets an empty point list.
                val barCharts = response?.chart.orEmpty().map { chartItem ->
                    GroupedBarsChartUIModel(
                        points = chartItem.data?.mapIndexed { index, dataItem ->
                            GroupedBarsChartDatum(
                                x = (index + 1f),
                                y = dataItem.value?.toFloat(),
                            )
                        } ?: emptyList(),
                        color = Color(
                            android.graphics.Color.parseColor(chartItem.color!!)
                        ),
                        title = chartItem.legend ?: ""
                    )
                }

                // Category labels come only from the first series, so every series is read as
                // sharing that series' category order. With no series the labels stay null.
                val xValues = response?.chart?.firstOrNull()?.data?.map {
                    it.key ?: ""

                }
                // The suffix alternates by position: index 0 gets "ilan verdiniz", index 1 gets
                // "ilan verdi", index 2 gets the first again, and so on. Each entry takes its
                // color, text and total count from its chart item.
                val highlights = response?.chart?.mapIndexed { index, chartItem ->
                    HighLightItemUIModel(
                        color = Color(android.graphics.Color.parseColor(chartItem.color!!)),
                        leading = chartItem.info?.text,
                        trailing = chartItem.info?.totalCount,
                        suffix = if (index % 2 == 0) "ilan verdiniz" else "ilan verdi",
                    )
                }

                // Percent signs are stripped before parsing, so a value of "45%" becomes 45f. A
                // missing color falls back to black, and the slice title is the key's string form.
                val pieCharts = response?.widget?.data?.map { widgetDataItem ->
                    PieChartUIModel(
                        value = widgetDataItem.value.toString().replace("%", "").toFloat(),
                        color = Color(
                            android.graphics.Color.parseColor(
                                widgetDataItem.color ?: "#000000"
                            )
                        ),
                        title = widgetDataItem.key.toString()
                    )
                }

                // Main content container
                OnSuccessContent(
                    subText = response?.subText,
                    footerInformationText = response?.footerInformationText,
                    entries = highlights,
                    barCharts = barCharts,
                    xValues = xValues,
                    widgetTitle = "TÜM TÜRKİYE VASITA İLAN DAĞILIMI",
                    pieCharts = pieCharts
                )

            }

            is ClassifiedCountByCategoryReportUiState.Loading -> {
                ShowLoading(modifier = Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Lays out a top spacer and divider, then a white card holding the sub text, the bar chart, the
 * highlight rows and the footer. The pie section follows only when a pie list is present.
 */
@Composable
private fun OnSuccessContent(
    subText: String?,
    footerInformationText: String?,
    entries: List<HighLightItemUIModel>?,
    barCharts: List<GroupedBarsChartUIModel>?,
    xValues: List<String>?,
    widgetTitle: String,
    pieCharts: List<PieChartUIModel>?,
) {
    // The whole report scrolls as one column, since the cards together can be taller than the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Box(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.dividerColor),
            thickness = 0.5.dp
        )
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
            shape = RectangleShape
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = subText.orEmpty(),
                    color = SColor.Primitive.textColor,
                    fontSize = 14.sp,
                )

                // The chart counts as empty only when every point in every series has y equal to
                // 0f. The empty slot renders nothing, so an all-zero report simply omits the
                // chart. A null y is not equal to 0f, so it keeps the chart visible. A list with
                // no series at all counts as empty.
                barCharts?.let { barCharts ->
                    EmptyViewDecorator(
                        isEmpty = barCharts.all { it ->
                            it.points.all { point ->
                                point.y == 0f
                            }
                        },
                        empty = {},
                        content = {
                            GroupedBarsChartItem(
                                chartData = barCharts.take(2).toTypedArray(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(250.dp),
                                xAxisValueFormatter = xValues?.map {
                                    // Labels are broken onto two lines for the narrow axis. "SUV &
                                    // Pickup" becomes "SUV &" then "Pickup", and "Ticari araçlar"
                                    // becomes "Ticari " then "Araçlar". Trimming removes the break
                                    // added when a label starts with that word, so "Araçlar" alone
                                    // stays on one line.
                                    it.replace("&", "&\n")
                                        .replace("araçlar", "\nAraçlar", ignoreCase = true)
                                        .trim()
                                }?.let { xList ->
                                    IndexAxisValueFormatter(xList)
                                },
                            )
                        }
                    )
                }

                // A highlight row is drawn only when its leading text is present; entries without
                // it are skipped.
                entries?.forEach { item ->
                    item.leading?.let {
                        Highlight(
                            highLightItemUIModel = item
                        )
                    }
                }

                // The footer is rendered even when the text is null, as an empty string in
                // smaller, dimmed type.
                Text(
                    text = footerInformationText.orEmpty(),
                    color = SColor.Alpha.Black.black80,
                    fontSize = 11.sp
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.dividerColor),
            thickness = 0.5.dp
        )

        // The pie section appears whenever the list exists, even when empty, so an empty widget
        // list still reaches the chart below.
        if (pieCharts != null) {
            // Adds fixed spacing that separates the pie section from the bar chart card above.
            Box(modifier = Modifier.height(32.dp))
            Text(
                text = widgetTitle,
                color = SColor.Primitive.textColor,
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(start = 16.dp, bottom = 8.dp),
                style = TextStyle(fontWeight = FontWeight.W700)
            )
            HorizontalDivider(
                modifier = Modifier.background(SColor.Primitive.dividerColor),
                thickness = 0.5.dp
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
                shape = RectangleShape
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Only the first two slices reach the pie chart; any further widget items are
                    // dropped here, just as the bar chart takes only two series.
                    PieChartItem(
                        data = pieCharts.take(2).toTypedArray(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                    )
                }
            }

            HorizontalDivider(
                modifier = Modifier.background(SColor.Primitive.dividerColor),
                thickness = 0.5.dp
            )
        }

    }
}

/**
 * Centers an indeterminate spinner inside whatever area the caller's modifier defines; the screen
 * passes a full-size modifier.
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

@Preview
@Composable
private fun PreviewClassifiedCountByCategoryReport() {
    // The five points use x values 1 through 5, matching the position-based numbering of the live
    // mapping and the five preview labels.
    val barChartOne = GroupedBarsChartUIModel(
        points = listOf(
            GroupedBarsChartDatum(x = 1f, y = 12f),
            GroupedBarsChartDatum(x = 2f, y = 8f),
            GroupedBarsChartDatum(x = 3f, y = 3f),
            GroupedBarsChartDatum(x = 4f, y = 1f),
            GroupedBarsChartDatum(x = 5f, y = 2f),
        ),
        color = Color(android.graphics.Color.parseColor("#FF4083c9")),
        title = "Siz"
    )
    val barChartTwo = GroupedBarsChartUIModel(
        points = listOf(
            GroupedBarsChartDatum(x = 1f, y = 20f),
            GroupedBarsChartDatum(x = 2f, y = 14f),
            GroupedBarsChartDatum(x = 3f, y = 5f),
            GroupedBarsChartDatum(x = 4f, y = 2f),
            GroupedBarsChartDatum(x = 5f, y = 4f),
        ),
        color = Color(android.graphics.Color.parseColor("#FF787D82")),
        title = "Diğer galeriler"
    )
    // The slice values are written as plain numbers, the same form the live mapping produces after
    // stripping the percent sign.
    val pieChartOne = PieChartUIModel(
        value = 60f,
        color = Color(android.graphics.Color.parseColor("#FF4083c9")),
        title = "Siz"
    )
    val pieChartTwo = PieChartUIModel(
        value = 40f,
        color = Color(android.graphics.Color.parseColor("#FF787D82")),
        title = "Diğer galeriler"
    )

    // The preview feeds OnSuccessContent two series and two slices directly, matching the at most
    // two items the charts show.
    Scaffold { _ ->
        OnSuccessContent(
            subText = "04 Aralık - 04 Ocak tarihleri arasında yayında olan ilanların raporudur.",
            footerInformationText = "* Sivas ilinde sizin dışınızdaki galerilerin ilan sayıları dikkate alınarak hesaplanmıştır.",
            entries = listOf(
                HighLightItemUIModel(
                    "Örnek Galeri ortalam favoriye alınma",
                    "8",
                    "dk",
                    Color(android.graphics.Color.parseColor("#FF4083c9"))
                ),
                HighLightItemUIModel(
                    "Diğer galeriler ortalam afavoriye alınma",
                    "10",
                    "dk",
                    Color(android.graphics.Color.parseColor("#FF787D82"))
                )
            ),
            barCharts = listOf(
                barChartOne,
                barChartTwo
            ),
            xValues = listOf("Otomobil", "SUV", "Minibus", "ATV", "Motosiklet"),
            widgetTitle = "TÜM TÜRKİYE VASITA İLAN DAĞILIMI",
            pieCharts = listOf(pieChartOne, pieChartTwo)
        )
    }
}
