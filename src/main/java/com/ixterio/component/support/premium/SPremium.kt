/*
 * Renders a premium badge showing the title string from an SPremiumComponentData. The text sits on
 * a grey diagonal gradient with a thin grey border and is padded. It is styled as a grey label
 * with a white shadow two pixels below.
 */
package com.ixterio.component.support.premium

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

@Composable
fun SPremium(data: SPremiumComponentData) {
    Text(
        text = stringResource(data.titleResId),
        modifier = data.modifier
            .drawBehind {
                // The size is captured here so that the finally block can put it back after the
                // transformed draw.
                val size1 = size
                // The save is paired with the restore in finally, so the transform cannot leak
                // into later drawing even if drawRect throws.
                drawContext.canvas.save()
                try {
                    drawContext.transform.rotate(0f, center)
                    // Compose resolves infinite offsets to the draw size, so the gradient runs
                    // from bottom-left (0, height) to top-right (width, 0).
                    drawRect(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFD0D0D0),
                                Color(0xFFD0D0D0),
                                Color(0xFFF8F8F3),
                                Color(0xFFD0D0D0),
                                Color(0xFFD0D0D0)
                            ),
                            start = Offset(0f, Float.POSITIVE_INFINITY),
                            end = Offset(Float.POSITIVE_INFINITY, 0f)
                        )
                    )
                } finally {
                    drawContext.canvas.restore()
                    drawContext.size = size1
                }
            }
            .border(1.dp, Color(0xFFD0D1D5))
            .padding(
                horizontal = Spacing.Primitive.space12,
                vertical = Spacing.Primitive.space4
            ),
        style = STypography.Surface.label.copy(
            color = Color(0xFF646874),
            shadow = Shadow(
                SColor.Global.white,
                Offset(0f, 2f),
                0f
            )
        )
    )
}
