/*
 * Parcelable inputs for SCheckBoxTile: the row modifier, the checkbox state the tile copies from,
 * and the trailing-icon flag, which defaults to off.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tile.checkbox

import android.os.Parcelable
import androidx.compose.ui.Modifier
import com.ixterio.component.checkbox.SCheckBoxData
import com.ixterio.component.tile.STileComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SCheckBoxTileData(
    override var modifier: Modifier = Modifier,
    val checkBox: SCheckBoxData,
    val hasRightIcon: Boolean = false
) : STileComponentData(), Parcelable
