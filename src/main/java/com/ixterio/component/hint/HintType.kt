package com.ixterio.component.hint

import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

/**
 * GENERAL shows an info icon in the theme's emphasis colour; ERROR a red error icon and red text.
 */
enum class HintType(val hintData: HintData) {
    GENERAL(HintData(color = null, iconRes = SIcons.infoV1Icon)),
    ERROR(HintData(color = SColor.Global.Error.main, iconRes = SIcons.errorIcon))
}
