/*
 * Builds the confirm callback for a range dialog, turning the current max and min text into a
 * query pair for onConfirm.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.MutableState
import com.jalvera.arch.ui.london.util.FilterQueryUtils
import com.jalvera.model.realestateoffice.entity.london.list.filtersort.FilterOption

@JvmInline
value class FilterRangeDialogConfirmAction(
    val fn: () -> Unit,
) {
    /**
     * State values are read when fn runs, not when the action is built, so later edits are used.
     * Max comes before min in the call, and a null filterOption.name throws when fn runs.
     */
    constructor(
        filterOption: FilterOption,
        noteMax: MutableState<String>,
        noteMin: MutableState<String>,
        onConfirm: (Pair<String, String>) -> Unit,
    ) : this(
        fn = {
            onConfirm(
                FilterQueryUtils.rangeToQueryPair(
                    noteMax.value,
                    noteMin.value,
                    filterOption.name!!,
                ),
            )
        },
    )
}
