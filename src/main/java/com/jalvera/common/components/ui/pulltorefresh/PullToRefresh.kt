package com.jalvera.common.components.ui.pulltorefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@ExperimentalMaterial3Api
@Composable

fun PullToRefresh(data: PullToRefreshData) {
    val pullToRefreshState = rememberPullToRefreshState()
    // Set when a pull gesture started the refresh, so the same refresh is not reported twice when
    // the caller then turns data.refreshing on.
    var startedByPull by remember { mutableStateOf(false) }

    // onRefresh runs each time a refresh starts, whether a pull started it or data.refreshing
    // turned on.
    LaunchedEffect(data.refreshing) {
        if (data.refreshing && !startedByPull) {
            data.onRefresh()
        }
        startedByPull = false
    }

    // Scroll events from the content feed the pull gesture; the indicator shows while
    // data.refreshing is true.
    PullToRefreshBox(
        isRefreshing = data.refreshing,
        onRefresh = {
            startedByPull = true
            data.onRefresh()
        },
        modifier = data.modifier,
        state = pullToRefreshState,
        indicator = {
            // Declared in the indicator slot, so it draws on top of the content.
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = data.refreshing,
                modifier = Modifier.align(Alignment.TopCenter),
                color = data.indicatorColor
            )
        }
    ) {
        data.content()
    }
}
