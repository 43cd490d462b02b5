/*
 * Renders a select field as one clickable column: a label row, an optional value row, a bottom
 * border strip and an optional hint. Every color comes from data.state and the current theme.
 * getStateColor maps each state to a theme color, and getLabelColor reuses it for every state
 * except Default. The border is painted behind an empty Box through withBottomBorder and
 * drawBottomBorder. A tap anywhere on the column reaches data.onClick through onSelectClick.
 */
package com.ixterio.component.select

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixterio.component.hint.SHint
import com.ixterio.component.label.LabelSize
import com.ixterio.component.label.LabelStyle
import com.ixterio.component.label.SLabelData
import com.ixterio.component.label.label
import com.ixterio.component.select.SSelectData.SelectState
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.testTagName
import com.ixterio.extension.withTestTag
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
fun SSelect(data: SSelectData) {
    val testTag = data.label.testTagName("select")
    val isDarkTheme = isDarkTheme()
    val modifier = data.modifier.withTestTag(testTag)
    // Keyed on data, so the click lambda is rebuilt only when the new data is not equal to the
    // previous one. A stable lambda avoids handing clickable a fresh instance on each
    // recomposition.
    val onClick = remember(data) { { onSelectClick(data) } }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.clickable(onClick = onClick)
    ) {
        // With no value, the label is Large, gets spacingMedium above it and shares this row with
        // the icon. With a value, the label shrinks to Medium, loses the top padding, and the icon
        // moves down to the value row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = if (data.value != null) {
                        0.dp
                    } else {
                        Spacing.spacingMedium
                    }
                )
        ) {
            val labelData = SLabelData(
                text = data.label,
                labelStyle = LabelStyle.Default(getLabelColor(data.state, isDarkTheme)),
                labelSize = if (data.value != null) LabelSize.Medium else LabelSize.Large
            )
            label(labelData = labelData)
            // The icon is drawn here only when there is no value, and in the value row only when
            // there is one, so exactly one icon appears. Both copies rotate 180 degrees while
            // Focused.
            if (data.value == null) {
                Icon(
                    painter = painterResource(id = data.icon.iconData),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = Spacing.Primitive.space8)
                        .size(Spacing.spacingMedium)
                        .rotate(if (data.state == SelectState.Focused) 180f else 0f),
                    tint = if (data.state == SelectState.Disabled) {
                        // Only Disabled overrides the icon's own color; Error and Focused keep
                        // data.icon.iconColor.
                        getStateColor(data.state, isDarkTheme)
                    } else {
                        data.icon.iconColor
                    }
                )
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            data.value?.let {
                // Disabled and Error color the value with their state color, while Default and
                // Focused use the primary emphasis color. For example, Focused in light theme
                // gives SColor.Jalvera.Light.Emphasis.primary.
                val color =
                    if (data.state == SelectState.Disabled || data.state == SelectState.Error) {
                        getStateColor(data.state, isDarkTheme)
                    } else {
                        if (isDarkTheme) {
                            SColor.Jalvera.Dark.Emphasis.primary
                        } else {
                            SColor.Jalvera.Light.Emphasis.primary
                        }
                    }
                val valueLabelData = SLabelData(
                    text = it,
                    labelStyle = LabelStyle.Default(color)
                )
                // Set after construction because weight is only reachable inside this Row's scope.
                // weight(1f) lets the value take the remaining width, so the icon stays pinned at
                // the end.
                valueLabelData.modifier = Modifier
                    .weight(1f)
                    .padding(end = Spacing.Primitive.space4)
                label(labelData = valueLabelData)

                Icon(
                    painter = painterResource(id = data.icon.iconData),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = Spacing.Primitive.space8)
                        .size(Spacing.spacingMedium)
                        .rotate(if (data.state == SelectState.Focused) 180f else 0f),
                    tint = if (data.state == SelectState.Disabled) {
                        getStateColor(data.state, isDarkTheme)
                    } else {
                        data.icon.iconColor
                    }
                )
            }
        }
        // The Box has no content; its height comes only from the space8 top padding, and it exists
        // to carry the bottom border. Focused and Error draw a 2dp line, other states 1dp.
        // Disabled passes enabled = false, so its line is dashed.
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier
                .fillMaxWidth()
                .withBottomBorder(
                    enabled = data.state != SelectState.Disabled,
                    width = if (data.state == SelectState.Focused || data.state == SelectState.Error) {
                        2.dp
                    } else {
                        1.dp
                    },
                    color = getStateColor(data.state, isDarkTheme)
                )
                .padding(top = Spacing.Primitive.space8)
                .background(Color.Transparent, BorderRadius.Component.smallShape)
        ) {
        }
        data.hint?.let {
            // Assigns the hint's modifier, replacing any modifier the caller had set on that hint
            // object.
            it.modifier = Modifier.padding(top = Spacing.Primitive.space8)
            SHint(it)
        }
    }
}

// Draws a line along the bottom edge; dashed when not enabled.
fun Modifier.withBottomBorder(
    enabled: Boolean,
    width: Dp,
    color: Color
) = then(Modifier.drawBehind {
    drawBottomBorder(color, enabled, width, this)
})

private fun drawBottomBorder(
    color: Color,
    enabled: Boolean,
    width: Dp,
    scope: DrawScope
) = with(scope) {
    val strokeWidth = width.toPx()
    // Centers the stroke half its width above the bottom edge, so the whole line stays inside the
    // bounds. For example, a 4px stroke on a 20px-tall box gives y = 18, and the stroke covers 18
    // to 20 px below the top.
    val y = size.height - strokeWidth / 2
    val pathEffect = if (!enabled) {
        // Dash pattern of 2dp drawn then 5dp skipped, starting at phase 0.
        PathEffect.dashPathEffect(floatArrayOf(2.dp.toPx(), 5.dp.toPx()), 0f)
    } else null

    // A square cap extends each end by half the stroke width, so the line reaches slightly past 0
    // and size.width.
    drawLine(
        color = color,
        start = Offset(0f, y),
        end = Offset(size.width, y),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Square,
        pathEffect = pathEffect
    )
}

private fun onSelectClick(data: SSelectData) {
    data.onClick()
}

/**
 * Error uses one global color in both themes. Default maps to the surface color, which is also the
 * color of the resting border.
 */
fun getStateColor(state: SelectState, isDarkTheme: Boolean): Color {
    return when (state) {
        SelectState.Default -> if (isDarkTheme) {
            SColor.Jalvera.Dark.Surface.surface
        } else {
            SColor.Jalvera.Light.Surface.surface
        }
        SelectState.Focused -> if (isDarkTheme) {
            SColor.Jalvera.Dark.Primary.primary
        } else {
            SColor.Jalvera.Light.Primary.primary
        }
        SelectState.Error -> {
            SColor.Global.Error.error
        }
        SelectState.Disabled -> {
            if (isDarkTheme) {
                SColor.Jalvera.Dark.Emphasis.disabled
            } else {
                SColor.Jalvera.Light.Emphasis.disabled
            }
        }
    }
}

/**
 * Only Default differs from the state color, using the secondary emphasis color. For example,
 * Focused in dark theme resolves to SColor.Jalvera.Dark.Primary.primary, the same as its border.
 */
fun getLabelColor(state: SelectState, isDarkTheme: Boolean): Color {
    return when (state) {
        SelectState.Default -> if (isDarkTheme) {
            SColor.Jalvera.Dark.Emphasis.secondary
        } else {
            SColor.Jalvera.Light.Emphasis.secondary
        }
        else -> {
            getStateColor(state, isDarkTheme)
        }
    }
}

/**
 * The JvmName gives this extension a distinct JVM name, because SSelect(data) in the same file
 * would otherwise compile to the same static signature.
 */
@Composable
@JvmName("SSelectOfData")
fun SSelectData.SSelect() = SSelect(this)
