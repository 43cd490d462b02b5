/*
 * Renders one tab as a Material3 Tab wrapping a Surface that has a rounded-top outline and a
 * centered label. The item's selection flag picks which of the caller's background and border
 * colors apply. When the chosen color is null, it falls back to Android's stock dark border and
 * light background. Clicks go through notifyTabClick, which reports the item's index to the
 * optional callback.
 */
package com.jalvera.common.components.ui.tabsview.tabitem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.STypography

@Composable
internal fun TabItem(
    tabItem: TabItemData?,
    selectedBackground: Color? = null,
    unselectedBackground: Color? = null,
    selectedBorder: Color? = null,
    unselectedBorder: Color? = null,
    onTabClick: ((Int) -> Unit)? = null
) {
    // A null item renders nothing at all, so callers can pass a lookup result that may be missing.
    tabItem ?: return

    Tab(
        selected = tabItem.isSelected,
        onClick = { notifyTabClick(onTabClick, tabItem) },
        modifier = tabItem.modifier.withTestTag(tabItem.testTag.orEmpty()),
    ) {
        val background = if (tabItem.isSelected) selectedBackground else unselectedBackground
        val borderColor = if (tabItem.isSelected) selectedBorder else unselectedBorder
        // The border width is always 1dp. For example, a selected tab with a null selectedBorder
        // is drawn with the platform's background_dark color.
        val border = BorderStroke(1.dp, borderColor ?: colorResource(id = android.R.color.background_dark))
        val shape = TopArcShape(radius = 3.dp)

        Surface(
            modifier = Modifier.wrapContentHeight(),
            shape = shape,
            color = background ?: colorResource(id = android.R.color.background_light),
            border = border
        ) {
            Text(
                text = tabItem.tabText,
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = STypography.Surface.Default.textStyle(),
            )
        }
    }
}

private fun notifyTabClick(onTabClick: ((Int) -> Unit)?, data: TabItemData) {
    // With no callback the click is ignored; only the index is passed on, not the whole item.
    onTabClick?.invoke(data.index)
}
