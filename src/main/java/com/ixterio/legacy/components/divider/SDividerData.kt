/*
 * Holds the divider's color, which defaults to the theme's divider color, as parcelable component
 * data.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.legacy.components.divider

import androidx.compose.ui.graphics.Color
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.theme.defaultDividerColor
import kotlinx.parcelize.Parcelize

/**
 * The file-level suppression covers the color property, whose type Parcelize reports as
 * unsupported.
 */
@Parcelize
data class SDividerData(
    val color: Color = defaultDividerColor(),
) : BaseComponentData()
