/*
 * Holds what an expandable item needs: the caller owns the expanded flag and arrow-click callback,
 * and the header and body are composable lambdas run in ExpandableItemScope.
 */
package com.ixterio.legacy.components.expandableitem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentData
import kotlinx.parcelize.Parcelize

/**
 * Optional flags default to showing the divider, no badge count and no color change.
 */
@Parcelize
data class ExpandableItemData(
    val onCardArrowClick: () -> Unit,
    val expanded: Boolean,
    val showDivider: Boolean? = true,
    val headerContent: @Composable ExpandableItemScope.() -> Unit,
    val expandableContent: @Composable ExpandableItemScope.() -> Unit,
    val badgeCount: Int? = null,
    val colorChangeEnabled: Boolean? = false
) : BaseComponentData()
