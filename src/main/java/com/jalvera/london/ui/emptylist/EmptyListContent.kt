/*
 * Renders an empty-list placeholder as a column centered both ways, built only from the fields of
 * EmptyListContentData. Each part is optional: a null title or description emits nothing, and the
 * start-time box needs both the time and its color. Parts stack in a fixed order: title,
 * description, then the box with a fixed disclaimer above the time. Each element carries a test
 * tag so UI tests can find it.
 */
package com.jalvera.london.ui.emptylist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.primaryTextColor
import com.jalvera.common.components.theme.secondaryTextColor
import com.jalvera.common.extensions.setTestTag
import com.jalvera.london.R

@Composable
fun EmptyListContent(data: EmptyListContentData) {
    // Fills the parent and centers its children, so a lone title sits in the middle of the screen;
    // the 12dp padding insets every child.
    Column(
        modifier = Modifier.fillMaxSize().padding(12.dp).setTestTag("empty_list_column"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null title the description becomes the top item, and the whole stack stays
        // centered.
        data.title?.let {
            Text(
                modifier = Modifier.fillMaxWidth().setTestTag("empty_list_title"),
                text = it,
                color = primaryTextColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        data.description?.let {
            // The 16dp top and side padding separate it from the title, and that gap is kept even
            // when no title is shown.
            Text(
                modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp).fillMaxWidth().setTestTag("empty_list_description"),
                text = it,
                color = primaryTextColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        // The start time box is shown only when both the time and its color are present
        data.sessionStartTime?.let { time ->
            data.sessionStartTimeTextColor?.let { color ->
                Column(
                    modifier = Modifier.padding(top = 16.dp).wrapContentSize()
                        .background(color.copy(alpha = 0.10f))
                        .padding(8.dp)
                        .setTestTag("empty_list_started_soon"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The label comes from string resources and is held to one line, so a longer
                    // translation is cut off instead of wrapping inside the box.
                    Text(
                        modifier = Modifier.wrapContentSize().setTestTag("empty_list_started_soon_disclaimer"),
                        text = stringResource(R.string.empty_list_started_soon_disclaimer),
                        color = secondaryTextColor(),
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                    // Shows the time string unformatted, in the same color whose 10% alpha tint
                    // fills the box behind it, for example red text on pale red.
                    Text(
                        modifier = Modifier.wrapContentSize().padding(top = 4.dp).setTestTag("empty_list_started_soon_pretty_start_time"),
                        text = time,
                        color = color,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
