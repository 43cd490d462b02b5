package com.jalvera.common.components.ui.pulltorefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

@ExperimentalMaterial3Api
@Composable

fun PullToRefresh(data: PullToRefreshData) {
    val pullToRefreshState = rememberPullToRefreshState()

    // The effect starts each time the state enters refreshing, so onRefresh also runs when
    // startRefresh is triggered by data.refreshing.
    if (pullToRefreshState.isRefreshing) {
        LaunchedEffect(Unit) {
            data.onRefresh()
        }
    }

    // Keeps the indicator in step with data.refreshing. Each effect runs once per entry into its
    // branch and is dropped when the states agree.
    if (data.refreshing && !pullToRefreshState.isRefreshing)
        LaunchedEffect(Unit) { pullToRefreshState.startRefresh() }
    else if (!data.refreshing && pullToRefreshState.isRefreshing)
        LaunchedEffect(Unit) { pullToRefreshState.endRefresh() }

    // Scroll events from the content feed the pull gesture.
    Box(data.modifier.nestedScroll(pullToRefreshState.nestedScrollConnection)) {
        data.content()

        // Declared after the content so the indicator draws on top of it.
        PullToRefreshContainer(
            modifier = Modifier.align(Alignment.TopCenter),
            state = pullToRefreshState,
            contentColor = data.indicatorColor
        )
    }
}
