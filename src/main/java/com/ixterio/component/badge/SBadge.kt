/*
 * Renders one badge by dispatching on the runtime type of its data value to a private composable
 * for that variant. Six of the seven variants share one layout: a Box clipped to a shape from
 * badgeShape, sized from the SBadgeSize extension properties, holding a Row with an optional
 * leading slot, the text and an optional trailing slot. They differ in fill, border and content
 * colors, each chosen per theme from isDarkTheme(). NewBadge instead draws a tag-shaped background
 * on a Canvas behind a fixed label and ignores size and radius.
 */
package com.ixterio.component.badge

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixterio.core.isDarkTheme
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

// RIGHT squares the start corners, LEFT squares the end corners; any other value rounds all four.
private fun badgeShape(
    badgeRadius: SBadgeRadius,
    dimension: Dp,
): Shape {
    // The corner radius is half the badge height, so the rounded ends are full semicircles; with a
    // dimension of 24.dp each radius is 12.dp, and a badge at its minimum width of 24.dp becomes a
    // circle.
    val halfDimension = dimension / 2f
    // RoundedCornerShape resolves start and end against the layout direction, so in right-to-left
    // layouts the squared side mirrors.
    return RoundedCornerShape(
        topStart = if (badgeRadius == SBadgeRadius.RIGHT) 0.dp else halfDimension,
        topEnd = if (badgeRadius == SBadgeRadius.LEFT) 0.dp else halfDimension,
        bottomEnd = if (badgeRadius == SBadgeRadius.LEFT) 0.dp else halfDimension,
        bottomStart = if (badgeRadius == SBadgeRadius.RIGHT) 0.dp else halfDimension,
    )
}

@Composable
fun SBadge(data: SBadgeComponentData) {
    // Each concrete data type selects its own private composable; all of them forward the whole
    // data value unchanged.
    when (data) {
        is SBadgeClearData -> ClearBadge(data)
        is SBadgeCustomData -> CustomBadge(data)
        is SBadgeDefaultData -> DefaultBadge(data)
        is SBadgeGhostData -> GhostBadge(data)
        is SBadgeNewData -> NewBadge(data)
        is SBadgePrimaryData -> PrimaryBadge(data)
        is SBadgeSecondaryData -> SecondaryBadge(data)
    }
}

/**
 * Used as the horizontal padding of the whole badge box, not only around the text; SMALL and
 * MEDIUM share one value and only LARGE differs.
 */
private val SBadgeSize.textPadding: Dp
    get() = when (this) {
        SBadgeSize.SMALL -> Spacing.Primitive.space4
        SBadgeSize.LARGE -> Spacing.Primitive.space8
        SBadgeSize.MEDIUM -> Spacing.Primitive.space4
    }

/**
 * Also reused as the gap between a leading or trailing slot and the text, so slot spacing grows
 * with size in the same way.
 */
private val SBadgeSize.verticalPadding: Dp
    get() = when (this) {
        SBadgeSize.SMALL -> Spacing.Primitive.space2
        SBadgeSize.LARGE -> Spacing.Primitive.space4
        SBadgeSize.MEDIUM -> Spacing.Primitive.space2
    }

/**
 * Maps each size to a body style from STypography.Surface.
 */
private val SBadgeSize.textStyle: TextStyle
    get() = when (this) {
        SBadgeSize.SMALL -> STypography.Surface.bodySmall()
        SBadgeSize.LARGE -> STypography.Surface.bodyLarge()
        SBadgeSize.MEDIUM -> STypography.Surface.bodyMedium()
    }

/**
 * Serves as the content color of the Clear and Ghost badges, the Ghost border, and the fill of the
 * Primary badge.
 */
private fun primaryContentColor(isDarkTheme: Boolean): Color {
    return if (isDarkTheme) SColor.Jalvera.Dark.Primary.base
    else SColor.Jalvera.Light.Primary.base
}

/**
 * Content color on the Primary badge, and the default text and slot color of the Custom badge.
 */
private fun surfaceBackgroundColor(isDarkTheme: Boolean): Color {
    return if (isDarkTheme) SColor.Jalvera.Dark.Surface.base
    else SColor.Jalvera.Light.Surface.base
}

/**
 * Used only as the content color of DefaultBadge.
 */
private fun emphasisBackgroundColor(isDarkTheme: Boolean): Color {
    return if (isDarkTheme) SColor.Jalvera.Dark.Emphasis.base
    else SColor.Jalvera.Light.Emphasis.base
}

/**
 * Has no fill and no border, so only the text and slots show, tinted with the content color.
 */
@Composable
private fun ClearBadge(data: SBadgeClearData) {
    val isDarkTheme = isDarkTheme()
    val size = data.size
    // A null textColor falls back to the theme primary color, and this one color also tints both
    // slots.
    val contentColor = data.textColor ?: primaryContentColor(isDarkTheme)

    // The caller's modifier goes first, so its size or padding applies outside the clip; padding
    // comes after height, so the content area is the dimension minus twice the vertical padding.
    Box(
        modifier = Modifier
            .then(data.modifier)
            .clip(badgeShape(data.radius, size.dimension))
            .height(size.dimension)
            .defaultMinSize(minWidth = size.dimension)
            .padding(
                horizontal = size.textPadding,
                vertical = size.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        // Top alignment means a slot shorter than the text sits at the top of the row rather than
        // centered.
        Row(verticalAlignment = Alignment.Top) {
            data.leading?.let {
                // The transparent Surface paints nothing but provides contentColor to the slot, so
                // icons inside inherit it; IntrinsicSize.Max with aspectRatio(1f) makes the slot a
                // square whose side follows its content's intrinsic height.
                Surface(
                    modifier = Modifier
                        .padding(end = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }

            Text(
                text = data.text,
                color = contentColor,
                style = size.textStyle
            )

            // Mirrors the leading slot, with the gap on the start side instead of the end.
            data.trailing?.let {
                Surface(
                    modifier = Modifier
                        .padding(start = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }
        }
    }
}

/**
 * Unlike the fixed variants, the caller may set background and text colors, omit the text and drop
 * the inner padding.
 */
@Composable
private fun CustomBadge(data: SBadgeCustomData) {
    val isDarkTheme = isDarkTheme()
    val size = data.size

    // heightIn(max) plus wrapContentHeight lets this badge be shorter than the dimension but never
    // taller, while the other variants use a fixed height.
    Box(
        modifier = Modifier
            .then(data.modifier)
            .clip(badgeShape(data.radius, size.dimension))
            .heightIn(max = size.dimension)
            .wrapContentHeight()
            .defaultMinSize(minWidth = size.dimension)
            .background(
                color = data.backgroundColor ?: if (isDarkTheme) SColor.Primitive.dark else SColor.Primitive.light,
                shape = badgeShape(data.radius, size.dimension)
            )
            .padding(
                horizontal = if (!data.trimPadding) size.textPadding else 0.dp,
                vertical = if (!data.trimPadding) size.verticalPadding else 0.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Slots here always use the surface color; textColor recolors only the text, not the
            // slots.
            data.leading?.let {
                Surface(
                    modifier = Modifier
                        .padding(end = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = surfaceBackgroundColor(isDarkTheme),
                    content = it
                )
            }

            // With a null text the badge holds only its slots, or nothing, and keeps at least the
            // minimum width.
            data.text?.let {
                Text(
                    text = it,
                    color = data.textColor ?: surfaceBackgroundColor(isDarkTheme),
                    style = size.textStyle
                )
            }

            data.trailing?.let {
                Surface(
                    modifier = Modifier
                        .padding(start = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = surfaceBackgroundColor(isDarkTheme),
                    content = it
                )
            }
        }
    }
}

/**
 * Draws a surfaceAlt fill with the emphasis color for text and slots.
 */
@Composable
private fun DefaultBadge(data: SBadgeDefaultData) {
    val isDarkTheme = isDarkTheme()
    val size = data.size
    val contentColor = emphasisBackgroundColor(isDarkTheme)

    Box(
        modifier = Modifier
            .then(data.modifier)
            .clip(badgeShape(data.radius, size.dimension))
            .height(size.dimension)
            .defaultMinSize(minWidth = size.dimension)
            .background(
                color = if (isDarkTheme) SColor.Jalvera.Dark.Surface.surfaceAlt
                else SColor.Jalvera.Light.Surface.surfaceAlt
            )
            .padding(
                horizontal = size.textPadding,
                vertical = size.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.Top) {
            data.leading?.let {
                Surface(
                    modifier = Modifier
                        .padding(end = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }

            Text(
                text = data.text,
                color = contentColor,
                style = size.textStyle
            )

            data.trailing?.let {
                Surface(
                    modifier = Modifier
                        .padding(start = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }
        }
    }
}

/**
 * Has no fill: a 1.dp border in the same primary color as the content, drawn with the clip shape
 * so the stroke follows the rounded corners.
 */
@Composable
private fun GhostBadge(data: SBadgeGhostData) {
    val isDarkTheme = isDarkTheme()
    val size = data.size
    val contentColor = primaryContentColor(isDarkTheme)

    Box(
        modifier = Modifier
            .then(data.modifier)
            .clip(badgeShape(data.radius, size.dimension))
            .height(size.dimension)
            .defaultMinSize(minWidth = size.dimension)
            .border(
                width = 1.dp,
                color = contentColor,
                shape = badgeShape(data.radius, size.dimension)
            )
            .padding(
                horizontal = size.textPadding,
                vertical = size.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.Top) {
            data.leading?.let {
                Surface(
                    modifier = Modifier
                        .padding(end = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }

            Text(
                text = data.text,
                color = contentColor,
                style = size.textStyle
            )

            data.trailing?.let {
                Surface(
                    modifier = Modifier
                        .padding(start = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }
        }
    }
}

/**
 * The intrinsic min width and height make the Box as large as the Text needs, so the Canvas, which
 * has no content of its own to measure, fills exactly the label's area.
 */
@Composable
private fun NewBadge(data: SBadgeNewData) {
    val isDarkTheme = isDarkTheme()
    Box(
        modifier = Modifier
            .then(data.modifier)
            .width(IntrinsicSize.Min)
            .height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center
    ) {
        // Declared before the Text, so the drawn background sits behind the label.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .height(16.dp),
            onDraw = { drawNewBadgeCorner(isDarkTheme, this) }
        )
        // The wider start padding keeps the label clear of the pointed start of the drawn shape;
        // the label text and its colors are fixed and ignore any data fields except the modifier.
        Text(
            modifier = Modifier
                .padding(start = Spacing.Primitive.space8, end = Spacing.Primitive.space2),
            text = "Yeni",
            color = if (isDarkTheme) SColor.Primitive.dark else SColor.Global.white,
            style = STypography.Surface.labelSmall()
        )
    }
}

// Tag-shaped background: a point at the middle of the start edge, square on the end side.
private fun drawNewBadgeCorner(isDarkTheme: Boolean, drawScope: DrawScope) {
    // The 16f offsets are raw pixels, not dp, so the point keeps the same pixel width on every
    // screen density; on a 60 by 20 pixel canvas the path runs (0,10), (16,0), (60,0), (60,20),
    // (16,20) and closes back to (0,10).
    val path = Path().apply {
        // Canvas coordinates do not mirror with layout direction, so the point stays on the left
        // edge in both directions.
        moveTo(0f, drawScope.size.height / 2)
        lineTo(16f, 0f)
        lineTo(drawScope.size.width, 0f)
        lineTo(drawScope.size.width, drawScope.size.height)
        lineTo(16f, drawScope.size.height)
        close()
    }
    // Draws through the underlying canvas with an explicit Paint so the corner path effect can
    // round every joint of the polygon.
    drawScope.drawContext.canvas.drawPath(
        path = path,
        Paint().apply {
            // Dark theme fills with accentLight and light theme with accentDark, and a 4-pixel
            // corner radius softens the tip and the corners.
            color =
                if (isDarkTheme) SColor.Primitive.accentLight else SColor.Primitive.accentDark
            pathEffect = PathEffect.cornerPathEffect(4f)
        }
    )
}

/**
 * Fills with the theme primary color and draws text and slots in the surface color, the reverse of
 * ClearBadge's primary content.
 */
@Composable
private fun PrimaryBadge(data: SBadgePrimaryData) {
    val isDarkTheme = isDarkTheme()
    val size = data.size
    val contentColor = surfaceBackgroundColor(isDarkTheme)

    Box(
        modifier = Modifier
            .then(data.modifier)
            .clip(badgeShape(data.radius, size.dimension))
            .height(size.dimension)
            .defaultMinSize(minWidth = size.dimension)
            .background(color = primaryContentColor(isDarkTheme))
            .padding(
                horizontal = size.textPadding,
                vertical = size.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.Top) {
            data.leading?.let {
                Surface(
                    modifier = Modifier
                        .padding(end = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }

            Text(
                text = data.text,
                color = contentColor,
                style = size.textStyle
            )

            data.trailing?.let {
                Surface(
                    modifier = Modifier
                        .padding(start = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }
        }
    }
}

/**
 * Fills with the subtle primary shade; the content color is onBase in dark theme but base in light
 * theme, so the two themes do not take the same token.
 */
@Composable
private fun SecondaryBadge(data: SBadgeSecondaryData) {
    val isDarkTheme = isDarkTheme()
    val size = data.size
    val contentColor = if (isDarkTheme) SColor.Jalvera.Dark.Primary.onBase
    else SColor.Jalvera.Light.Primary.base

    Box(
        modifier = Modifier
            .then(data.modifier)
            .clip(badgeShape(data.radius, size.dimension))
            .height(size.dimension)
            .defaultMinSize(minWidth = size.dimension)
            .background(
                color = if (isDarkTheme) SColor.Jalvera.Dark.Primary.subtle
                else SColor.Jalvera.Light.Primary.subtle
            )
            .padding(
                horizontal = size.textPadding,
                vertical = size.verticalPadding
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.Top) {
            data.leading?.let {
                Surface(
                    modifier = Modifier
                        .padding(end = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }

            Text(
                text = data.text,
                color = contentColor,
                style = size.textStyle
            )

            data.trailing?.let {
                Surface(
                    modifier = Modifier
                        .padding(start = size.verticalPadding)
                        .height(IntrinsicSize.Max)
                        .aspectRatio(1f),
                    color = Color.Transparent,
                    contentColor = contentColor,
                    content = it
                )
            }
        }
    }
}
