/*
 * Carries the modifier and switch settings for a switch tile, and can be parcelled with the
 * modifier written as a raw value.
 */
package com.ixterio.component.tile.switch_

import android.os.Parcelable
import androidx.compose.ui.Modifier
import com.ixterio.component.switch_.SSwitchData
import com.ixterio.component.tile.STileComponentData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SSwitchTileData internal constructor(
    override var modifier: @RawValue Modifier,
    val switch: SSwitchData
): STileComponentData(), Parcelable
