/*
 * Holds one shared, mutable set of selected ids for all callers.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

object CompetitorAnalysisSharedData {
    val selectedIds = mutableSetOf<Long>()

    /**
     * Null ids are skipped, and adding a duplicate leaves the set unchanged.
     */
    fun addId(id: Long?) {
        id?.let { selectedIds.add(it) }
    }

    fun clear() {
        selectedIds.clear()
    }
}
