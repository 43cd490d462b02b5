/*
 * Parcelable state for one tab: the index reported on click, the label, the selection flag and an
 * optional test tag.
 */
package com.jalvera.common.components.ui.tabsview.tabitem

import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TabItemData(
    val index: Int,
    val tabText: String,
    val isSelected: Boolean,
    val testTag: String?
) : BaseComponentData()
