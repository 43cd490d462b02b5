/*
 * Shows a loading list of card-shaped rows. Each item is a padded row with a thumbnail block on
 * the left and three stacked text-like bars beside it, followed by a full-width divider. The grey
 * shapes are plain Boxes filled with the theme's primitive color on rounded corners. Only
 * itemCount from the data is read, so the layout is fixed by the dp values below.
 */
package com.jalvera.common.components.ui.skeleton.verticalcarditem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import com.ixterio.theme.SColor

@Composable
internal fun VerticalCardItemListSkeleton(
    data: VerticalCardItemListSkeletonData
) {
    LazyColumn {
        // One Column per item, so the divider sits under each card. An itemCount of 0 draws
        // nothing.
        items(data.itemCount) {
            Column(
                verticalArrangement = Arrangement.Top
                , horizontalAlignment =
                Alignment.Start
            ) {
                // The placeholder here has visible set to false, so its fade highlight is not
                // drawn. The grey look comes only from the Box backgrounds inside the row. The
                // 16.dp padding surrounds the whole card.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .placeholder(
                            visible = false,
                            highlight = PlaceholderHighlight.fade()
                        )
                        , horizontalArrangement =
                        androidx.compose.foundation.layout.Arrangement.Start
                        , verticalAlignment =
                        Alignment.Top
                ) {
                    // The padding comes before the background, so the 8.dp end inset is taken from
                    // the 80.dp width. The filled block is therefore 72 by 64 dp, leaving an 8.dp
                    // gap before the text column.
                    Box(
                        Modifier
                            .width(80.dp)
                            .height(64.dp)
                            .padding(end = 8.dp)
                            .background(SColor.Primitive.color(), RoundedCornerShape(5.dp))
                    )
                    // The three bars stack to 12 + 40 + 12 = 64 dp, which matches the thumbnail's
                    // height, so both sides of the card end level.
                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top
                        , horizontalAlignment =
                        Alignment.Start
                    ) {
                        Box(
                            Modifier
                                .width(57.dp)
                                .height(12.dp)
                                .background(SColor.Primitive.color(), RoundedCornerShape(5.dp))
                        )
                        // The 14.dp vertical padding sits inside the 40.dp height, so only a 12.dp
                        // bar is filled. This leaves 14.dp gaps that space it from the bars above
                        // and below.
                        Box(
                            Modifier
                                .width(137.dp)
                                .height(40.dp)
                                .padding(vertical = 14.dp)
                                .background(SColor.Primitive.color(), RoundedCornerShape(5.dp))
                        )
                        Box(
                            Modifier
                                .width(137.dp)
                                .height(12.dp)
                                .background(SColor.Primitive.color(), RoundedCornerShape(5.dp))
                        )
                    }
                }
                // The divider follows the row inside the item's Column and spans the full width at
                // 1.dp.
                HorizontalDivider(
                    Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .align(Alignment.CenterHorizontally),
                    color = com.ixterio.theme.SColor.Primitive.color()
                )
            }
        }
    }
}
