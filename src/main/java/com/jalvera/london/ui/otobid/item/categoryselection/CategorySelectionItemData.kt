/*
 * Holds a category row's id, name, tap callback and availability flag, which both row composables
 * take.
 */
package com.jalvera.london.ui.otobid.item.categoryselection

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySelectionItemData(
    val id: String?,
    val name: String?,
    val onItemClicked: ((String?) -> Unit),
    val available: Boolean?
) : BaseComponentData()
