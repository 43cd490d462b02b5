/*
 * Bundles the filter drawer's state, data and callbacks into one object whose invoke passes each
 * of them unchanged to FilterDrawer, so the drawer content can be handed around as a single value.
 */
package com.jalvera.arch.ui.london.ui.bid.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import kotlin.Unit

/**
 * appliedFilters may be null and is forwarded as is, so FilterDrawer gets null rather than an
 * empty list.
 */
internal class BidListFilterDrawerContent(
    private val filterList: MutableState<List<FilterOption>>,
    private val onFilterApplied: (Pair<String, String>) -> Unit,
    private val onDependentItemClicked: (String) -> Unit,
    private val dependentItems: HashMap<String, List<FilterItem>>,
    private val appliedFilters: List<FilterOption>?,
    private val onResetFilterClicked: () -> Unit
) {

    @Composable
    fun invoke(columnScope: ColumnScope, composable: Composer, int: Int) {
        // The MutableState is passed by reference, so any write FilterDrawer makes to
        // filterList.value is seen by the state's owner.
        FilterDrawer(
            filterList = filterList,
            onFilterApplied = onFilterApplied,
            onDependentItemClicked = onDependentItemClicked,
            dependentItems = dependentItems,
            appliedFilters = appliedFilters,
            onResetFilterClicked = onResetFilterClicked
        )
    }
}
