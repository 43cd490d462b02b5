/*
 * Maps a part status to the color it is drawn with. With isUseNewColor, each status gets a fixed
 * theme or palette color and NONE is transparent; otherwise the status's own color is returned.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

import com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.PartStatus

import androidx.compose.ui.graphics.Color
import com.ixterio.legacy.components.theme.getThemeColor27
import com.ixterio.theme.SColor

public fun PartStatus.partStatusColor(isUseNewColor: Boolean): Color {
    if (isUseNewColor) {
        // The when has no else branch, so any new PartStatus value must be mapped here or this
        // will not compile.
        return when (this) {
            PartStatus.NONE -> Color.Transparent
            PartStatus.ORIGINAL -> getThemeColor27()
            PartStatus.LOCAL_PAINTED -> SColor.Primitive.localPaintedColor()
            PartStatus.PAINTED -> SColor.Primitive.paintedColor()
            PartStatus.CHANGED -> SColor.Primitive.changedColor()
        }
    } else {
        return this.color
    }
}
