/*
 * Shows a loading list: one full-width bar per requested item, each as tall as the given height.
 * Every bar is an empty Spacer covered by a rounded placeholder in the theme's primitive color
 * with a fading highlight.
 */
package com.jalvera.common.components.ui.skeleton

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import com.ixterio.theme.SColor

@Composable
internal fun VerticalListSkeleton(
    data: VerticalListSkeletonData
) {
    LazyColumn {
        // The count is taken directly from the data, so an itemCount of 0 gives an empty column
        // with nothing drawn.
        items(data.itemCount) {
            // A Spacer has no content of its own, so the placeholder is the only thing shown. With
            // visible fixed to true it stays on screen for as long as this composable is shown.
            Spacer(
                modifier = Modifier.fillMaxWidth().height(data.itemHeight)
                    .placeholder(
                        visible = true,
                        color = SColor.Primitive.color(),
                        shape = RoundedCornerShape(5.dp),
                        highlight = PlaceholderHighlight.fade()
                    )
            )
        }
    }
}
