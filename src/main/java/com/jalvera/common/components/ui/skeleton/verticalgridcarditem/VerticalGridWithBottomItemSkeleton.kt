/*
 * Builds a loading placeholder for a grid card by stacking four spacers in one Box, which draws
 * later children over earlier ones. A 208dp background block sets the Box's height. A 60dp bottom
 * strip and two thin text-like bars are aligned to the bottom of that block.
 */
package com.jalvera.common.components.ui.skeleton.verticalgridcarditem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.ixterio.theme.SColor

@Composable
fun VerticalGridWithBottomItemSkeleton() {

    // TopStart only positions children without their own align, so only the 208dp background lands
    // at the top.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(208.dp)
                .padding(horizontal = 2.dp, vertical = 2.dp)
                .placeholder(
                    visible = true,
                    color = SColor.Primitive.placeholderColor,
                    shape = RoundedCornerShape(8.dp),
                    highlight = PlaceholderHighlight.shimmer()
                )
        )

        // This strip has no highlight and no colour, so it stays static with the library's default
        // colour. Only its bottom corners are rounded, so it meets the block's rounded bottom
        // edge.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(horizontal = 2.dp, vertical = 2.dp)
                .placeholder(
                    visible = true,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 8.dp
                    )
                )
                .align(Alignment.BottomCenter)
        )
        // Padding comes before height here, so the padding sits outside the 10dp bar. The bar is
        // inset 20dp per side and rises 35dp from the Box's bottom, spanning 35 to 45dp, inside
        // the 60dp strip.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 35.dp)
                .height(10.dp)
                .placeholder(
                    visible = true,
                    color = SColor.Primitive.placeholderColor,
                    shape = RoundedCornerShape(8.dp),
                    highlight = PlaceholderHighlight.shimmer()
                )
                .align(Alignment.BottomCenter)
        )

        // The larger 50dp side inset makes this bar shorter than the one above. The 20dp vertical
        // padding places it 20 to 30dp from the bottom, below that bar.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 50.dp, vertical = 20.dp)
                .height(10.dp)
                .placeholder(
                    visible = true,
                    color = SColor.Primitive.placeholderColor,
                    shape = RoundedCornerShape(8.dp),
                    highlight = PlaceholderHighlight.shimmer()
                )
                .align(Alignment.BottomCenter)
        )
    }
}
