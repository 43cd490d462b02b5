/*
 * Toggles one query text in the list stored under a filter's key in a shared observable map. It
 * sets the checked state to match, then writes the list's new size to a badge map under the same
 * key.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.ArrayList

internal class FilterDependentItemToggleLambda(
    private val queryMap: SnapshotStateMap<String, ArrayList<String>>,
    private val filterQueryText: String?,
    private val isChecked: MutableState<Boolean>,
    private val badgeMap: SnapshotStateMap<String, Int>
) : Function1<String, Unit> {
    override fun invoke(queryText: String) {
        // The text counts as selected only when the key's list is non-empty and contains it, so it
        // is removed and unchecked.
        if (queryMap[filterQueryText]?.isNotEmpty() == true &&
            queryMap[filterQueryText]!!.contains(queryText)
        ) {
            isChecked.value = false
            queryMap[filterQueryText]!!.remove(queryText)
        } else {
            isChecked.value = true

            if (queryMap[filterQueryText]?.isNotEmpty() == true) {
                queryMap[filterQueryText]!!.add(queryText)
            } else {
                queryMap[filterQueryText!!] = arrayListOf(queryText)
            }
        }

        badgeMap[filterQueryText!!] = queryMap[filterQueryText]?.size ?: 0
    }
}
