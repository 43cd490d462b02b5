/*
 * Renders the competitor-analysis summary as a two-column grid of report cards inside a shared
 * filter container with period and city filter sheets. The view model's UI state, period filter
 * and city filter flows drive what is shown. Picking a filter writes it into the view model,
 * records an interaction, then reloads the summary. A successful response both fills the grid and
 * rebuilds the two bottom-sheet option lists held in remembered state. Tapping a card clears the
 * shared competitor-analysis data, reports the click and navigates to the screen matching the
 * comparison's type.
 */
package com.jalvera.feature.provehicle.competitoranalysis.summary

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.feature.R as CommonR
import com.jalvera.data.provehicle.remote.model.FilterKey
import com.jalvera.data.provehicle.remote.response.VehicleProCompetitorAnalysisSummaryResponse
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisSharedData
import com.jalvera.feature.provehicle.competitoranalysis.navigation.CompetitorScreenNavType
import com.jalvera.feature.provehicle.components.common.ReportCardItem
import com.jalvera.feature.provehicle.components.protopappbar.ProTopAppBarBackData
import com.jalvera.feature.provehicle.core.FilterSelectionType
import com.jalvera.feature.provehicle.core.VehicleProFilterDetailContainerScreenContent
import com.jalvera.feature.provehicle.core.model.BottomSheetData
import com.jalvera.feature.provehicle.core.model.BottomSheetItem
import com.ixterio.theme.SColor
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@Composable
fun CompetitorAnalysisSummaryScreen(
    onBack: () -> Unit,
    onNavigate: (CompetitorScreenNavType, trackId: String?) -> Unit,
    model: CompetitorAnalysisSummaryViewModel = hiltViewModel()
) {
    // These flows are collected only while the lifecycle is at least STARTED, so the screen
    // recomposes with the latest state, period and city whenever one of them emits.
    val uiState by model.uiStateFlow.collectAsStateWithLifecycle()
    val periodFilter by model.periodFilter.collectAsStateWithLifecycle()
    val cityFilter by model.cityFilter.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // The sheet option lists start empty and are only filled when a Success state is rendered, so
    // until the first successful load the filter sheets have no items. remember keeps them across
    // recompositions.
    val firstFilterItems = remember { mutableStateOf<List<BottomSheetItem>>(emptyList()) }
    val secondFilterItems = remember { mutableStateOf<List<BottomSheetItem>>(emptyList()) }


    VehicleProFilterDetailContainerScreenContent(
        viewModel = model,
        title = context.getString(R.string.competitor_analysis_summary_title),
        backData = ProTopAppBarBackData(iconRes = CommonR.drawable.ic_back, iconClicked = onBack),
        selectedFirstFilter = periodFilter,
        selectedSecondFilter = cityFilter,
        bottomSheetData = BottomSheetData(
            filterFirstBottomSheetList = firstFilterItems,
            filterSecondBottomSheetList = secondFilterItems,
            secondFilterBottomSheetTitle = context.getString(R.string.competitor_analysis_second_filter_title)
        ),
        onFilterSelected = { selected, selectionType ->
            when (selectionType) {
                FilterSelectionType.FIRST -> {
                    // The selection is stored on the view model before loadSummary is called at
                    // the end of this lambda, so the reload comes after the new value is in place.
                    model.periodFilter.value = selected
                    // The label combines the screen title with the chosen option's label; a null
                    // selection contributes an empty string rather than failing.
                    val interactionLabel = context.getString(
                        R.string.competitor_analysis_first_filter_interaction,
                        context.getString(R.string.competitor_analysis_summary_title),
                        selected?.label.orEmpty()
                    )
                    model.trackFilterInteraction(eventLabel = interactionLabel)
                }

                FilterSelectionType.SECOND -> {
                    // Same order as the first filter: store the city, track the interaction, then
                    // fall through to loadSummary.
                    model.cityFilter.value = selected
                    val interactionLabel = context.getString(
                        R.string.competitor_analysis_second_filter_interaction,
                        context.getString(R.string.competitor_analysis_summary_title),
                        selected?.label.orEmpty()
                    )
                    model.trackFilterInteraction(eventLabel = interactionLabel)
                }
            }
            model.loadSummary()
        }
    ) {
        when (uiState) {
            is CompetitorAnalysisSummaryUiState.Loading -> {
                ShowLoading(Modifier.fillMaxSize())
            }

            is CompetitorAnalysisSummaryUiState.Success -> {
                // uiState is a delegated property and cannot be smart-cast, so the content below
                // re-casts it with as?. The filter lists are rebuilt inside this grid builder each
                // time it runs for a Success state.
                LazyVerticalGrid(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                    columns = GridCells.Fixed(2),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    (uiState as? CompetitorAnalysisSummaryUiState.Success)?.data?.let { response ->
                        //update filter list
                        updateFilterLists(response, firstFilterItems, secondFilterItems)

                        // Each comparison becomes one grid cell; a null comparisons list leaves
                        // the grid empty.
                        response.comparisons?.forEach { comparison ->
                            item {
                                ReportCardItem(
                                    title = comparison.title,
                                    value = when {
                                        // "-" is shown unchanged; any other rate is parsed as a
                                        // float and formatted with at most one decimal and US
                                        // symbols, so "7.0" shows as "7" and "3.5" as "3.5". The
                                        // caption colour is parsed from the status colour string.
                                        comparison.rate == "-" -> comparison.rate
                                        else -> DecimalFormat(
                                            "0.#",
                                            DecimalFormatSymbols(Locale.US)
                                        ).format(comparison.rate.toFloat())
                                    },
                                    valueSuffix = comparison.unit,
                                    caption = comparison.changeText,
                                    captionColor = Color(android.graphics.Color.parseColor(comparison.status.color)),
                                ) {
                                    // Shared data is cleared and the click reported before
                                    // navigation. The route is looked up by the type's name; if no
                                    // nav type matches, nothing navigates. The track id comes from
                                    // the view model's argument and may be null.
                                    CompetitorAnalysisSharedData.clear()
                                    model.onReportTypeClick(comparison.type)
                                    val route = CompetitorScreenNavType.findNavType(comparison.type.name)
                                    route?.let { onNavigate(it, model.arg?.trackId) }
                                }
                            }
                        }
                    }
                }
            }

            is CompetitorAnalysisSummaryUiState.EmptyContent -> {
                // Shown when the state is EmptyContent: a centred message in the theme's emphasis
                // colour.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = context.getString(R.string.competitor_analysis_empty_content),
                        color = SColor.Jalvera.Light.Emphasis.d200
                    )
                }
            }
        }
    }
}

/**
 * Centres a spinner inside whatever bounds the caller's modifier gives it; the summary screen
 * passes fillMaxSize.
 */
@Composable
private fun ShowLoading(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Turns the response's filter groups into bottom-sheet items and writes them into the remembered
 * lists, which the filter container reads.
 */
private fun updateFilterLists(
    response: VehicleProCompetitorAnalysisSummaryResponse,
    firstFilterItems: MutableState<List<BottomSheetItem>>,
    secondFilterItems: MutableState<List<BottomSheetItem>>
) {
    // Takes the first PERIOD group. A missing filters list, group or option list gives an empty
    // list, and a null selected flag counts as not selected.
    firstFilterItems.value = response.filters?.firstOrNull { filter -> filter.key == FilterKey.PERIOD }?.list?.map {
        BottomSheetItem(it.id,it.label.toString(),it.selected ?: false )
    } ?: emptyList()
    // find also returns the first CITY group. The city id is converted with ?.toString(), so a
    // null id stays null while other ids become strings.
    secondFilterItems.value = response.filters?.find { it.key == FilterKey.CITY }?.list?.map{
        BottomSheetItem(it.id?.toString(), it.label.toString(), it.selected ?: false)
    } ?: emptyList()
}
