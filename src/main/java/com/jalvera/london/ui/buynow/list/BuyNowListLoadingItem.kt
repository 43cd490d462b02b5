/*
 * Draws the footer item of the buy-now list. While the state is LoadingMore, it shows a centred
 * progress spinner on a full-width white strip. In every other state it draws nothing.
 */
package com.jalvera.london.ui.buynow.list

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

internal class BuyNowListLoadingItem(
    private val uiState: State<BuyNowListUiState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Outside LoadingMore no layout is emitted, so the item takes no height. Padding comes
        // before background, so the 4 dp bottom gap stays outside the white area.
        if (uiState.value is LoadingMore) {
            Box(
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth()
                    .background(Color.White),
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
