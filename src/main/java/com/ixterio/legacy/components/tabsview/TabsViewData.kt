/*
 * Parcelable state for TabsView: the tab labels, the selected index, and optional test tags that
 * match the labels by position.
 */
package com.ixterio.legacy.components.tabsview

import android.os.Parcelable
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabsViewData(
    val tabTextList : List<String>,
    val initialTabIndex : Int,
    val tabTestTagList: List<String>? = null
) : BaseComponentData(), Parcelable
