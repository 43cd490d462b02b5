/*
 * Shows the detail of a single log entry. ShowLogDetailScreen collects the view model's UI state,
 * asks the view model to load the detail once, and hands the current log model to LogDetailContent
 * inside a scaffold with a back arrow. LogDetailContent picks between a placeholder and the full
 * detail. The full detail is a header item, plus, when a stack trace is present, a banner and a
 * lazy list built by addLogItems with one row per frame.
 */
package com.jalvera.feature.showlogs.logdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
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
import com.jalvera.common.components.theme.getPaletteColor11
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.feature.showlogs.R
import com.jalvera.feature.showlogs.components.locallogsimplelistitem.LocalLogSimpleListItem
import com.jalvera.feature.showlogs.components.locallogsimplelistitem.LocalLogSimpleListItemData
import com.jalvera.feature.showlogs.components.localloglistitem.LocalLogListItem
import com.jalvera.feature.showlogs.components.localloglistitem.LocalLogListItemData
import com.jalvera.feature.showlogs.theme.orange

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowLogDetailScreen(
    onBackClick: () -> Unit,
    viewModel: ShowLogDetailViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection only gathers state while the screen is at least started. Each new
    // state recomposes the screen, so the content follows whatever log model the view model
    // publishes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keying on Unit starts the load when the screen enters composition and does not start it
    // again on later recompositions. Without this effect nothing here triggers the load, and the
    // placeholder would stay on screen.
    LaunchedEffect(key1 = Unit){
        viewModel.loadLogDetail()
    }

    // The scaffold's inner padding is passed down so the content starts below the top app bar
    // instead of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.logDetail)) },
                modifier = Modifier
                    .fillMaxWidth(),
                navigationIcon = {
                    IconButton(
                        onClick = onBackClick,
                        content = {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        },
                    )
                },
            )
        },
    ) { innerPadding ->
        LogDetailContent(innerPadding, uiState.logEntity)
    }
}

@Composable
fun LogDetailContent(innerPadding: PaddingValues, logModel: LogModel?) {
    // A null model, whether the load has not finished or there is no entry, shows only a centred
    // title string rather than an empty layout.
    if(logModel==null){
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = R.string.logTitle),
                color = getPaletteColor11(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal
            )
        }

    } else {
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The header item gets the entry's date and path. The modifier is assigned on the data
            // object after it is built, so the item's padding of 16 dp on three sides and 8 dp at
            // the bottom comes from this data object.
            LocalLogListItem(
                logListItemData = LocalLogListItemData(
                    date = logModel.date,
                    logType = logModel.logType?.name ?: stringResource(id = R.string.logLevel),
                    path = logModel.path,
                ).apply {
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 8.dp,
                        )
                }
            )
            // The divider, banner and frame list appear only when the stack trace is non-null. An
            // empty trace still shows the divider and banner, but the list has no rows.
            logModel.stackTrace?.let {logList ->
                HorizontalDivider(
                    modifier = Modifier
                        .padding(8.dp)
                        .height(1.dp),
                    color = Color.Black
                )

                Column(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .background(orange, RoundedCornerShape(4.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        text = stringResource(id = R.string.logMessage),
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight(700)
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                ) {
                    // The receiver scope is passed explicitly so the helper can add rows to this
                    // list.
                    addLogItems(logList, this)
                }


            }

        }
    }
}

/**
 * Each frame becomes one simple list item showing the element's toString form, typically class,
 * method, file and line. Items carry no key, so rows are identified only by their position.
 */
private fun addLogItems(list: List<StackTraceElement>, lazyListScope: LazyListScope) {
    lazyListScope.items(list) { element ->
        LocalLogSimpleListItem(
            data = LocalLogSimpleListItemData(
                data = element.toString(),
            )
        )
    }
}
