/*
 * Renders a full-width section header: the title text on a themed background with 16dp padding,
 * framed by 1dp themed dividers above and below.
 */
package com.jalvera.london.ui.common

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

import com.jalvera.common.components.theme.dividerColor
import com.jalvera.common.components.theme.titleBackgroundColor
import com.jalvera.common.components.theme.titleTextColor
import com.jalvera.common.extensions.withTestTag

/**
 * Emits three siblings without a container of its own, so the caller's layout decides how they
 * stack; in a Column they appear as divider, text, divider.
 */
@Composable
fun TitleItem(title: String) {
    HorizontalDivider(
        modifier = Modifier.height(1.dp).fillMaxWidth().withTestTag("title_item_divider"),
        color = dividerColor()
    )
    // The background is applied before the padding, so the colour also fills the 16dp padding
    // area.
    Text(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(color = titleBackgroundColor())
            .padding(16.dp).withTestTag("title_item_text"),
        text = title,
        color = titleTextColor(),
        fontSize = 16.sp
    )

    HorizontalDivider(
        modifier = Modifier.height(1.dp).fillMaxWidth().withTestTag("title_item_bottom_divider"),
        color = dividerColor()
    )
}
