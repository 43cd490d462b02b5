/*
 * Renders a lazy-list row that always draws a thin divider and, only while isProcessing is true,
 * adds a padded white full-width box holding a centered progress spinner.
 */
package com.jalvera.arch.ui.london.ui.bid.list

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.jalvera.R

/**
 * The bid items list isLoading indicator.
 *
 * @param isProcessing The boolean loading state.
 */
internal class BidListLoadingItem(private val isProcessing: Boolean?) {

    @Composable
    fun LazyItemScope.Content() {
        // The divider is drawn before any state check, so it appears whether isProcessing is true,
        // false or null.
        Divider(
            color = colorResource(R.color.bid_list_divider),
            thickness = 0.5.dp
        )
        // A null isProcessing is treated like false: only the divider is shown.
        isProcessing?.let {
            if (it) {
                Box(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                        .background(color = Color.White),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Modifier.align overrides the box's TopStart alignment, so the spinner sits
                    // centered.
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}
