/*
 * Renders a centered full-screen placeholder from an EmptyListContentData: an optional bold title,
 * an optional description and an optional start-time box. Each part appears only when its field is
 * non-null, so all-null data gives an empty padded column. Every node carries a tag from
 * EmptyListContentTestTags so tests can find it.
 */
package com.jalvera.feature.london.ui.emptylist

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
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.R

@Composable
internal fun EmptyListContent(data: EmptyListContentData) {
    // fillMaxSize with Arrangement.Center keeps the whole stack vertically centered, however many
    // parts are shown.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
            .testTag(EmptyListContentTestTags.EMPTY_LIST_MAIN_COLUMN),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        data.title?.let {
            // The title has no padding of its own, so it sits directly above the description;
            // data.title is smart-cast to non-null inside this let.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(EmptyListContentTestTags.EMPTY_LIST_TITLE),
                text = data.title,
                color = paletteColor11,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        data.description?.let {
            // The 16dp top padding separates the description from the title, and it stays even
            // when the title is absent.
            Text(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
                    .fillMaxWidth()
                    .testTag(EmptyListContentTestTags.EMPTY_LIST_DESC),
                text = data.description,
                color = paletteColor11,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }

        // The start time box is shown only when both the time and its color are present
        data.sessionStartTime?.let {
            // This inner let shadows the outer it, so it is the color here; the time itself is
            // read from data.sessionStartTime.
            data.sessionStartTimeTextColor?.let {
                // Modifier order matters: the 16dp top padding stays untinted, background paints
                // the color at 10% alpha, and the later 8dp padding becomes the box's inner tinted
                // margin.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .wrapContentSize()
                        .background(it.copy(alpha = 0.1f))
                        .padding(8.dp)
                        .testTag(EmptyListContentTestTags.EMPTY_LIST_SOON),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The label comes from a fixed string resource; maxLines = 1 cuts any longer
                    // text to one line.
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .testTag(EmptyListContentTestTags.EMPTY_LIST_SOON_DISCLAIMER),
                        text = stringResource(id = R.string.t4),
                        color = paletteColor19,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                    // The start time uses the full-strength box color, sits 4dp below the label
                    // and is also limited to one line.
                    Text(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 4.dp)
                            .testTag(EmptyListContentTestTags.EMPTY_LIST_SOON_PRETTY_START_TIME),
                        text = data.sessionStartTime,
                        color = it,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
