/*
 * Draws the footer row of a lazy bid list: a thin divider on every call, and a white full-width
 * row with a spinner only when the loading flag is true.
 */
package com.jalvera.feature.london.ui.regular.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.jalvera.common.components.theme.paletteColor17

/**
 * Renders a divider and, while `isLoading` is true, a centered
 * `CircularProgressIndicator` below it.
 */
@Composable
fun LazyItemScope.BidListLoadingItem(isLoading: Boolean?) {
    // The divider is drawn whatever isLoading holds, including false and null.
    Divider(color = paletteColor17, thickness = 0.5.dp)

    // Comparing with true treats null like false, so the spinner appears only for an explicit
    // true.
    if (isLoading == true) {
        Box(
            modifier = Modifier
                .padding(vertical = 4.dp)
                .fillMaxWidth()
                .background(Color.White), contentAlignment = Alignment.TopStart
        ) {
            // The indicator's own Center alignment overrides the box's TopStart, placing the
            // spinner in the middle of the full-width row.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
