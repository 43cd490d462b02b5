/*
 * Draws a hint as a row holding an optional icon and then the text, centered vertically. The hint
 * type supplies the icon and color, and the hint size supplies the icon size and text style. A
 * null type color falls back to a theme emphasis color.
 */
package com.ixterio.component.hint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.ixterio.core.isDarkTheme
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun SHint(data: SHintData) {
    // Read once so that the icon tint fallback and the text color fallback both follow the same
    // light or dark choice.
    val isDark = isDarkTheme()

    Row(modifier = data.modifier, verticalAlignment = Alignment.CenterVertically) {
        // When disabled, the icon and its end padding are skipped, so the text begins at the row's
        // start.
        if (data.iconEnable) {
            Image(
                painter = painterResource(id = data.hintType.hintData.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = Spacing.Primitive.space8)
                    .size(data.hintSize.iconSize),
                colorFilter = ColorFilter.tint(color = data.hintType.hintData.color
                    ?: if (isDark) SColor.Jalvera.Dark.Emphasis.iconColor() else SColor.Jalvera.Light.Emphasis.iconColor())
            )
        }

        Text(
            text = data.text,
            color = data.hintType.hintData.color
                ?: if (isDark) SColor.Jalvera.Dark.Emphasis.textColor() else SColor.Jalvera.Light.Emphasis.textColor(),
            style = data.hintSize.textStyle
        )
    }
}
