/*
 * Shows an 11sp disclaimer text, tagged for UI tests, with an optional 1dp full-width divider
 * below it.
 */
package com.jalvera.feature.london.ui.components.sessioncard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor19
import com.jalvera.common.extensions.testTag
import com.jalvera.feature.london.ui.theme.lightGray

/**
 * Emits up to two sibling nodes without a wrapping layout, so the caller's container decides how
 * they are arranged. The caller's modifier applies only to the text.
 */
@Composable
fun Disclaimer(
    message: String,
    showDivider: Boolean? = false,
    modifier: Modifier = Modifier,
) {
    // There is no top inset, so the text sits flush against whatever is above it.
    Text(
        modifier = modifier
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .testTag(DisclaimerTestTags.DISCLAIMER_TEST_TAG),
        text = message,
        fontSize = 11.sp,
        color = paletteColor19
    )
    // Both null and false skip the divider, and only an explicit true draws it.
    if (showDivider == true) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = lightGray
        )
    }
}
