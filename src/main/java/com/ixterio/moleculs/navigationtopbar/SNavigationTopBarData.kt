/*
 * Holds a navigation top bar's title, optional subtitle, colours, optional items and visibility as
 * parcelable data that subclasses can extend.
 */
package com.ixterio.moleculs.navigationtopbar

import androidx.compose.ui.graphics.Color
import com.ixterio.component.base.BaseComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Every property is open so subclasses can override it; visible defaults to true and the other
 * optional values default to null.
 */
@Parcelize
open class SNavigationTopBarData(
    open val title: String,
    open val subtitle: String? = null,
    open val colorValue: @RawValue Color,
    open val items: @RawValue Collection<Any?>? = null,
    open val visible: Boolean = true,
    open val color: @RawValue Color? = null
) : BaseComponentData()
