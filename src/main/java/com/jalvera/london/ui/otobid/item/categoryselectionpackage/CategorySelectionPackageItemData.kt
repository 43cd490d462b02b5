/*
 * Holds the label, chip texts and tap callback that CategorySelectionPackageItem draws; the id is
 * handed back to onItemClicked on tap.
 */
package com.jalvera.london.ui.otobid.item.categoryselectionpackage

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySelectionPackageItemData(
    val id: String?,
    val packageName: String?,
    val packageInfoList: List<String>?,
    val onItemClicked: (id: String?) -> Unit
) : BaseComponentData()
