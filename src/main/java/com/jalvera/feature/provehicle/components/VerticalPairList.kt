/*
 * Shows title/description pairs in a grid with a fixed number of columns and equal-height rows.
 * VerticalPairList drops pairs without a title, counts the rows left and gives the grid a height
 * worked out from that count. It then draws each pair with VerticalPairView, which puts an
 * optional title above a bold description of at most two lines.
 */
package com.jalvera.feature.provehicle.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.theme.paletteColor15
import com.jalvera.common.components.theme.paletteColor6
import com.jalvera.common.extensions.setTestTag
import com.jalvera.common.extensions.toDisplayText
import kotlin.math.ceil

@Composable
fun VerticalPairList(
    modifier: Modifier = Modifier,
    items: List<VerticalPairUIModel>?,
    columns: Int = 4,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp,
    rowHeight: Dp = 48.dp,
) {
    // Pairs with a null or empty title are skipped, so every cell in the grid has a title; a null
    // list draws nothing.
    items?.filter { !it.title.isNullOrEmpty() }?.let { list ->
        val rowSize = ceil(list.size.toDouble() / columns)
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier
                .setTestTag(VerticalPairListTestTags.VERTICAL_PAIR_LIST_PARENT_KEY)
                // Fixed grid height: all rows plus the spacing between them
                .height(
                    (rowSize * rowHeight.value + (rowSize - 1) * verticalSpacing.value).dp
                ),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalArrangement = Arrangement.spacedBy(
                horizontalSpacing
            ),
        ) {
            // Each cell gets rowHeight, the same per-row height used to work out the grid's total
            // height.
            items(list) {
                VerticalPairView(model = it, height = rowHeight)
            }
        }
    }
}

@Composable
fun VerticalPairView(
    modifier: Modifier = Modifier,
    model: VerticalPairUIModel?,
    height: Dp = 48.dp,
) {
    // A null model draws nothing, so the grid cell stays empty.
    model?.let {
        Column(
            modifier = modifier.height(height),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is optional because this view may be called on its own, outside the
            // filtered list; the description is always drawn.
            it.title?.let { title ->
                Text(
                    title,
                    modifier = Modifier.setTestTag(VerticalPairListTestTags.VERTICAL_PAIR_LIST_KEY),
                    color = paletteColor15,
                    fontSize = 12.sp,
                )
            }
            Text(
                it.description.toDisplayText(),
                modifier = Modifier.setTestTag(VerticalPairListTestTags.VERTICAL_PAIR_LIST_VALUE),
                color = paletteColor6,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 2
            )
        }
    }
}
