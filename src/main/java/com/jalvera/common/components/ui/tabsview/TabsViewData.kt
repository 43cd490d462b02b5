package com.jalvera.common.components.ui.tabsview

import android.os.Parcelable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * data class representing initial properties of TabsView component
 */
@Parcelize
data class TabsViewData(
    val tabTextList: List<String>,
    val initialTabIndex: Int,
    val tabTestTagList: List<String>? = null // Index to test tag represents related tab items text element testTag
) : BaseComponentData(), Parcelable
