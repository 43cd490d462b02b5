/*
 * Fills a lazy column with a 16 dp spacer, one row per item of the filter option, and a closing 16
 * dp spacer. The same item list sets the row count and backs FilterDependentItemContent, so every
 * row index stays in range.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.london.data.remote.model.filter.FilterItem
import com.jalvera.london.data.remote.model.filter.FilterOption
import java.util.ArrayList
import java.util.HashMap

/**
 * Builds the lazy column of dependent filter items, framed by a leading and a trailing item.
 */
internal class FilterDependentListContent(
    private val filterOption: FilterOption?,
    private val queryMap: SnapshotStateMap<String, ArrayList<String>>,
    private val getDependedSubItems: ((String) -> Unit)?,
    private val dependentItems: HashMap<String, List<FilterItem>>?
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())
        }

        // A null option or a null item list gives zero rows, which leaves only the two spacers.
        val items = filterOption?.items.orEmpty()
        val itemContent = FilterDependentItemContent(items, queryMap, getDependedSubItems, dependentItems)
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = ItemContentTypeFunction(NullItemKey, items),
            itemContent = itemContent
        )

        lazyColumn.item {
            Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())
        }
    }
}
