/*
 * Displays an optional bold title and an optional message in a top-aligned column, with both texts
 * centred. A 16dp spacer goes between them whenever either text has content.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.extensions.testTag

/**
 * The default modifier fills the screen, wraps the height and adds the empty-state test tag.
 * Passing any modifier replaces all three, so callers that rely on the tag must add it again.
 */
@Composable
fun EmptyStateMessage(
    title: String? = null,
    message: String? = null,
    modifier: Modifier = Modifier
        .fillMaxSize()
        .wrapContentHeight()
        .testTag(EmptyStateTestTags.EMPTY_STATE_TEST_TAG),
) {
    // The 32dp horizontal padding is appended after the caller's modifier, so it insets the
    // content inside any size set there.
    Column(
        modifier = modifier.padding(horizontal = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title?.let { text ->
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = paletteColor11,
                textAlign = TextAlign.Center
            )
        }
        // The spacer appears when either text is non-empty, not only when both are. For example, a
        // title with a null message still gets 16dp of space below it. An empty string passes the
        // let checks and draws an empty Text, but it adds no spacer.
        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
        }
        message?.let { text ->
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = text,
                fontSize = 16.sp,
                color = paletteColor11,
                textAlign = TextAlign.Center
            )
        }
    }
}
