package com.ixterio.component.inline

import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

/**
 * Kind of an inline message: its colour tints the border, icon and title.
 */
enum class Type(val data: InlineTypeData) {
    WARNING(InlineTypeData(color = SColor.Global.Warning.main, iconRes = SIcons.warningIcon))
}
