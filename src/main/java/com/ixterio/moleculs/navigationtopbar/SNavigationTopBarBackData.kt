/*
 * Holds the data for a top bar with a back action: title, subtitle, backgroundColor and items go
 * on to the SNavigationTopBarData constructor, while onBackClick stays on this class.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.navigationtopbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize

@Parcelize
class SNavigationTopBarBackData(
    override var modifier: Modifier = Modifier,
    override val title: String,
    override val subtitle: String? = null,
    val backgroundColor: Color,
    override val items: Collection<SAction>? = null,
    override val visible: Boolean = true,
    override val color: Color? = null,
    val onBackClick: () -> Unit
) : SNavigationTopBarData(title, subtitle, backgroundColor, items)
