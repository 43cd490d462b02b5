/*
 * Parcelable tooltip description: text is required, title must be passed but may be null, the
 * other parts default to null, and the modifier is forwarded to the base data.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.moleculs.tooltip

import androidx.compose.ui.Modifier

import com.ixterio.component.base.BaseComponentData
import com.ixterio.component.base.STextAndClick

import kotlinx.parcelize.Parcelize

@Parcelize
data class STooltipData(
    override var modifier: Modifier = Modifier,
    val title: String?,
    val text: String,
    val onCloseAction: (() -> Unit)? = null,
    val textAndClick: STextAndClick? = null,
    val anchorPosition: STooltipAnchorPosition? = null
) : BaseComponentData(modifier)
