/*
 * Holds the parcelable inputs for a navigate tile: a required label, an optional button, compact
 * and right-icon flags, and the inherited modifier.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tile.navigate

import androidx.compose.ui.Modifier
import com.ixterio.component.button.SButtonData
import com.ixterio.component.label.SLabelData
import com.ixterio.component.tile.STileComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SNavigateTileData(
    override var modifier: Modifier,
    val label: SLabelData,
    val button: SButtonData?,
    val isCompact: Boolean,
    val hasRightIcon: Boolean
) : STileComponentData()
