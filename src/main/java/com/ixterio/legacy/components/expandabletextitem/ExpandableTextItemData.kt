/*
 * Describes text that is cut to a set line count, with an optional show-more label and its color.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.expandabletextitem

import androidx.compose.ui.graphics.Color
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * When unset, two lines are shown, and the label and color are null.
 */
@Parcelize
data class ExpandableTextItemData(
    val text: String,
    val showMoreMaxLineCount: Int = 2,
    val showMoreText: String? = null,
    val showMoreTextColor: Color? = null
) : BaseComponentData()
