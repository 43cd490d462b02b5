/*
 * Turns a copy of the query map into one query pair under the given name and passes it to the
 * confirm callback, if one exists.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jalvera.arch.ui.london.util.FilterQueryUtils
import java.util.ArrayList

internal class FilterDependentTopBarConfirmLambda(
    private val queryMap: SnapshotStateMap<String, ArrayList<String>>,
    private val queryName: String,
    private val onConfirm: ((Pair<String, String>) -> Unit)?
) : Function0<Unit> {
    override fun invoke() {
        val query = FilterQueryUtils.mapToQueryPair(queryMap.toMap(), queryName)
        onConfirm?.invoke(query)
    }
}
