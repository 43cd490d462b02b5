/*
 * Shows a classified-count report screen whose content follows a view model's UI state flow and
 * its two selected-filter flows, period and city. When the screen opens, or when the navigation
 * filter args change, it passes the vehicle selections to the view model, starts a load and logs
 * each filter that is present. A pick from the bottom sheet updates the matching selected flow and
 * logs it, then runs an invalid-state check that either reloads the data or switches to the
 * invalid state. The UI state maps to a spinner, an invalid prompt that leads back to filter
 * navigation, or success content built from chart groups and an optional pie widget.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount

import android.content.Context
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.toNonNullString
import com.jalvera.common.feature.R as commonR
import com.jalvera.data.provehicle.remote.model.CompetitorAnalysisRequestType
import com.jalvera.data.provehicle.remote.model.FilterSubItem
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.competitoranalysis.edr.CompetitorAnalysisFilterName
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorAnalysisFilterArg
import com.jalvera.feature.provehicle.components.CompetitorAnalysisInvalidState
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
 * Both the invalid prompt and the top-level filter action call onNavigateToFilter with the
 * CLASSIFIED_COUNT type, the ids of the current period and city, the view model's invalid flag and
 * the track id from its nav arg.
 */
@Composable
fun CompetitorAnalysisClassifiedCountReportScreen(
    onBack: () -> Unit,
    filterArgs: CompetitorAnalysisFilterArg,
    onNavigateToFilter: (
        type: CompetitorAnalysisRequestType,
        period: String?,
        cityCode: String?,
        isClassifiedCountInvalid: Boolean?,
        trackId: String?,
    ) -> Unit,
    viewModel: CompetitorAnalysisClassifiedCountReportViewModel = hiltViewModel(),
) {
    // These three flows are collected with lifecycle awareness, so this function recomposes
    // whenever the UI state or either selection changes.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val selectedPeriod by viewModel.selectedPeriod.collectAsStateWithLifecycle()
    val selectedCity by viewModel.selectedCity.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current

    // Keyed on filterArgs, so this block runs once per distinct argument set, not on every
    // recomposition. Vehicle names are set before loadData so the load sees the new selection.
    LaunchedEffect(filterArgs) {
        viewModel.setVehicleNames(filterArgs.selectedCategoryId, filterArgs.selectedBrandIds, filterArgs.selectedSeriesIds)
        viewModel.loadData()
        // Only non-null selections are logged, so an absent category, brand or series produces no
        // event.
        filterArgs.selectedCategoryId?.let { viewModel.logFilterEdr(CompetitorAnalysisFilterName.Category, it) }
        filterArgs.selectedBrandIds?.let { viewModel.logFilterEdr(CompetitorAnalysisFilterName.Brand, it) }
        filterArgs.selectedSeriesIds?.let { viewModel.logFilterEdr(CompetitorAnalysisFilterName.Serie, it) }
    }

    // This is rebuilt on each recomposition from the view model's period and city lists. Only the
    // second sheet gets an explicit title here.
    val bottomSheetData = BottomSheetData(
        secondFilterBottomSheetTitle = context.getString(R.string.city_filter_title),
        filterFirstBottomSheetList = viewModel.periodItems,
        filterSecondBottomSheetList = viewModel.cityItems,
    )

    // A title supplied by the view model takes priority; when it is null, the string resource is
    // used instead.
    val title = viewModel.title ?: stringResource(R.string.classified_count_report_title)

    VehicleProFilterDetailContainerScreenContent(
        viewModel = viewModel,
        title = title,
        backData = ProTopAppBarBackData(
            iconClicked = onBack,
            iconRes = commonR.drawable.ic_back
        ),
        bottomSheetData = bottomSheetData,
        selectedFirstFilter = selectedPeriod,
        selectedSecondFilter = selectedCity,
        onFilterSelected = { filter: FilterSubItem?, filterType: FilterSelectionType ->
            viewModel.saveSelection()
            val filterName = filter?.label ?: ""
            when (filterType) {
                FilterSelectionType.FIRST -> {
                    // The section title is empty unless the current state is Success with a
                    // non-null title. With a title "Report" and the filter "7 days", both become
                    // arguments of the formatted event label.
                    val sectionTitle = (uiState as? CompetitorAnalysisClassifiedCountReportUiState.Success)?.data?.title ?: ""
                    viewModel.trackInteraction(
                        eventLabel = context.getString(R.string.period_filter_interaction_title, sectionTitle, filterName),
                    )
                    viewModel.logFilterEdr(CompetitorAnalysisFilterName.DayFilter, null, filter?.id)
                    // Writing to this flow recomposes the screen and changes the period id that
                    // later filter navigation passes on.
                    viewModel.selectedPeriod.value = filter
                }
                // This branch mirrors the period branch but uses the city interaction string and
                // writes to selectedCity.
                FilterSelectionType.SECOND -> {
                    val sectionTitle = (uiState as? CompetitorAnalysisClassifiedCountReportUiState.Success)?.data?.title ?: ""
                    viewModel.trackInteraction(
                        eventLabel = context.getString(R.string.city_filter_interaction_title, sectionTitle, filterName),
                    )
                    viewModel.logFilterEdr(CompetitorAnalysisFilterName.City, filter?.id)
                    viewModel.selectedCity.value = filter
                }
            }
            viewModel.checkInvalidState { isInvalid, isIncompleteFilterToClear ->
                if (isInvalid) {
                    viewModel.setVehicleNames(null, null, null)
                    viewModel.setInvalidState(isIncompleteFilterToClear)
                } else {
                    if (viewModel.isFilterIncomplete()) {
                        viewModel.loadData()
                    } else {
                        viewModel.setInvalidState(true)
                    }
                }
            }
        },
        onNavigateToFilter = {
            onNavigateToFilter(
                CompetitorAnalysisRequestType.CLASSIFIED_COUNT,
                selectedPeriod?.id,
                selectedCity?.id,
                viewModel.isInvalid(),
                viewModel.navArg?.trackId,
            )
        },
    ) {
        // The state is captured in a local value so the smart casts in each branch apply to one
        // snapshot of uiState.
        when (val state = uiState) {
            is CompetitorAnalysisClassifiedCountReportUiState.Success -> {
                // Each chart group becomes a pair of its info text (empty when null) and a list of
                // highlight rows built from its key/value data.
                val entries = state.data?.chart?.mapIndexed { index, chartItem ->
                    val description = chartItem.info?.text.toNonNullString()
                    val list = chartItem.data?.map {
                        HighLightItemUIModel(
                            leading = it.key,
                            trailing = it.value,
                            suffix = "ilan ${if (index % 2 == 0) "verdiniz" else "verdi"}",
                            color = Color(AndroidColor.parseColor(chartItem.color ?: "#000000"))
                        )
                    }
                    Pair(description, list)
                }
                // Empty when there are no groups or every group has an empty item list
                if (entries?.all { it.second?.isEmpty() == true } != false) {
                    // Also reached when data or chart is null, because a null entries list makes
                    // the comparison null != false, which is true. A group whose item list is null
                    // counts as non-empty, since null == true is false.
                    OnEmptySuccess("Yeterli veri sağlanamadığından ilan sayısı\ngösterilememektedir.")
                } else {
                    OnSuccessContent(
                        subText = state.data?.subText,
                        footerText = state.data?.footerInformationText,
                        entries = entries ?: emptyList(),
                        pieTitle = state.data?.widget?.text?.toUpperCase(Locale("TR-tr")).orEmpty(),
                        pieList = state.data?.widget?.data?.map {
                            // A value such as "45%" becomes 45f after the percent sign is removed,
                            // and a null value becomes 0f. Any other non-numeric text makes
                            // toFloat throw NumberFormatException.
                            PieChartUIModel(
                                title = it.key.orEmpty(),
                                value = it.value?.replace("%", "")?.toFloat() ?: 0f,
                                color = Color(AndroidColor.parseColor(it.color ?: "#000000"))
                            )
                        },
                    )
                }
            }
            is CompetitorAnalysisClassifiedCountReportUiState.Loading -> ShowLoading(Modifier.fillMaxSize())
            is CompetitorAnalysisClassifiedCountReportUiState.Invalid -> {
                // The hasFilters flag from the Invalid state is passed through to the shared
                // invalid component, and its button reuses the same navigation arguments as the
                // top-level filter action.
                CompetitorAnalysisInvalidState(Modifier.fillMaxWidth().fillMaxHeight(), state.hasFilters,
                    "Seçtiğiniz kategorilerde yeterli veri sağlanamıyor.\n\nYeniden kategori seçimi yapmalısınız.",
                    "Kategori Seçimi yap") {
                    onNavigateToFilter(
                        CompetitorAnalysisRequestType.CLASSIFIED_COUNT,
                        selectedPeriod?.id,
                        selectedCity?.id,
                        viewModel.isInvalid(),
                        viewModel.navArg?.trackId,
                    )
                }
            }
        }
    }
}

/**
 * The spinner is centered inside whatever size the caller's modifier gives it; the Loading branch
 * passes fillMaxSize.
 */
@Composable
private fun ShowLoading(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * A white full-height card centers the message. A null subText leaves the card empty but still
 * draws the divider under it.
 */
@Composable
private fun OnEmptySuccess(
    subText: String?,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            colors = CardDefaults.cardColors(
                containerColor = SColor.Global.getWhite(),
            ),
            shape = RectangleShape,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                subText?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = SColor.Alpha.Black.getMessageTextColor(),
                        textAlign = TextAlign.Center,
                    )
                }
            }

        }
        HorizontalDivider(
            thickness = 0.5.dp,
            modifier = Modifier.background(SColor.Primitive.getDividerColor())
        )
    }

}

/**
 * The report and pie sections sit in one vertically scrolling column, each framed by thin
 * dividers.
 */
@Composable
internal fun OnSuccessContent(
    subText: String?,
    footerText: String?,
    entries: List<Pair<String, List<HighLightItemUIModel>?>>,
    pieTitle: String,
    pieList: List<PieChartUIModel>?,
) {
    Column(modifier = Modifier.fillMaxHeight(1f).verticalScroll(rememberScrollState())) {
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(
            thickness = 0.5.dp,
            modifier = Modifier.background(SColor.Primitive.getDividerColor())
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = SColor.Global.getWhite(),
            ),
            shape = RectangleShape,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {

                // A null subText is rendered through toNonNullString instead of skipping the Text.
                Text(
                    text = subText.toNonNullString(),
                    color = SColor.Primitive.getBodyTextColor(),
                    fontSize = 14.sp,
                )
                // Each pair gives a bold heading followed by its highlight rows. A null item list
                // shows only the heading.
                entries.forEach { (description, items) ->
                    Text(
                        text = description.toNonNullString(),
                        modifier = Modifier.padding(top = 16.dp),
                        color = SColor.Alpha.Black.getContentTextColor(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    items?.forEach {
                        Highlight(highLightItemUIModel = it)
                    }
                }

                // The footer is always laid out; when footerText is null it renders an empty Text.
                Text(
                    text = footerText ?: "",
                    color = SColor.Alpha.Black.getContentTextColor(),
                    fontSize = 11.sp,
                )
            }
        }
        HorizontalDivider(
            thickness = 0.5.dp,
            modifier = Modifier.background(SColor.Primitive.getDividerColor())
        )

        // The pie block appears only when pieList is non-null. An empty list still draws the
        // title, the dividers and an empty card.
        pieList?.let {
            Box(modifier = Modifier.height(32.dp))
            Text(
                text = pieTitle.toNonNullString(),
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 8.dp),
                color = SColor.Primitive.getBodyTextColor(),
                fontSize = 14.sp,
                style = TextStyle(
                    fontWeight = FontWeight.W700
                )
            )
            HorizontalDivider(
                thickness = 0.5.dp,
                modifier = Modifier.background(SColor.Primitive.getDividerColor())
            )
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = SColor.Global.getWhite(),

                    ),
                shape = RectangleShape,
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {

                    PieChartItem(
                        data = it.take(2).toTypedArray(),
                        modifier = Modifier.fillMaxWidth(1f).height(220.dp),
                    )
                }
            }
            HorizontalDivider(
                thickness = 0.5.dp,
                modifier = Modifier.background(SColor.Primitive.getDividerColor())
            )
        }

    }
}
