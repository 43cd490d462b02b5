/*
 * Extends the top bar data with a modifier and a logo click callback, overriding every base
 * property.
 */
package com.ixterio.moleculs.navigationtopbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Only four values reach the super constructor, so its visible and color fields keep their
 * defaults, while reads through these overrides return the values given here.
 */
@Parcelize
class SNavigationTopBarLogoData (
    override var modifier: @RawValue Modifier,
    override val title: String,
    override val subtitle: String?,
    override val colorValue: @RawValue Color,
    override val items: @RawValue Collection<Any?>?,
    override val visible: Boolean,
    override val color: @RawValue Color?,
    val onLogoClick: () -> Unit,
) : SNavigationTopBarData(
    title = title,
    subtitle = subtitle,
    colorValue = colorValue,
    items = items)
