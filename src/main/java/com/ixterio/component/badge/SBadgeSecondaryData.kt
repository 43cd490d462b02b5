/*
 * Badge data that passes the caller's text, leading and trailing content, size and radius to the
 * base, with both colors left null.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.parcelize.Parcelize

/**
 * Unlike the primary variant, this class sets no colors of its own.
 */
@Parcelize
data class SBadgeSecondaryData(
    override var modifier: Modifier,
    val text: String,
    val leading: (@Composable () -> Unit)?,
    val trailing: (@Composable () -> Unit)?,
    val size: SBadgeSize,
    val radius: SBadgeRadius,
) : SBadgeComponentData(
    modifier = modifier,
    text = text,
    textColor = null,
    backgroundColor = null,
    leading = leading,
    trailing = trailing,
    size = size,
    radius = radius
) {

}
