/*
 * Holds the filter items, the shared query map, the sub-item lookup and the dependent-items map,
 * so that a lazy list can render one row from just an index. FilterItem takes the item at that
 * index and passes it, with all the held state, to filterDependentItem.
 */
package com.jalvera.feature.london.ui.filter.filterdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.domain.london.model.response.filter.FilterItemDomainModel

/**
 * Filter Dependent Content Holder class for laziness
 * **/
internal class FilterDependentItemContent(private val items: List<FilterItemDomainModel>,
                                          private val queryMap: SnapshotStateMap<String, String>,
                                          private val getDependedSubItems: (FilterItemDomainModel) -> List<FilterItemDomainModel>,
                                          private val dependentItems: HashMap<String, List<FilterItemDomainModel>>) {
    @Composable
    fun LazyItemScope.FilterItem(index: Int) {
         // The index must lie within items; a larger or negative index throws instead of
         // rendering.
         filterDependentItem(queryMap, items[index], getDependedSubItems, dependentItems)
    }
}
