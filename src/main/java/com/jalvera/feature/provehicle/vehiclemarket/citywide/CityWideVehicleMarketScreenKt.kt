/*
 * Builds the city-wide vehicle market screen. A modal bottom sheet holds the filter content and
 * wraps a scaffold with a top bar over either the market list or an empty screen. The view model's
 * uiState decides which one shows: the data of a Success state feeds the list, and every other
 * state shows EmptyScreen. The sheet state and coroutine scope are created once in the top
 * composable and passed down, so the list's sticky-header filter action can open the same sheet.
 * Sort, comparison and city changes go back into the view model through changeSort and
 * updateFilter.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.feature.R as CommonR
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.response.MarketAnalysisComparisonResponse
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.mapper.CitiesItemUIModel
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CityWideVehicleMarketScreen(
    viewModel: CityWideVehicleMarketViewModel = hiltViewModel(),
    selectedCity: CitiesItemUIModel?,
    onNavigateToCities: (CitiesItemUIModel?) -> Unit,
    onBack: () -> Unit
) {
    // With skipHalfExpanded set, show() moves the sheet straight from Hidden to fully expanded and
    // never stops at the half-expanded position.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // The scope is tied to this composition. Click handlers need it because
    // ModalBottomSheetState.show() is a suspend function and cannot be called directly from a
    // lambda.
    val coroutineScope = rememberCoroutineScope()
    val statePPV = viewModel.uiState
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen reads the latest value again when it returns to the foreground.
    val uiState by statePPV.collectAsStateWithLifecycle()
    val cityId = selectedCity?.id
    // The effect is keyed on the city id, not on the whole object. It reruns only when the id
    // changes, so a new CitiesItemUIModel with the same id fetches nothing. A null city still runs
    // the effect once, keyed on null.
    LaunchedEffect(cityId) {
        viewModel.getMarketAnalysis(selectedCity = selectedCity)
        // When selectedCity is null, the nullable toString() produces the text "null", and that is
        // the value the City filter receives.
        viewModel.updateFilter(
            CityWideVehicleMarketViewModel.CityWideVehicleMarketFilterName.City,
            selectedCity?.id.toString()
        )
    }

    SahiScreen(viewModel = viewModel) {
        ModalBottomSheetLayout(
            sheetContent = {
                FilterContent(
                    viewModel = viewModel,
                    selectedCity = selectedCity,
                    coroutineScope,
                    state,
                    uiState
                )
            },
            sheetState = state,
            sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
            content = {
                Scaffold(
                    topBar = {
                        TopAppBarItem(
                            title = "Bölge bazında hesaplanan fiyatlar",
                            onBack = onBack
                        )
                    }
                ) { innerPadding ->
                    Box(modifier = Modifier.padding(innerPadding)) {
                        // The safe cast turns any state that is not Success into null, which
                        // selects EmptyScreen below.
                        val response = (uiState as? CityWideVehicleMarketUIState.Success)?.data
                        if (response != null) {
                            CityWideVehicleMarketContent(
                                response,
                                coroutineScope,
                                state,
                                selectedCity,
                                onNavigateToCities
                            )
                        } else {
                            EmptyScreen(onClickBackScreen = onBack)
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun CityWideVehicleMarketContent(
    response: MarketAnalysisComparisonResponse,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    selectedCity: CitiesItemUIModel?,
    onNavigateToCities: (CitiesItemUIModel?) -> Unit
) {
    // This wrapper adds the surface background and renames the sheet state to bottomSheetState.
    // The view model is not passed on, so the list gets its own instance from its hiltViewModel()
    // default.
    CityWideVehicleMarketList(
        modifier = Modifier
            .background(color = SColor.Primitive.surfaceBackground),
        response = response,
        coroutineScope = coroutineScope,
        bottomSheetState = state,
        selectedCity = selectedCity,
        onNavigateToCities = onNavigateToCities
    )
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun CityWideVehicleMarketList(
    modifier: Modifier = Modifier,
    response: MarketAnalysisComparisonResponse,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    selectedCity: CitiesItemUIModel?,
    onNavigateToCities: (CitiesItemUIModel?) -> Unit,
    viewModel: CityWideVehicleMarketViewModel = hiltViewModel()
) {

    // The footer comes only from the first chart entry, even when that entry is later skipped for
    // having too few categories.
    val footerInfo = response.chart?.firstOrNull()?.footerInfo
    val footerString = if (footerInfo == null) null else buildAnnotatedString {
        // İlk kısım normal, alt satırdaki ikinci kısım siyah bold
        append("${footerInfo?.filter};")
        withStyle(
            style = SpanStyle(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("\n${footerInfo?.result}")
        }
    }

    val chart = response.chart
    // The empty card is used when the chart is null or empty, or when no entry has at least three
    // categories. For example, entries with 2 and 1 categories give true, and the card is shown.
    val isNoChartData =
        chart.isNullOrEmpty() || chart.none { responseItem -> (responseItem.category?.size ?: 0) >= 3 }

    // The title uses the first entry's city name. A null name switches to the single plain
    // empty-title string.
    val title = response.chart?.firstOrNull()?.cityName
    val formattedTitle = if (title == null) {
        buildAnnotatedString {
            append(stringResource(R.string.city_wide_title_empty))
        }
    } else {
        // The title has three spans: the prefix in dark gray, then the city name and middle text
        // in bold black with spaces added around them, then the suffix in dark gray.
        buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.DarkGray
                )
            ) {
                append(stringResource(R.string.city_wide_title_prefix))
            }

            withStyle(
                style = SpanStyle(
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(" $title")
                append(" ${stringResource(R.string.city_wide_title_middle)} ")
            }

            withStyle(
                style = SpanStyle(
                    color = Color.DarkGray
                )
            ) {
                append(stringResource(R.string.city_wide_title_suffix))
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        content = {
            stickyHeader {
                // The sticky header stays pinned while the chart items scroll. Sorting goes to the
                // view model, and filtering only opens the bottom sheet.
                SahiBasicStickyHeader(
                    sortAction = {
                        viewModel.changeSort()
                    },
                    filterAction = {
                        coroutineScope.launch {
                            // show() suspends until the sheet animation finishes, which is why it
                            // runs inside a launched coroutine.
                            bottomSheetState.show()
                        }
                    }, listOfAnnotatedStrings = listOf(
                        AnnotatedString("Sıralama ", spanStyle = SpanStyle(color = Color.Black)),
                        AnnotatedString("Son 1 Yıl", spanStyle = SpanStyle(color = Color.Gray))
                    )
                )
            }

            item {
                // Only one tab, "Son 1 Yıl", is offered. Picking it sends its value as the
                // Comparison filter.
                ChartHeader(
                    onValueChange = {
                        viewModel.updateFilter(
                            CityWideVehicleMarketViewModel.CityWideVehicleMarketFilterName.Comparison,
                            it
                        )
                    },
                    headerItemList = listOf("Son 1 Yıl"),
                    tabWidth = 180,
                    title = "Bölge bazında ortalama fiyatlar (bin ₺)",
                    listOfAnnotatedStrings = listOf(
                        AnnotatedString(
                            "Son 1 Yıl",
                            spanStyle = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)
                        ),
                        AnnotatedString("'da "),
                        AnnotatedString(
                            ", benzer Şehir bazında ortalama fiyatlar (bin ₺)",
                            spanStyle = SpanStyle(color = Color.Black, fontWeight = FontWeight.Bold)
                        )
                    ),
                    info = "Son bir yılda benzer modellerin şehir bazında ortalama fiyatları yer almaktadır. Son 3 aydaki ilanpazari.example ' daki güncel ilanları dikkate alınarak oluşturulur."
                )
            }

            if (isNoChartData) {
                item {
                    // The card displays formattedTitle, so an empty chart shows either the
                    // city-based title or the empty-title text.
                    with(DrawCardItem(formattedTitle)) { drawCard() }
                }
            } else {
                // The index is the entry's position in the full chart list, skipped entries
                // included. With category sizes [3, 1, 4], only the entries at indices 0 and 2 are
                // drawn.
                response.chart?.forEachIndexed { index, item ->
                    val catList = item.category
                    // Here "size > 2" is the same threshold as ">= 3" in isNoChartData. Whenever
                    // this branch runs, at least one entry passes this check and is drawn.
                    if (catList != null && catList.size > 2) {
                        item {
                            with(DrawVehicleItemContent(item, index)) { drawVehicleItem() }
                        }
                    }
                }

                // The footer appears only in the chart branch, never together with the empty-data
                // card.
                if (footerString != null) {
                    item {
                        with(DrawCenteredTextItem(footerString)) { drawCenteredText() }
                    }
                }
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopAppBarItem(
    title: String?,
    onBack: () -> Unit
) {
    // A null title shows as empty text. The test tag and the icon's contentDescription are fixed
    // identifier strings, not localized labels.
    TopAppBar(
        title = {
            Text(
                text = title ?: "",
                modifier = Modifier.setTestTag("city_wide_vehicle_market_screen_title"),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            Image(
                painter = painterResource(CommonR.drawable.ic_back),
                contentDescription = "city_wide_vehicle_market_screen_back_icon",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(onClick = onBack)
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = SColor.Global.appBarBackground)
    )
}
