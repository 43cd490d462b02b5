/*
 * Draws a single full-width shimmering placeholder block that holds a header banner's place while
 * content loads.
 */
package com.jalvera.common.components.ui.skeleton.verticalgridcarditem

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@Composable
fun HeaderBannerSkeleton() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .padding(horizontal = 2.dp, vertical = 2.dp)
            .placeholder(
                visible = true,
                shape = RoundedCornerShape(8.dp),
                highlight = PlaceholderHighlight.shimmer()
            )
    )
}
