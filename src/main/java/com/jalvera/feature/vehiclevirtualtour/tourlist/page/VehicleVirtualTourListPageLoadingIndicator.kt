/*
 * Draws a full-width item with a centered circular progress spinner, callable only inside a
 * LazyItemScope.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.loadingIndicatorItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The child's own Center alignment overrides the Box's TopStart content alignment.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center),
        )
    }
}
