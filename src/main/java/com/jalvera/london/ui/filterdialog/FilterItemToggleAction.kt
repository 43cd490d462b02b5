/*
 * Toggles one filter value in the shared selection list and keeps the checked and select-all flags
 * in step with it.
 */
package com.jalvera.london.ui.filterdialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalvera.london.data.remote.model.filter.FilterOption

internal class FilterItemToggleAction(
    private val queryList: SnapshotStateList<String>,
    private val isChecked: MutableState<Boolean>,
    private val isAllSelected: MutableState<Boolean>,
    private val filterOption: FilterOption
) : (String) -> Unit {

    override fun invoke(queryText: String) {
        if (queryList.contains(queryText)) {
            queryList.remove(queryText)
            isChecked.value = false
            // Once any value is removed, not everything is selected.
            isAllSelected.value = false
        } else {
            queryList.add(queryText)
            isChecked.value = true
            // With three items and two chosen, adding the third gives size 3, so select-all turns
            // on. A null item list never matches.
            if (queryList.size == filterOption.items?.size) {
                isAllSelected.value = true
            }
        }
    }
}
