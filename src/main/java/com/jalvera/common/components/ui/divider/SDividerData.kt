/*
 * Parcelable data for SDivider that carries only the divider color, which defaults to
 * paletteColor17.
 */
package com.jalvera.common.components.ui.divider

import androidx.compose.ui.graphics.Color
import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.theme.paletteColor17
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class SDividerData(
    val color: @RawValue Color = paletteColor17,
): BaseComponentData()
