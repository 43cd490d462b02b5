/*
 * Adapts a fixed list of filter items into the per-row content of a lazy list. Each row index
 * selects its item and passes it to FilterDependentItem, along with the shared query map, sub-item
 * loader and dependent-item map.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.london.data.remote.model.filter.FilterItem
import java.util.ArrayList
import java.util.HashMap

/**
 * Renders a single dependent filter item of the lazy list at the given index.
 */
internal class FilterDependentItemContent(
    private val items: List<FilterItem>,
    private val queryMap: SnapshotStateMap<String, ArrayList<String>>,
    private val getDependedSubItems: ((String) -> Unit)?,
    private val dependentItems: HashMap<String, List<FilterItem>>?
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The lazy list only asks for indices below the count it was given, which is this list's
        // size.
        val itemContentOptions =  items[index]

        FilterDependentItem(queryMap, itemContentOptions, getDependedSubItems, dependentItems)
    }
}
