/*
 * Draws one tab as a bordered surface around a centred label. The caller owns a MutableState<Int>
 * that holds the selected index. Clicking a tab writes its own index into that state. Every tab
 * compares that value with its own index when it recomposes, so a single shared state keeps only
 * the matching tab highlighted.
 */
package com.jalvera.feature.london.ui.regular.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.common.components.theme.paletteColor16
import com.jalvera.common.components.theme.paletteColor9
import com.jalvera.common.extensions.setTestTag
import com.ixterio.theme.SColor

@Composable
internal fun ColumnScope.renderTab(selected: MutableState<Int>, index: Int, title: String) {
    // Example: with selected.value = 2, only the tab with index 2 uses paletteColor16, and the
    // others stay white with a paletteColor9 border.
    val backColor = if (selected.value == index) paletteColor16 else SColor.Global.white
    val borderColor = if (selected.value == index) paletteColor16 else paletteColor9

    Surface(
        modifier = Modifier
            .wrapContentHeight()
            .clickable { selected.value = index }
            .setTestTag("auction_detail_tabs_tab_$index"),
        shape = RoundedCornerShape(2.dp),
        border = BorderStroke(0.5.dp, borderColor),
    ) {
        // The fill is drawn on the 36dp text rather than on the Surface, and the text reuses the
        // Surface's test tag.
        Text(
            modifier = Modifier
                .background(color = backColor)
                .height(36.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .setTestTag("auction_detail_tabs_tab_$index"),
            text = title,
            color = Color.Black,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }
}
