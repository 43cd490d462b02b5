/*
 * Shows the favorite-count competitor analysis report. The chart series, highlight rows and texts
 * come from the view model's UI state, and the period and city filter choices come from its two
 * selection flows. On entry and whenever the filter arguments change, the shared category, brand
 * and series selection is pushed into the view model, data is loaded and filter events are sent.
 * Picking a filter in the bottom sheet records tracking and events, stores the selection, and then
 * either clears the shared selection and marks the state invalid, or reloads. The success branch
 * maps the remote chart and widget data into chart and highlight UI models before rendering.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount

import android.graphics.Color as AndroidColor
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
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
import com.jalvera.feature.provehicle.R
import com.ixterio.theme.SColor

/**
 * Entry composable for the report. onNavigateToFilter receives the report type, the current period
 * and city ids, the view model's invalid flag and the track id, both from the top-bar filter
 * action and from the invalid-state button.
 */
@Composable
internal fun CompetitorAnalysisFavoriteCountReportScreen(
    onBack: () -> Unit,
    filterArgs: CompetitorAnalysisFilterArg,
    onNavigateToFilter: (reportType: CompetitorAnalysisRequestType?, dayId: String?, cityId: String?, invalidState: Boolean?, trackId: String?) -> Unit,
    viewModel: CompetitorAnalysisFavoriteCountReportViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so collection pauses while the screen is below the
    // started state.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    // These flows expose a writable value, which the filter callback below sets directly. Reading
    // them here recomposes the screen and refreshes the ids passed to navigation.
    val selectedDayItem by viewModel.periodSelection.collectAsStateWithLifecycle()
    val selectedCityItem by viewModel.citySelection.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on filterArgs, so this block runs again only when a new argument object arrives. The
    // shared selection is set before loadData so that the load runs with the incoming category,
    // brand and series values.
    LaunchedEffect(filterArgs) {
        viewModel.setSharedSelection(
            filterArgs.selectedCategoryId,
            filterArgs.selectedBrandIds,
            filterArgs.selectedSeriesIds
        )
        viewModel.loadData()

        // One filter event is sent for each argument that is not null, and always after loadData
        // has been started.
        filterArgs.selectedCategoryId?.let {
            viewModel.sendFilterEdr(
                CompetitorAnalysisFilterName.Category,
                it
            )
        }
        filterArgs.selectedBrandIds?.let {
            viewModel.sendFilterEdr(
                CompetitorAnalysisFilterName.Brand,
                it
            )
        }
        filterArgs.selectedSeriesIds?.let {
            viewModel.sendFilterEdr(
                CompetitorAnalysisFilterName.Serie,
                it
            )
        }
    }

    // The container owns the top bar, the two-filter bottom sheet and the content slot. The
    // trailing lambda below renders whatever state uiState currently holds.
    VehicleProFilterDetailContainerScreenContent(
        viewModel = viewModel,
        title = viewModel.title ?: stringResource(R.string.favorite_count_report_title),
        backData = ProTopAppBarBackData(
            iconRes = com.jalvera.common.feature.R.drawable.ic_back,
            iconClicked = onBack
        ),
        bottomSheetData = BottomSheetData(
            viewModel.periodItems,
            viewModel.cityItems,
            secondFilterBottomSheetTitle = context.getString(R.string.bottom_sheet_add_button_text)
        ),
        selectedFirstFilter = selectedDayItem,
        selectedSecondFilter = selectedCityItem,
        onFilterSelected = { item, selectionType ->
            when (selectionType) {
                // The first filter is the period filter. The tracking text combines the report
                // title, available only in the Success state and otherwise empty, with the chosen
                // label.
                FilterSelectionType.FIRST -> {
                    viewModel.trackFilterInteraction(
                        context.getString(
                            R.string.day_filter_selection_text,
                            (uiState as? CompetitorAnalysisFavoriteCountReportUiState.Success)?.data?.title
                                ?: "",
                            item?.label ?: ""
                        )
                    )
                    viewModel.sendFilterEdr(CompetitorAnalysisFilterName.DayFilter, dateInterval = item?.id)
                    // The selection is written last in this branch, so the new value is already in
                    // place when checkInvalidState runs after the when block.
                    viewModel.periodSelection.value = item
                }

                // The second filter is the city filter and follows the same order: tracking,
                // event, then storing the selection.
                FilterSelectionType.SECOND -> {
                    viewModel.trackFilterInteraction(
                        context.getString(
                            R.string.city_filter_selection_text,
                            (uiState as? CompetitorAnalysisFavoriteCountReportUiState.Success)?.data?.title
                                ?: "",
                            item?.label ?: ""
                        )
                    )
                    viewModel.sendFilterEdr(CompetitorAnalysisFilterName.City, item?.id)
                    viewModel.citySelection.value = item
                }
            }
            // Reset the shared selection when the filter combination is invalid, otherwise reload
            viewModel.checkInvalidState { isInvalid, isSaved ->
                if (isInvalid) {
                    // Passing nulls for all three arguments clears category, brand and series
                    // together. The invalid state then takes the isSaved value reported by the
                    // check.
                    viewModel.setSharedSelection(null, null, null)
                    viewModel.setInvalidState(isSaved)
                } else {
                    // When isFilterIncomplete returns true the data is reloaded. Otherwise the
                    // screen is put into the invalid state with true.
                    if (viewModel.isFilterIncomplete()) {
                        viewModel.loadData()
                    } else viewModel.setInvalidState(true)
                }
            }
        },
        onNavigateToFilter = {
            onNavigateToFilter(
                CompetitorAnalysisRequestType.FAVORITE_COUNT,
                selectedDayItem?.id,
                selectedCityItem?.id,
                viewModel.isInvalidState(),
                viewModel.navArg?.trackId
            )
        }
    ) {
        // The three branches cover Loading, Success and Invalid. Each branch fills the container's
        // content area.
        when (uiState) {
            is CompetitorAnalysisFavoriteCountReportUiState.Success -> {
                // An explicit cast is needed because uiState is a delegated property, and Kotlin
                // cannot smart-cast delegated properties.
                val data = (uiState as CompetitorAnalysisFavoriteCountReportUiState.Success).data

                // Each chart series becomes one line. Its x value is the point's position, y is
                // the value as a Float (null when the value is null), and the label is the key.
                // For example, data [("Jan", 5), ("Feb", 7)] becomes points (0, 5, "Jan") and (1,
                // 7, "Feb"). A series with no data yields an empty point list.
                val colors = data?.chart?.map {
                    MultiLineChartUIModel(
                        points = it.data?.mapIndexed { index, datum ->
                            MultiLineChartDatum(
                                index.toFloat(),
                                datum.value?.toFloat(),
                                datum.key
                            )
                        } ?: emptyList(),
                        title = it.legend ?: "",
                        color = Color(AndroidColor.parseColor(it.color!!))
                    )
                }

                // Each widget entry becomes one highlight row with its key, its value and a color
                // parsed from its hex color string.
                val highlights = data?.widget?.data?.map {
                    HighLightItemUIModel(
                        it.key,
                        it.value,
                        color = Color(AndroidColor.parseColor(it.color!!))
                    )
                }

                // Month labels come from the second series (index 1), or from the first when
                // only one series is present. Points are indexed 0, 1, 2…, so label i belongs to x = i.
                val valueFormatter = colors?.let { it.getOrNull(1) ?: it.firstOrNull() }?.points?.map { it.label ?: "" }
                    ?.let { MonthLabelFormatter(it) }

                // Null subtext, footer, highlights, series or formatter values are passed through,
                // and OnSuccessContent substitutes an empty text or empty view for them.
                OnSuccessContent(
                    data?.subText,
                    data?.footerInformationText,
                    highlights,
                    colors,
                    valueFormatter
                )
            }

            is CompetitorAnalysisFavoriteCountReportUiState.Loading -> {
                ShowLoading(Modifier.fillMaxSize())
            }

            is CompetitorAnalysisFavoriteCountReportUiState.Invalid -> {
                // The invalid view fills the available space. If hasFilters cannot be read, it
                // falls back to true.
                CompetitorAnalysisInvalidState(
                    Modifier.fillMaxWidth().fillMaxHeight(),
                    (uiState as? CompetitorAnalysisFavoriteCountReportUiState.Invalid)?.hasFilters
                        ?: true,
                    "Seçtiğiniz kategorilerde yeterli veri sağlanamıyor. \n\nYeniden kategori seçimi yapmalısınız.",
                    "Kategori Seçimi yap"
                ) {
                    // The action button opens the filter screen with the same arguments as the
                    // top-bar filter action.
                    onNavigateToFilter(
                        CompetitorAnalysisRequestType.FAVORITE_COUNT,
                        selectedDayItem?.id,
                        selectedCityItem?.id,
                        viewModel.isInvalidState(),
                        viewModel.navArg?.trackId
                    )
                }
            }
        }
    }
}

/**
 * Centers a circular progress indicator inside whatever bounds the caller's modifier gives it.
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
 * Lays out the success state as a white rectangular card between two thin dividers. The card holds
 * the subtext, the chart or its empty message, the highlight rows and a small footer.
 */
@Composable
private fun OnSuccessContent(
    subText: String?,
    footerText: String?,
    highlights: List<HighLightItemUIModel>?,
    colors: List<MultiLineChartUIModel>?,
    valueFormatter: ValueFormatter?,
) {

    Column(
        modifier = Modifier.fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty 16dp box separates the filter area from the first divider.
        Box(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.backgroundColor),
            thickness = 0.5.dp
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(containerColor = SColor.Global.white),
        ) {

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = subText ?: "",
                    color = SColor.Primitive.textColor,
                    fontSize = 14.sp
                )

                // The empty view is chosen when colors is null or empty, or when every point of
                // every series has y exactly 0f. A series of points (0, 0f) and (1, 0f) counts as
                // empty. A null y does not equal 0f, so a series containing null values is drawn.
                EmptyViewDecorator(
                    isEmpty = colors?.all {
                        it.points.all { p ->
                            p.y == 0f
                        }
                    } ?: true, empty = {
                        Text(
                            text = "İlanınızın yayında bulunduğu bir ilgi grubu bulunmamaktadır.",
                            modifier = Modifier.padding(16.dp),
                        )
                    }
                ) {

                    // The chart is fixed at 250dp high. valueFormatter turns x indices back into
                    // month labels, and with null no formatter is supplied.
                    MultiLineChartItem(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .height(250.dp),
                        list = colors,
                        valueFormatter
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // One Highlight row is drawn per entry, in list order. A null list draws nothing.
                highlights?.forEach {
                    Highlight(
                        highLightItemUIModel = it
                    )
                }

                // The footer uses a smaller 11sp font and an alpha black color to set it apart
                // from the subtext.
                Text(
                    text = footerText ?: "",
                    color = SColor.Alpha.Black.black80,
                    fontSize = 11.sp
                )

            }
        }
        HorizontalDivider(
            modifier = Modifier.background(SColor.Primitive.backgroundColor),
            thickness = 0.5.dp
        )
    }
}

/**
 * Preview of OnSuccessContent with fixed sample texts, two highlight rows, two chart series and no
 * month formatter.
 */
@Composable
@Preview
private fun PreviewMessageReplyReport(
    @PreviewParameter(CompetitorAnalysisChartDefaultPreviewDataProvider::class)
    first: MultiLineChartUIModel,
    second: MultiLineChartUIModel
) {
    Scaffold { _ ->
        OnSuccessContent(
            "04 Aralık - 04 Ocak tarihleri arasında yayında olan ilanların raporudur.",
            "* Sivas ilinde sizin dışınızdaki galerilerin ilan sayıları dikkate alınarak hesaplanmıştır.",
            listOf(
                HighLightItemUIModel(
                    "Örnek Galeri ortalam favoriye alınma", "8", "dk", Color(AndroidColor.parseColor("#FF4083c9"))
                ),
                HighLightItemUIModel(
                    "Diğer galeriler ortalam afavoriye alınma",
                    "10",
                    "dk",
                    Color(AndroidColor.parseColor("#FF787D82"))
                ),
            ),
            listOf(first, second),
            null
        )
    }
}
