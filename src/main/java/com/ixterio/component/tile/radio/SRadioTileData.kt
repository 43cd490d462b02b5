/*
 * Holds a radio tile's inputs: the radio's data, a right-icon flag defaulting to false, and a
 * plain Modifier by default.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.tile.radio

import androidx.compose.ui.Modifier
import com.ixterio.component.radio.SRadioData
import com.ixterio.component.tile.STileComponentData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SRadioTileData(
    override var modifier: Modifier = Modifier,
    val radio: SRadioData,
    val hasRightIcon: Boolean = false,
) : STileComponentData()
