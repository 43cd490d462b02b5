package com.ixterio.extension

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a customizable shadow behind the Composable that this modifier is attached to.
 *
 * This implementation directly uses [android.graphics.Paint.setShadowLayer].
 *
 * @param color The color of the shadow.
 * @param cornerRadius The radius of the corners of the rectangle for the shadow itself.
 * @param blurRadius The radius of the blur effect applied to the shadow.
 * @param offsetY The vertical offset of the shadow.
 * @param offsetX The horizontal offset of the shadow.
 *
 * @return A [Modifier] with a shadow drawn behind its content.
 */
fun Modifier.advancedShadow(
    color: Color,
    cornerRadius: Dp,
    blurRadius: Dp,
    offsetY: Dp,
    offsetX: Dp
) = this.drawBehind {
    // Argument order differs from this function's own signature: here offsetX comes before
    // offsetY.
    drawAdvancedShadow(color, blurRadius, offsetX, offsetY, cornerRadius, this)
}

/**
 * Draws the shadow using [android.graphics.Paint.setShadowLayer].
 *
 */
fun drawAdvancedShadow(
    color: Color,
    blurRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    cornerRadius: Dp,
    drawScope: DrawScope
) {
    // The fill is transparent and only the shadow uses the color, so the rectangle itself does
    // not show wherever the content above it is transparent.
    val paintColor = color.copy(alpha = 0f).toArgb()
    val shadowColor = color.toArgb()

    drawScope.drawIntoCanvas { canvas ->
        val paint = Paint()
        // setShadowLayer exists only on the framework paint, so the Compose Paint is unwrapped,
        // and both share one set of settings.
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = paintColor

        // DrawScope is the receiver here so that Dp.toPx() uses its density.
        with(drawScope) {
            frameworkPaint.setShadowLayer(
                blurRadius.toPx(),
                offsetX.toPx(),
                offsetY.toPx(),
                shadowColor
            )

            // The rectangle covers the whole layout bounds, and the shadow spreads beyond them by
            // the blur and offset.
            canvas.drawRoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = size.height,
                radiusX = cornerRadius.toPx(),
                radiusY = cornerRadius.toPx(),
                paint = paint
            )
        }
    }
}

/**
 * Draws a shadow of the given colour behind the content, grown on every side by [spreadRadius],
 * blurred by [blurRadius] and moved by the offsets.
 */
fun Modifier.shadow(
    color: Color,
    offsetY: Dp,
    blurRadius: Dp,
    spreadRadius: Dp,
    offsetX: Dp
) = this.drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = color.toArgb()
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            color.toArgb()
        )
        val spread = spreadRadius.toPx()
        canvas.drawRect(
            left = -spread,
            top = -spread,
            right = size.width + spread,
            bottom = size.height + spread,
            paint = paint
        )
    }
}
