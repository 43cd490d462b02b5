/*
 * Wraps a named sort option as a selectable radio item showing its name.
 */
package com.jalvera.arch.model.report

import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportSortItem(
    val name: String,
    val sortType: Int
) : RadioSelectionItem {
    override val value: String
        get() = name
    /**
     * Sort type 2 yields id "2".
     */
    override val itemId: String
        get() = sortType.toString()
}
