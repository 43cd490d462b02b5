/*
 * Renders a horizontally scrolling strip of filter chips inside a 52dp elevated surface, one
 * HeaderFilterItem per entry of the given list. Before each chip is drawn, the strip writes a
 * start padding into that entry's mutable modifier field, which HeaderFilterItem then reads as its
 * outer modifier. Taps are handed straight to the caller's itemClick along with the tapped entry.
 */
package com.jalvera.feature.offer.list.flow.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalvera.feature.offer.list.flow.model.HeaderFilterUIModel
import com.ixterio.theme.SColor

@Composable
fun HeaderFilter(
    modifier: Modifier = Modifier,
    list: List<HeaderFilterUIModel>? = null,
    itemClick: (HeaderFilterUIModel) -> Unit
) {
    // A null list emits nothing at all, while an empty list still draws the bare 52dp bar with no
    // chips.
    list?.let {
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .height(52.dp)
                .background(Color.White),
            shadowElevation = 4.dp
        ) {
            LazyRow(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .background(SColor.Jalvera.Light.Surface.background())
            ) {
                // Items are built by count and index rather than by element, so the index is
                // available to choose each chip's inset.
                items(list.size) { index ->
                    val item = list[index]

                    // The first chip gets a wider leading inset than the rest
                    item.modifier = if (index == 0) {
                        Modifier.padding(start = 16.dp)
                    } else {
                        Modifier.padding(start = 8.dp)
                    }

                    // HeaderFilterItem reads item.modifier as its root, so the assignment above
                    // must run before this call; it replaces whatever modifier the entry held on
                    // every recomposition.
                    HeaderFilterItem(
                        item = item,
                        itemClick = itemClick
                    )
                }
            }
        }
    }
}
