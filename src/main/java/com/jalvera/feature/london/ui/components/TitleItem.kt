/*
 * Draws a full-width section title framed by two 1dp dividers. TitleItem emits the top divider,
 * the padded text on a helper background and the bottom divider as three siblings with no wrapping
 * layout, so the caller's parent layout decides how they are arranged. Each element gets its own
 * tag from TitleItemTestTags, so UI tests can tell the top and bottom dividers apart.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.testTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

@Composable
fun TitleItem(
    title: String
) {
    HorizontalDivider(
        Modifier
            .height(1.dp)
            .fillMaxWidth()
            .testTag(TitleItemTestTags.DIVIDER),
        color = paletteColor14
    )
    // Padding comes after background, so the background also fills the 16dp inset, and
    // wrapContentHeight lets a long title grow taller.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.Helper.helper)
            .padding(16.dp)
            .testTag(TitleItemTestTags.TEXT),
        style = STypography.Surface.title,
        color = paletteColor15
    )
    HorizontalDivider(
        Modifier
            .height(1.dp)
            .fillMaxWidth()
            .testTag(TitleItemTestTags.DIVIDER_BOTTOM),
        color = paletteColor14
    )
}
