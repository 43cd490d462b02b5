/*
 * Renders a log list screen with a row of type filter chips above it and wires every tap back to a
 * view model. ShowLogListScreen collects the view model's state, starts an unfiltered fetch, and
 * hands the log list to LogItemsContent. Filter chips report a nullable type: null asks for all
 * logs, a concrete type asks for logs of that type. Tapping a log sends its id out wrapped in
 * ShowLogDetailArg, and the top bar's delete icon asks the view model to clear logs.
 */
package com.jalvera.feature.showlogs.loglist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.common.logger.domain.model.LogTypes
import com.jalvera.feature.showlogs.R
import com.jalvera.feature.showlogs.components.locallogsimplelistitem.LocalLogSimpleListItem
import com.jalvera.feature.showlogs.components.locallogsimplelistitem.LocalLogSimpleListItemData
import com.jalvera.feature.showlogs.components.localloglistitem.LocalLogListItem
import com.jalvera.feature.showlogs.components.localloglistitem.LocalLogListItemData
import com.jalvera.feature.showlogs.logdetail.navigation.ShowLogDetailArg

/**
 * Stacks the filter row above either the log list or a centered message, so the filters stay
 * usable when nothing is shown.
 */
@Composable
fun LogItemsContent(
    values: PaddingValues,
    list: List<LogModel>?,
    state: LazyListState,
    onFilterItemClicked: (LogTypes?) -> Unit,
    onItemClick: (LogModel) -> Unit
) = Column(
    modifier = Modifier.padding(values),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // With three LogTypes entries the row holds four chips: the "All" chip first, then one per
    // entry in declaration order.
    val logTypes = LogTypes.entries.toTypedArray()
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 8.dp)
    ) {
        populateTypeRow(logTypes, onFilterItemClicked)
    }

    // isNullOrEmpty covers both cases, so a list that was never loaded and a list with no entries
    // both show the message.
    if (list.isNullOrEmpty().not()) {
        // The caller's state is reused here, so the scroll position belongs to whoever created it.
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = state) {
            populateLogList(list, onItemClick)
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.logDateRes),
                modifier = Modifier.padding(horizontal = 50.dp, vertical = 10.dp),
                color = Color(0xFF44B0FF),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Emits one row per log by index. A null list is read through orEmpty, so it yields zero rows
 * instead of failing.
 */
private fun LazyListScope.populateLogList(list: List<LogModel>?, onItemClick: (LogModel) -> Unit) {
    items(list.orEmpty().size) { index ->
        val logItem = list.orEmpty()[index]
        // A log with no type falls back to a string resource for its label.
        val logTypeString = logItem.logType?.name ?: stringResource(R.string.logLevelRes)
        LocalLogListItem(
            LocalLogListItemData(
                logTitle = logItem.message,
                logType = logTypeString,
                date = logItem.date
            ).apply {
                // The modifier is set through apply after construction, so each row's data carries
                // its own click handler bound to that log.
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick.invoke(logItem) }
            }
        )
    }
}

private fun LazyListScope.populateTypeRow(
    logTypes: Array<LogTypes>, onFilterItemClicked: (LogTypes?) -> Unit
) {
    // The "All" chip is a separate item so it comes before the per-type chips.
    item {
        renderAllFilterItem(onFilterItemClicked)
    }

    items(logTypes.size) { index ->
        val type = logTypes[index]
        LocalLogSimpleListItem(
            data = LocalLogSimpleListItemData(type.name).apply {
                // The fixed 36dp height matches the "All" chip so the row lines up.
                modifier = Modifier
                    .clickable {
                        // Passes the concrete type, which the screen turns into a type-filtered
                        // fetch.
                        onFilterItemClicked.invoke(type)
                    }
                    .height(36.dp)
            }
        )
    }
}

@Composable
private fun LazyItemScope.renderAllFilterItem(
    onFilterItemClicked: (LogTypes?) -> Unit
) = LocalLogSimpleListItem(
    data = LocalLogSimpleListItemData("All").apply {
        modifier = Modifier
            .clickable {
                // Goes through selectAllFilter, which reports null rather than a type.
                selectAllFilter(onFilterItemClicked)
            }
            .height(36.dp)
    }
)

// A null type clears the filter
private fun selectAllFilter(
    onFilterItemClicked: (LogTypes?) -> Unit
) {
    onFilterItemClicked.invoke(null)
}

/**
 * Without arguments, the view model comes from Hilt and the list state is remembered across
 * recompositions.
 */
@Composable
fun ShowLogListScreen(
    onBackClick: () -> Unit,
    onItemClick: (ShowLogDetailArg) -> Unit,
    viewModel: ShowLogListViewModel = hiltViewModel(),
    state: LazyListState = rememberLazyListState()
) {
    // Collection follows the lifecycle, so uiState only updates while the screen is at least
    // started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Keyed on Unit, this effect runs once when the screen enters composition, not on every
    // recomposition. Later filter taps issue their own fetches.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.fetchLocaleLogs()
    })

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = { renderBackButton(onBackClick) },
                actions = {
                    renderActions(viewModel)
                }
            )
        },
        content = { values ->
            LogItemsContent(
                values = values,
                list = uiState.logList,
                state = state,
                onFilterItemClicked = { type ->
                    if (type != null) {
                        // A type from a chip narrows the fetch to that type.
                        viewModel.fetchLocaleLogsWithType(type)
                    } else {
                        // The "All" chip sends null, which repeats the same unfiltered fetch used
                        // at start.
                        viewModel.fetchLocaleLogs()
                    }
                },
                onItemClick = { log ->
                    onItemClick.invoke(
                        ShowLogDetailArg(
                            log.id
                        )
                    )
                }
            )
        }
    )
}

/**
 * Tapping the arrow only calls onBackClick; what it does is left to the caller.
 */
@Composable
private fun renderBackButton(onBackClick: () -> Unit) = IconButton(
    onClick = onBackClick,
    content = { Icon(Icons.Default.ArrowBack, contentDescription = "Back") }
)

/**
 * The delete icon calls clearAnalyticLogs directly, with no confirmation step between the tap and
 * the call.
 */
@Composable
private fun RowScope.renderActions(viewModel: ShowLogListViewModel) = IconButton(
    onClick = {
        viewModel.clearAnalyticLogs()
    },
    content = { Icon(Icons.Default.Delete, contentDescription = "Clear Logs") }
)
