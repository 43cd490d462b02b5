/*
 * Toggles one query text in a multiple-selection filter's list and keeps two flags in step: the
 * row's checked state and the all-selected state.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

internal class FilterMultipleSelectionItemLambda(
    private val queryList: SnapshotStateList<String>,
    private val isChecked: MutableState<Boolean>,
    private val isAllSelected: MutableState<Boolean>,
    private val filterOption: FilterOption
) : Function1<String, Unit> {
    override fun invoke(queryText: String) {
        if (queryList.contains(queryText)) {
            queryList.remove(queryText)
            isChecked.value = false
            isAllSelected.value = false
        } else {
            queryList.add(queryText)
            isChecked.value = true

            // All-selected turns on once the list size equals the option's item count, for example
            // on adding the third of three items. Any removal turns it off.
            if (queryList.size == filterOption.items!!.size) {
                isAllSelected.value = true
            }
        }
    }
}
