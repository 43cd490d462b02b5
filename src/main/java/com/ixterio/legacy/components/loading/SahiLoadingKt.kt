/*
 * Draws a circular progress indicator centered in a Box, colored with the theme's progress
 * indicator primitive. The private preview renders it with the default modifier.
 */
package com.ixterio.legacy.components.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ixterio.legacy.components.extensions.testAutomationTag
import com.ixterio.theme.SColor

@Preview
@Composable
private fun PreviewParameterized() {
    SahiLoading()
}

/**
 * TODO: Overlay of this component is not yet added
 */
@Suppress("FunctionNaming")
@Composable
fun SahiLoading(modifier: Modifier? = null) {
    // A non-null modifier replaces the whole default chain, so it loses fillMaxSize and the
    // loading test tag. Only a null modifier gets both.
    Box(
        modifier = modifier ?: Modifier
            .fillMaxSize()
            .testAutomationTag(SahiLoadingTestTags.LOADING),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = SColor.Primitive.progressIndicator)
    }
}
