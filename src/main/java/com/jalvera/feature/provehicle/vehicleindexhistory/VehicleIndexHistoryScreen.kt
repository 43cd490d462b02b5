/*
 * Builds the vehicle index history screen from the view model's flows. On entry it resets paging,
 * loads the first page and logs a view event. It then shows a filter bar above either an empty
 * state or a list of history cards ending in an optional load-more button. The screen and the view
 * model coordinate scrolling through a loaded flag: the view model raises it, and the screen
 * scrolls to the top and clears it. Tapping a card's refresh action calls the navigation callback
 * with that entry's id and the current UI state.
 */
package com.jalvera.feature.provehicle.vehicleindexhistory

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor3
import com.jalvera.common.components.theme.paletteColor5
import com.jalvera.common.feature.SahiScreen
import com.jalvera.data.provehicle.remote.response.VehicleIndexHistoryResponse
import com.jalvera.feature.provehicle.R
import com.jalvera.feature.provehicle.components.VerticalPairUIModel
import com.jalvera.feature.provehicle.vehicleindexresult.components.VehicleInfoItem
import com.jalvera.feature.provehicle.vehicleindexresult.components.VehicleInfoItemUIModel
import com.ixterio.theme.SColor

/**
 * Entry composable; the history list reaches the caller only through onNavigateToResult, and both
 * the app bar icons and the empty-state button end in onBack.
 */
@Composable
fun VehicleIndexHistoryScreen(
    model: VehicleIndexHistoryViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onNavigateToResult: (String, VehicleIndexHistoryUiState) -> Unit
) {

    // A constant key makes this run once per entry into composition rather than on every
    // recomposition, so the paging offset returns to 0 and the first page loads again each time
    // the screen is re-entered.
    LaunchedEffect(key1 = true) {
        model.setPageIndex(0)
        model.loadPage(false)
        model.sendEdrLog(Action.IndexHistoryView)
    }

    SahiScreen(viewModel = model) {

        val state = model.uiStateFlow.collectAsStateWithLifecycle()

        Scaffold(
            modifier = Modifier.background(paletteColor5),
            topBar = {
                TopAppBar(
                    onBack = onBack,
                    onActionClick = onBack
                )
            },
            content = { innerPadding ->
                Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                    // The lambda reads state.value when it is invoked, so navigation receives the
                    // UI state as of the tap, not as of the last recomposition.
                    VehicleIndexHistoryContent(
                        model = model,
                        onNavigateToResult = { id -> onNavigateToResult(id, state.value) },
                        onRetry = onBack
                    )
                }
            }
        )
    }
}

@Composable
private fun VehicleIndexHistoryContent(
    model: VehicleIndexHistoryViewModel = hiltViewModel(),
    onNavigateToResult: (String) -> Unit,
    onRetry: () -> Unit,
) {

    val queriesModelFlow by model.itemsFlow.collectAsStateWithLifecycle()
    val filter by model.selectedFilterFlow.collectAsStateWithLifecycle()

    val lazyListState = rememberLazyListState()

    // This is a one-shot signal from the view model that a fresh result set has arrived and the
    // list should jump back to its start.
    val scrollToTop = model.loadedFlow.collectAsStateWithLifecycle()

    // Keyed on the flag, so the effect relaunches on each change; clearing it to false relaunches
    // the effect once more, but then the check below does nothing, which prevents repeated
    // scrolling.
    LaunchedEffect(key1 = scrollToTop.value) {
        if (scrollToTop.value) {
            lazyListState.scrollToItem(0)
            model.setLoaded(false)
        }
    }

    // The filter bar is outside the list, so it stays visible and tappable even when the empty
    // state is shown.
    TopSelectionView(
        value = filter.title,
        onClickFilter = {
            model.showFilterBottomSheet()
        },
        modifier = Modifier
    )

    // A null list and an empty list both show the empty state.
    if (queriesModelFlow.isNullOrEmpty()) {
        HistoryEmptyContent(onRetry = onRetry)
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Because of spacedBy(8.dp), the first card ends up 12 + 8 = 20dp below the filter
            // bar.
            item { 
                Spacer(modifier = Modifier.height(12.dp))
            }

            // Every item must be a VehicleIndexHistoryQueriesModel; any other element type makes
            // the cast below throw ClassCastException.
            items(queriesModelFlow.orEmpty()) { item ->
                VehicleInfoItem(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(16.dp),
                    model = (item as VehicleIndexHistoryResponse.VehicleIndexHistoryQueriesModel).VehicleIndexHistoryUIModel(onNavigateToResult)
                )
            }

            // The button is added only while hasMoreFlow is true. Each tap advances the offset by
            // pageSize before loading, so with a pageSize of 20 the offset goes 0, 20, 40, and
            // loadPage(true) is called after each step.
            if (model.hasMoreFlow.value) {
                item {
                    BottomMoreButton(
                        onClick = {
                            model.setPageIndex(model.getPageIndex() + model.pageSize)
                            model.loadPage(true)
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun TopSelectionView(
    value: String,
    modifier: Modifier,
    onClickFilter: () -> Unit
) {
    // The clickable sits on the whole column, so the divider strip also opens the filter sheet.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.clickable {
            onClickFilter()
        },
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The explicit Center alignment overrides the Box's TopStart default, so the title is
            // centered while the arrow stays pinned to the end.
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = value,
                fontSize = 14.sp,
                color = paletteColor11,
                fontWeight = FontWeight.Medium,
            )
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(24.dp),
                painter = painterResource(id = com.jalvera.common.feature.R.drawable.ic_dropdown_arrow),
                contentDescription = null,
                tint = paletteColor15
            )
        }
        HorizontalDivider(
            color = paletteColor3,
            thickness = 1.dp
        )
    }
}

/**
 * Fills the remaining space with a white, vertically centered block: an illustration, a message
 * and one button.
 */
@Composable
private fun HistoryEmptyContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.img_history_empty),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.vehicle_index_history_empty),
            modifier = Modifier.padding(top = 16.dp),
            color = SColor.Primitive.textColor(),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        // The button calls onRetry, which the caller wires to onBack, so it leaves the screen
        // rather than reloading.
        Button(
            shape = RoundedCornerShape(4.dp),
            modifier = Modifier.padding(top = 16.dp),
            onClick = { onRetry() },
            colors = ButtonDefaults.buttonColors(
                containerColor = SColor.Primitive.primaryColor()
            )
        ) {
            Text(
                text = stringResource(id = R.string.reset),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
            )
        }
    }
}

@Composable
private fun TopAppBar(
    onBack: () -> Unit,
    onActionClick: () -> Unit
) {
    // This call has title and navigationIcon arguments, so it resolves to the Material3 TopAppBar
    // rather than recursing into this private wrapper.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.vhi),
                fontSize = 19.sp,
                color = paletteColor5,
                fontWeight = FontWeight.Bold,
            )
        },
        modifier = Modifier
            .fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_back),
                    tint = paletteColor5,
                    contentDescription = null
                )
            }
        },
        actions = {
            IconButton(onClick = onActionClick) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.shareicon),
                    tint = paletteColor5,
                    contentDescription = null
                )
            }
        }
    )
}

@Composable
private fun BottomMoreButton(
    onClick: () -> Unit
) {
    // The outlined button's contentColor is white, but the label below sets its own primary color,
    // so the text stays visible on the white container.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.White,
            contentColor = Color.White
        ),
        border = BorderStroke(
            width = 1.dp,
            color = SColor.Primitive.primaryColor()
        )
    ) {
        Text(
            text = "Daha Fazla Gör",
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            color = SColor.Primitive.primaryColor()
        )
    }
}

/**
 * Maps one history entry into the shared vehicle info card; the seven label/value pairs appear in
 * the order listed, and the history date is shown beside the refresh icon.
 */
fun VehicleIndexHistoryResponse.VehicleIndexHistoryQueriesModel.VehicleIndexHistoryUIModel(
    onNavigateToResult: (String) -> Unit
): VehicleInfoItemUIModel {
    // A null id becomes an empty string before it reaches the navigation callback, so the callback
    // always receives a non-null String.
    return VehicleInfoItemUIModel(
        title = title,
        image = iconUrl,
        pairViewUIModel = listOf(
            VerticalPairUIModel("Çekiş", traction),
            VerticalPairUIModel("Vites", gear),
            VerticalPairUIModel("Kasa Tipi", bodyType),
            VerticalPairUIModel("Yıl", year),
            VerticalPairUIModel("Yakıt", fuelType),
            VerticalPairUIModel("Motor Hacmi", engineVolume),
            VerticalPairUIModel("Motor Gücü", enginePower),
        ),
        historyDateText = createDateAsString,
        onClickRefresh = { onNavigateToResult(id.orEmpty()) },
    )
}
