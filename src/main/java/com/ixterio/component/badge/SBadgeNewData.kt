/*
 * Preset badge data in which the caller supplies only the modifier.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.badge

import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

/**
 * The text, small size and full radius are fixed here, while both colors and the leading and
 * trailing content are null.
 */
@Parcelize
data class SBadgeNewData(override var modifier: Modifier) : SBadgeComponentData(
    modifier = modifier,
    text = "Yeni",
    backgroundColor = null,
    textColor = null,
    size = SBadgeSize.SMALL,
    radius = SBadgeRadius.FULL,
    leading = null,
    trailing = null
)
