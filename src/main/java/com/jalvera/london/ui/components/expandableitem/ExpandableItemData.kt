/*
 * Parcelable model for an expandable item: an expanded flag, an arrow-click callback and
 * composable slots for a header row and expandable column content, plus an optional badge count
 * and a divider flag and colour-change flag that default to true and false but also accept null.
 */
package com.jalvera.london.ui.components.expandableitem

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.jalvera.common.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandableItemData(
    val onCardArrowClick: () -> Unit,
    val expanded: Boolean,
    val showDivider: Boolean? = true,
    val headerContent: @Composable RowScope.() -> Unit,
    val expandableContent: @Composable ColumnScope.() -> Unit,
    val badgeCount: Int? = null,
    val colorChangeEnabled: Boolean? = false,
) : BaseComponentData()
