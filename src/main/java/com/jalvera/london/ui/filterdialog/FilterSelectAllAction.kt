/*
 * Toggles selection of every value in a filter option. The list is always emptied first, then
 * either left empty or refilled with all values.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalvera.london.data.remote.model.filter.FilterOption

internal class FilterSelectAllAction(
    private val queryList: SnapshotStateList<String>,
    private val isAllSelected: MutableState<Boolean>,
    private val filterOption: FilterOption?
) : (String) -> Unit {
    override fun invoke(filterGroupKey: String) {
        queryList.clear()
        if (isAllSelected.value) {
            isAllSelected.value = false
        } else {
            // An item with a null query text is added as an empty string.
            filterOption?.items?.forEach { item ->
                queryList.add(item.queryText ?: "")
            }
            isAllSelected.value = true
        }
    }
}
