/*
 * Emits a subtitle band framed by two 1dp dividers: a top divider, then full-width text on the
 * helper background, then a bottom divider. The three nodes are emitted as siblings without a
 * wrapping container, so the caller's layout decides how they are arranged. Inside a Column they
 * stack vertically. Each piece has its own test tag.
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
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor14
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.SColor

@Composable
fun SubtitleItem(subtitle: String) {
    HorizontalDivider(
        modifier = Modifier.height(1.dp).fillMaxWidth().withTestTag(SubtitleItemTestTags.SUBTITLE_ITEM_DIVIDER),
        color = paletteColor14
    )
    // Because background comes before padding in the chain, the helper color fills the 16dp
    // padding around the text as well.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SColor.Global.Helper.helper)
            .padding(16.dp)
            .withTestTag(SubtitleItemTestTags.SUBTITLE_ITEM_TEXT),
        text = subtitle,
        color = paletteColor15,
        fontSize = 11.sp
    )
    HorizontalDivider(
        modifier = Modifier.height(1.dp).fillMaxWidth().withTestTag(SubtitleItemTestTags.SUBTITLE_ITEM_BOTTOM_DIVIDER),
        color = paletteColor14
    )
}
