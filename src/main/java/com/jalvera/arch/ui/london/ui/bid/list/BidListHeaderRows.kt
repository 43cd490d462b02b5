/*
 * Builds the rows that sit above the bid list: the search header and the sort/filter row. Both
 * take their state and callbacks from the caller and keep no state of their own apart from a focus
 * requester. The search header exists in composition only while visible. Each opening therefore
 * creates a fresh requester and requests focus again.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.LinkTextColor
import com.jalvera.common.extensions.withTestTag
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The bid list's search bar, shown while [isSearchVisible] holds; it takes the focus when it opens
 * and writes the typed text into [searchQuery].
 */
@Composable
internal fun SearchHeader(
    isSearchVisible: MutableState<Boolean>,
    searchQuery: MutableStateFlow<String>,
    isSeperatorVisibleState: MutableStateFlow<Boolean>,
) {
    val inputService = LocalTextInputService.current
    // An early return also drops the remembered requester and the effect below. Hiding and
    // reopening the search therefore starts them anew. The row is only ever built with a non-null
    // input service.
    if (!isSearchVisible.value || inputService == null) return
    // remember keeps one requester across recompositions, so the requester attached inside the row
    // is the same one focused below.
    val focusRequester = remember { FocusRequester() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .withTestTag("bid_search_header"),
    ) {
        // The separator flag state is passed through to the search row unchanged. This function
        // neither reads nor writes it.
        BidSearchRowContent(searchQuery, focusRequester, inputService, isSeperatorVisibleState).invoke()
    }
    // Keyed on Unit, so it runs once per opening, after the composition that attached the
    // requester to the row. Requesting focus before that attachment would fail.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/**
 * Sort and filter row under the search bar; the filter label carries the number of applied filters
 * when there are any.
 */
@Composable
internal fun SortFilterRow(
    onSortClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    filterCount: Int?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .withTestTag("bid_sort_filter_row"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "Sırala",
            modifier = Modifier
                .clickable { onSortClicked() }
                .withTestTag("bid_sort_button"),
            color = LinkTextColor,
            fontSize = 14.sp,
        )
        // A null or zero count gives the plain label. A count of 2 gives "Filtrele (2)". A
        // negative count also falls back to the plain label.
        Text(
            text = if (filterCount != null && filterCount > 0) "Filtrele ($filterCount)" else "Filtrele",
            modifier = Modifier
                .clickable { onFilterClicked() }
                .withTestTag("bid_filter_button"),
            color = LinkTextColor,
            fontSize = 14.sp,
        )
    }
}
