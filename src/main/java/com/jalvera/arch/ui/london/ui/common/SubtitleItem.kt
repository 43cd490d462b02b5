/*
 * Draws a subtitle strip: a 1dp divider, the subtitle text on a colored, padded background, and a
 * second divider. Each piece is tagged from SubtitleItemTestTags for UI tests. The three are
 * emitted without their own container, so the caller's layout arranges them.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

@Composable
fun SubtitleItem(subtitle: String) {
    // The top divider shares its color resource with the bottom one, but its own test tag lets
    // tests tell the two apart.
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .withTestTag(SubtitleItemTestTags.ITEM_DIVIDER),
        color = colorResource(id = R.color.subtitle_item_divider_color),
    )
    // Padding comes after the background, so the background color also fills the 16dp inset.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.subtitle_item_background))
            .padding(16.dp).withTestTag(SubtitleItemTestTags.ITEM_TEXT),
        text = subtitle,
        fontSize = 11.sp,
        color = colorResource(id = R.color.subtitle_item_text_color),
    )
    // Closes the strip with a divider that matches the top one.
    Divider(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .withTestTag(SubtitleItemTestTags.ITEM_BOTTOM_DIVIDER),
        color = colorResource(id = R.color.subtitle_item_divider_color),
    )
}
