/*
 * Builds the lazy list body for a dependent filter screen: a divider at the top, one
 * FilterDependentItem row for each item of the filter option, then a spacer at the bottom. Every
 * row gets the same query map, click callback and dependent item map. As a result, a change made
 * through one row can be seen by the others through the shared map.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterItem
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption
import java.util.ArrayList
import java.util.HashMap

internal class FilterDependentListContent(
    private val filterOption: FilterOption,
    private val queryMap: SnapshotStateMap<String, ArrayList<String>>,
    private val onCategoryClicked: ((filterQueryText: String) -> Unit),
    private val dependentItems: HashMap<String, List<FilterItem>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(vertical = 16.dp)
            )
        }
        // The option's items must be non-null or this throws. An empty list leaves only the
        // divider and the spacer.
        filterOption.items!!.let { filterItems ->
            lazyColumn.items(filterItems) { filterItem ->
                FilterDependentItem(queryMap, filterItem, onCategoryClicked, dependentItems)
            }
        }
        // Leaves 12 dp of white space after the last row.
        lazyColumn.item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .height(12.dp)
            )
        }
    }
}
