/*
 * Describes one tab: the index passed back on click, its label, its selection state and an
 * optional test tag, made parcelable through Parcelize.
 */
package com.ixterio.legacy.components.tabsview.tabview

import android.os.Parcelable
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabItemData(
    val index: Int,
    val tabText: String,
    val isSelected: Boolean,
    val testTag: String?,
) : BaseComponentData(), Parcelable
