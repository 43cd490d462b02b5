/*
 * Draws a small bar whose caller-chosen shape and color are filled by a Surface, sized by an empty
 * inner Box. The vertical padding sits outside the painted bar.
 */
package com.jalvera.common.feature.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor

@Suppress("Deprecation")
@Composable
fun BottomSheetDragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 100.dp,
    height: Dp = 4.dp,
    top: Dp = 8.dp,
    bottom: Dp = 16.dp,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Color = SColor.Primitive.dragHandleColor
) {
    // The padding comes before the Surface's own shape and color, so top and bottom add empty
    // space around the bar rather than enlarging it. With the defaults the bar is 100 by 4 dp and
    // takes 8 + 4 + 16 = 28 dp of height.
    Surface(
        modifier.padding(top = top, bottom = bottom),
        shape = shape,
        color = color
    ) {
        // The Surface sizes itself to this content, and the Box has no children, so its size is
        // the bar's size.
        Box(
            Modifier.size(width, height)
        )
    }
}
