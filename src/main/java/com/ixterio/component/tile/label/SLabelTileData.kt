/*
 * Holds the parcelable settings that SLabelTile reads to lay out and draw one tile row.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tile.label

import com.ixterio.component.base.SIconData
import com.ixterio.component.label.SLabelData
import com.ixterio.component.tile.STileComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SLabelTileData(
    val label: SLabelData,
    val leading: SIconData? = null,
    val actions: Collection<SIconData>? = null,
    val isCompact: Boolean = false,
) : STileComponentData()
