/*
 * Shows a landing-page title as one Text with 16 dp padding on every side, and picks bold or
 * regular surface typography from the data.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.item.title

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.theme.STypography

@Composable
fun OtobidLandingTitle(
    data: OtobidLandingTitleData,
) {
    Text(
        text = data.text.orEmpty(),
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 16.dp
        ),
        style = if (data.bold == true) {
            // Only an explicit true picks bold; null and false both give regular.
            STypography.Surface.boldTextStyle()
        } else {
            STypography.Surface.regularTextStyle()
        }
    )
}
