/*
 * Parcelable inputs for an icon tile: a modifier, a label, an optional leading icon and actions,
 * and compact, trailing-icon and selected flags. Unlike SCheckBoxTileData, every parameter must be
 * passed, with no defaults.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tile.icon

import android.os.Parcelable
import androidx.compose.ui.Modifier
import com.ixterio.component.base.SIconData
import com.ixterio.component.label.SLabelData
import com.ixterio.component.tile.STileComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SIconTileData(
    override var modifier: Modifier,
    val label: SLabelData,
    val leading: SIconData?,
    val actions: Collection<STileAction>?,
    val isCompact: Boolean,
    val hasRightIcon: Boolean,
    val selected: Boolean
) : STileComponentData(), Parcelable
