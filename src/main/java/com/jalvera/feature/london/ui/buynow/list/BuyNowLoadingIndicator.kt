/*
 * Draws a full-width white row with a centered spinner wherever it is placed in the list. The row
 * appears only while the UI state is Success with isSwipeToRefresh set, and any other state draws
 * nothing.
 */
package com.jalvera.feature.london.ui.buynow.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.composeLoadingIndicator(uiState: State<BuyNowListUiState>) {
    (uiState.value as? BuyNowListUiState.Success)?.let {
        if (it.isSwipeToRefresh) {
            Box(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                // Align.Center on the spinner overrides the box's TopStart default, so the spinner
                // sits in the middle.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
