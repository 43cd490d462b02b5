/*
 * Renders an empty-state block in Compose. It shows an optional bold title and an optional plain
 * message, both full width, centred, 16sp and coloured from R.color.N0. They sit in a Column
 * padded 32dp on each side, with a 16dp gap after the title.
 */
package com.jalvera.arch.ui.london.ui.customviews.emptystate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalvera.R
import com.jalvera.common.extensions.withTestTag

/**
 * The default modifier fills the screen, then wraps and centres the height vertically. A modifier
 * passed in replaces this whole chain, including the test tag. Only the 32dp padding is added on
 * top.
 */
@Composable
fun EmptyStateMessage(
    title: String? = null,
    message: String? = null,
    modifier: Modifier = Modifier
        .fillMaxSize()
        .wrapContentHeight()
        .withTestTag("empty_state_message")
) {
    Column(
        modifier = modifier
            .padding(horizontal = 32.dp)
    ) {
        title?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = colorResource(R.color.N0),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

        // The spacer appears when either text is non-empty. So a title alone still gets 16dp
        // beneath it, and a message alone gets 16dp above it. When both are null, the padded
        // Column stays empty.
        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
        }

        message?.let {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = colorResource(R.color.N0),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
