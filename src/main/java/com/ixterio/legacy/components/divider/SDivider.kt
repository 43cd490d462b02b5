/*
 * Draws a horizontal rule one dp high that spans the full width, with its color taken from
 * SDividerData and a test tag attached for UI tests.
 */
package com.ixterio.legacy.components.divider

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.extensions.testAutomationTag

@Composable
fun SDivider(data: SDividerData) {
    // Inside with(data), color and modifier are looked up on the data object first, so the
    // caller's settings reach the divider.
    with(data) {
        HorizontalDivider(
            modifier = Modifier
                .then(modifier)
                .fillMaxWidth()
                .height(1.dp)
                .testAutomationTag(SDividerTestTags.PARENT),
            color = color,
        )
    }
}
