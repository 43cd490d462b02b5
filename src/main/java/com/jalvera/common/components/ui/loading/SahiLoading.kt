/*
 * Shows a circular progress indicator centered in a box, filling the screen by default; SLoading
 * is a shorter alias that delegates to SahiLoading.
 */
package com.jalvera.common.components.ui.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvera.common.extensions.withTag
import com.ixterio.theme.SColor

@Composable
fun SahiLoading(
    modifier: Modifier? = null,
) {
    // A supplied modifier replaces the default chain entirely, so fillMaxSize and the test tag
    // apply only when modifier is null.
    Box(
        modifier = modifier ?: Modifier
            .fillMaxSize()
            .withTag(SahiLoadingTestTags.CONTAINER),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = SColor.Primitive.indicatorColor
        )
    }
}

@Composable
fun SLoading(modifier: Modifier? = null) = SahiLoading(modifier)
