/*
 * Holds one category row's id, name, click callback that takes that id, and availability flag, as
 * read by both category row composables.
 */
package com.jalvera.feature.otobid.ui.item.categoryselection

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySelectionItemData(
    val id: String?,
    val name: String?,
    val onItemClicked: (String?) -> Unit,
    val available: Boolean,
    ) : BaseComponentData(), Parcelable
