/*
 * On confirm, turns the selected query texts into one query pair keyed by the filter option's name
 * and passes it on. A null name throws.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalvera.arch.ui.london.util.FilterQueryUtils
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

internal class FilterMultipleSelectionConfirmLambda(
    private val queryList: SnapshotStateList<String>,
    private val filterOption: FilterOption,
    private val onConfirm: (Pair<String, String>) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onConfirm(FilterQueryUtils.listToQueryPair(queryList, filterOption.name!!))
    }
}
