/*
 * Sealed base for divider data; its optional color overrides the theme default.
 */
package com.ixterio.component.divider

import androidx.compose.ui.graphics.Color
import com.ixterio.component.base.BaseComponentData

sealed class SDividerComponentData(color: Color?) : BaseComponentData() {
    open val color: Color? = color
}
