/*
 * Handles the select-all control of a multiple-selection filter. It empties the query list first.
 * Then it either clears the all-selected flag or refills the list with every item's query text and
 * sets the flag.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

internal class FilterMultipleSelectionAllLambda(
    private val queryList: SnapshotStateList<String>,
    private val isAllSelected: MutableState<Boolean>,
    private val filterOption: FilterOption
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        queryList.clear()

        if (isAllSelected.value) {
            isAllSelected.value = false
        } else {
            filterOption.items?.forEach { queryList.add(it.queryText!!) }
            isAllSelected.value = true
        }
    }
}
