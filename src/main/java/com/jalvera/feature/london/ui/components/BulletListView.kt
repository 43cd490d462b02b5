/*
 * Draws a full-width column with an optional title and bullet-prefixed lines, tagging the column,
 * the title and every item with BulletListViewTestTags so tests can find them. Items are drawn
 * only inside the title block, so a null title hides the list even when items are given.
 */
package com.jalvera.feature.london.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.getPaletteColor6
import com.jalvera.common.extensions.withTestTag
import com.ixterio.theme.STypography

@Composable
fun BulletListView(modifier: Modifier = Modifier, title: String? = null, items: List<String>? = null) {
    Column(
        modifier = withTestTag(
            modifier
                .fillMaxWidth(),
            BulletListViewTestTags.BULLET_LIST_VIEW_PARENT,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title gets 8 dp of bottom padding to set it apart from the items.
        title?.let { message ->
            Text(
                text = message,
                modifier = withTestTag(
                    Modifier.padding(
                        bottom = 8.dp
                    ),
                    BulletListViewTestTags.BULLET_LIST_VIEW_TITLE,
                ),
                color = getPaletteColor6(),
                style = STypography.Surface.instance.titleStyle(),
            )
            // Null items draws the title alone; each string becomes one line, e.g. "Fee" shows as
            // two spaces, a bullet, two spaces, then Fee.
            items?.forEach {
                Text(
                    text = "  •  $it",
                    modifier = withTestTag(Modifier, BulletListViewTestTags.BULLET_LIST_VIEW_ITEM),
                    color = getPaletteColor6(),
                    style = STypography.Surface.instance.bodyStyle(),
                )
            }
        }
    }
}
