/*
 * Draws a full-width horizontal divider 1 dp tall, in the color from SDividerData, and tags it for
 * UI tests.
 */
package com.jalvera.common.components.ui.divider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTag

@Composable
fun SDivider(
    data: SDividerData,
) {
    // then(data.modifier) puts the caller's modifier first, so the width, height and test tag set
    // here come after it in the chain.
    HorizontalDivider(
        modifier = Modifier
            .then(data.modifier)
            .fillMaxWidth()
            .height(1.dp)
            .withTag(SDividerTestTags.SDIVIDER),
        color = data.color,
    )
}
