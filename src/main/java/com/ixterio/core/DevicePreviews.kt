/*
 * Combines two previews into one annotation, so a marked composable renders twice on a pixel
 * device in Turkish: once light, once in night mode.
 */
package com.ixterio.core

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    locale = "tr",
    device = "id:pixel",
    showBackground = true,
    backgroundColor = -1L,      // Light background
    name = "Light"
)
@Preview(
    locale = "tr",
    device = "id:pixel",
    showBackground = true,
    backgroundColor = -16777216L,      // Dark background
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name =  "Dark"
)
internal annotation class DevicePreviews
