/*
 * Draws the bid list top bar's search action inside a row: a clickable search icon with a small
 * dot badge, or nothing at all. The query comes from a shared MutableStateFlow, so any write to
 * that flow recomposes this action, and clicks go straight to the caller's callback.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * bidCount and appliedFilters are fixed per instance, so new values need a new instance.
 */
internal class BidListTopBarActions(
    private val bidCount: Int,
    private val searchQuery: MutableStateFlow<String>,
    private val appliedFilters: List<FilterOption>?,
    private val onSearchClicked: () -> kotlin.Unit
) {
    @Composable
    operator fun RowScope.invoke() {
        // Collecting during composition keeps the query current, and this one value drives both
        // the hide check and the badge.
        val query = searchQuery.collectAsState().value
        // For example, bidCount 0 with an empty query and null or empty filters hides the whole
        // action, while bidCount 0 with query "a" shows it with the badge.
        val isVisible2 = bidCount > 0 || query.isNotEmpty() ||
                (appliedFilters != null && appliedFilters.isNotEmpty())

        if (!isVisible2) {
            return
        }

        androidx.compose.foundation.layout.Box(
            modifier = Modifier.withTestTag("bid_list_top_bar_search_icon"),
            contentAlignment = Alignment.TopStart
        ) {
            // Search icon
            androidx.compose.foundation.Image(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .align(Alignment.Center)
                    .padding(end = 10.dp)
                    .clickable { onSearchClicked() }
                    .withTestTag("bid_list_top_bar_search_icon")
            )

            // Badge shown while a search query is active
            val isVisible = query.isNotEmpty()
            // The dot badge marks a non-empty query; it is read from the collected query state, so
            // it follows every change.
            if (isVisible) {
                // Rounding of 15 dp is more than half of 6 dp, so the badge draws as a circle at
                // the icon's top end.
                Surface(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(6.dp)
                        .align(Alignment.TopEnd)
                        .withTestTag("bid_list_top_bar_search_icon_badge"),
                    shape = RoundedCornerShape(15.dp),
                    color = colorResource(id = R.color.search_badge)
                ) {}
            }
        }
    }
}
