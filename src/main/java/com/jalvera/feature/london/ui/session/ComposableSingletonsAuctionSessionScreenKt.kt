/*
 * Holds three composable lambdas as top-level values, so screens can pass one shared instance
 * instead of creating a new lambda on each composition. They supply a top bar, a navigation icon
 * bound to the current drawer state, and an empty-list item for a lazy list.
 */
package com.jalvera.feature.london.ui.session

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIcon
import com.jalvera.common.components.ui.topappbarnavigationicon.TopAppBarNavigationIconData
import com.jalvera.common.feature.LocalDrawerState
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.emptylist.EmptyListContent
import com.jalvera.feature.london.ui.emptylist.EmptyListContentData

/**
 * Wraps the no-argument TopAppBar so callers can pass this one lambda instance.
 */
val topAppBarLambda: @Composable () -> Unit =
    { TopAppBar() }

/**
 * LocalDrawerState is read when the lambda composes, so the icon follows whichever drawer state
 * the caller provides.
 */
val navigationIconLambda: @Composable () -> Unit =
    {
        TopAppBarNavigationIcon(
            data = TopAppBarNavigationIconData(
                drawerState = LocalDrawerState.current
            )
        )
    }

/**
 * Needs the LazyItemScope receiver for fillParentMaxSize, which sizes the box to the whole list
 * viewport with its content pinned to the top start.
 */
val emptyListLambda: @Composable LazyItemScope.() -> Unit =
    {
        Box(
            modifier = Modifier.fillParentMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the title and description are given. The two trailing fields are passed as
            // null.
            EmptyListContent(
                data = EmptyListContentData(
                    stringResource(id = R.string.auction_session_empty_list_title),
                    stringResource(id = R.string.auction_session_empty_list_description),
                    null,
                    null
                )
            )
        }
    }
