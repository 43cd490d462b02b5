package com.ixterio.component.button

import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor

/**
 * The colours of one button: default fills a contained button (or draws the border, text and icons
 * of the others), pressed replaces default while the button is held, and content is the text and
 * icon colour on a filled container.
 */
class ButtonColor(
    val default: Color,
    val pressed: Color,
    val content: Color
) {
    companion object {
        fun getColor(style: ButtonStyle, darkTheme: Boolean, type: ButtonType): ButtonColor {
            val filled = type == ButtonType.BUTTON || type == ButtonType.ICON
            return when {
                style == ButtonStyle.PARAM_GUVENDE -> SColor.ParamGuvende.Light.Primary.let {
                    ButtonColor(it.main, it.dark, if (filled) it.content else it.main)
                }
                darkTheme -> SColor.Jalvera.Dark.Primary.let {
                    ButtonColor(it.main, it.dark, if (filled && style == ButtonStyle.PRIMARY) it.content else it.main)
                }
                style == ButtonStyle.GHOST || !filled -> SColor.Jalvera.Light.Ghost.let {
                    ButtonColor(it.content, it.dark, it.content)
                }
                else -> SColor.Jalvera.Light.Primary.let {
                    ButtonColor(it.main, it.dark, it.content)
                }
            }
        }
    }
}
