/*
 * Lays out the bid list header as a column with a search header above an optional sort/filter row.
 * The search state holders go straight to SearchHeader. The current query text, item count and
 * applied filters decide whether SortFilterRow appears.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import kotlin.Unit
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * totalItemCount is a plain Int fixed when the object is built, unlike the state holders beside
 * it.
 */
internal class BidListHeaderColumn(
    private val isSearchVisible: MutableState<Boolean>,
    private val searchQuery: MutableStateFlow<String>,
    private val isSeperatorVisibleState: MutableStateFlow<Boolean>,
    private val totalItemCount: Int,
    private val appliedFilters: List<FilterOption>?,
    private val onSortClicked: () -> Unit,
    private val onFilterClicked: () -> Unit
) {

    @Composable
    fun invoke(composer: Composer, int: Int) {
        Column(modifier = Modifier) {
            SearchHeader(
                isSearchVisible = isSearchVisible,
                searchQuery = searchQuery,
                isSeperatorVisibleState = isSeperatorVisibleState
            )

            // The sort/filter row is shown only when there are results, a search query or applied filters
            if (totalItemCount > 0 || searchQuery.value.isNotEmpty() || !appliedFilters.isNullOrEmpty()) {
                // filterCount is null when appliedFilters is null and 0 when it is empty, so with
                // 5 items and no filters the row appears with a null count.
                SortFilterRow(
                    onSortClicked = onSortClicked,
                    onFilterClicked = onFilterClicked,
                    filterCount = appliedFilters?.size
                )
            }
        }
    }
}
