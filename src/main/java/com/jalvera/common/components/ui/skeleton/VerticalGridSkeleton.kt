/*
 * Draws a shimmering loading placeholder shaped like a lazy vertical grid, driven entirely by a
 * VerticalGridSkeletonData. The composable sets up a fixed-column grid with 16dp horizontal and
 * 20dp vertical padding and 8dp gaps. buildGridItems then fills it with an optional header banner
 * spanning every column, followed by itemCount cells. Each cell is either the bottom-item card
 * skeleton or a plain rounded shimmer block of itemHeight.
 */
package com.jalvera.common.components.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.jalvera.common.components.ui.skeleton.verticalgridcarditem.HeaderBannerSkeleton
import com.jalvera.common.components.ui.skeleton.verticalgridcarditem.VerticalGridWithBottomItemSkeleton

/**
 * A skeleton loading placeholder for vertical grid lists with customizable layout.
 * 
 * @param verticalGridSkeletonData Configuration for number of columns, items, and layout
 * 
 * Example:
 * VerticalGridSkeleton(
 *     VerticalGridSkeletonData(
 *         cellCount = 2,
 *         itemCount = 6,
 *         itemHeight = 200.dp,
 *         hasHeaderBanner = true
 *     )
 * )
 */
@Composable
fun VerticalGridSkeleton(verticalGridSkeletonData: VerticalGridSkeletonData) {
    // GridCells.Fixed requires cellCount to be above zero.
    LazyVerticalGrid(
        columns = GridCells.Fixed(verticalGridSkeletonData.cellCount),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        buildGridItems(verticalGridSkeletonData)
    }
}

private fun LazyGridScope.buildGridItems(data: VerticalGridSkeletonData) {
    // The flag is nullable, so comparing with true treats null the same as false and leaves the
    // banner out.
    if (data.hasHeaderBanner == true) {
        // A span of cellCount makes the banner take a whole row; with cellCount 2 it covers both
        // columns, and the first placeholder cell starts on the next row.
        item(span = { gridItemSpan(data, this) }) {
            HeaderBannerSkeleton()
        }
    }

    // With itemCount 6 and cellCount 2 this yields three rows below any banner; with itemCount 0
    // only the banner, if enabled, is shown.
    items(data.itemCount) {
        if (data.hasBottomItem == true) {
            VerticalGridWithBottomItemSkeleton()
        } else {
            // itemHeight is applied only in this branch.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(data.itemHeight)
                    .placeholder(
                        visible = true,
                        shape = RoundedCornerShape(8.dp),
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
    }
}

private fun gridItemSpan(
    data: VerticalGridSkeletonData,
    item: LazyGridItemSpanScope
): GridItemSpan {
    return GridItemSpan(data.cellCount)
}
