/*
 * Renders an inline message component in Compose. SInlineMessage checks the data's runtime type
 * and picks either a bordered, rounded inline variant or a full-width sticky card variant. Both
 * variants hand off to a shared row layout. That row shows an optional tinted icon, a title with
 * an optional description, and an optional close icon that calls onDismiss. When the message type
 * gives no color, colors fall back to theme values chosen by isDark(). The sticky path assigns
 * data.modifier before the shared layout reads it, so that data object is changed on every
 * recomposition.
 */
package com.ixterio.component.inline

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ixterio.R
import com.ixterio.core.isDark
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.Depth
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * Runs from the close icon's click handler; the safe call makes it do nothing if onDismiss is
 * null.
 */
private fun invokeAction(data: SInlineComponentData) {
    data.onDismiss?.invoke()
}

@Composable
fun SInlineMessage(data: SInlineComponentData) {
    // Any other subtype of SInlineComponentData renders nothing.
    when (data) {
        is SInlineData -> SInline(data)
        is SStickyData -> SStick(data)
        else -> {}
    }
}

@Composable
private fun SStick(d: SStickyData) {

    // RectangleShape and fillMaxWidth make the card span its container edge to edge, unlike the
    // rounded inline variant.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .then(Depth.Surface.shadow(0.dp)),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = if (isDark()) SColor.Jalvera.Dark.Surface.background else SColor.Jalvera.Light.Surface.background
        )
    ) {
        // The assignment inside also runs before SInlineContent reads data.modifier, so the Row
        // uses it; any modifier the caller had set is replaced.
        SInlineContent(
            data = d.also {
                // The sticky variant draws its own background and padding through the data's modifier.
                d.modifier = Modifier
                    .background(
                        if (isDark()) SColor.Global.darkSurface else SColor.Global.lightSurface
                    )
                    .padding(Spacing.Primitive.space8)
            }
        )
    }
}

@Composable
private fun SInline(data: SInlineData) {
    val dark = isDark()
    val shape = BorderRadius.Component.smallShape
    // The border takes the type's color when a type and its color are both present, otherwise the
    // emphasis border color for the current mode.
    val c = data.type?.data?.color ?: if (dark) SColor.Jalvera.Dark.Emphasis.border else SColor.Jalvera.Light.Emphasis.border
    // The clip comes before the border and padding, so both are drawn within the small rounded
    // shape; the padding comes after the border, so it insets the content rather than the stroke.
    Box(
        modifier = Modifier
            .clip(BorderRadius.Component.smallShape)
            .border(width = 1.dp, color = c, shape = shape)
            .padding(Spacing.Primitive.space8),
        contentAlignment = Alignment.TopStart,
        content = { SInlineContent(data) }
    )
}

@Composable
private fun SInlineContent(data : SInlineComponentData) {
    val dark = isDark()
    // IntrinsicSize.Min gives the row a fixed height from its children, which lets the Column's
    // fillMaxHeight take that height.
    Row(
        modifier = data.modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon appears only when a type and its icon resource are both present; its tint falls
        // back to the secondary emphasis color.
        data.type?.let { type ->
            type.data.iconRes?.let { iconRes ->
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(Spacing.Primitive.space4)
                        .size(20.dp),
                    colorFilter = ColorFilter.tint(type.data.color ?: if (dark) SColor.Jalvera.Dark.Emphasis.secondary else SColor.Jalvera.Light.Emphasis.secondary)
                )
            }
        }

        // weight(1f) gives the text the width left over after the icons, which keeps the close
        // icon at the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = Spacing.Primitive.space8, vertical = Spacing.Primitive.space4),
            verticalArrangement = Arrangement.spacedBy(
                Spacing.Primitive.space8,
                if(data.description!=null) Alignment.Top else Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // A null title renders as an empty Text.
            Text(
                text = data.title ?: "",
                modifier = Modifier,
                color = data.type?.data?.color ?: if (dark) SColor.Jalvera.Dark.Emphasis.primary else SColor.Jalvera.Light.Emphasis.primary,
                style = STypography.Surface.title
            )
            data.description?.let { desc ->
                Text(
                    text = desc,
                    color = if (dark) SColor.Jalvera.Dark.Emphasis.secondary else SColor.Jalvera.Light.Emphasis.secondary,
                    style = STypography.Surface.body,
                )
            }
        }

        // The close icon is shown only when onDismiss is set.
        data.onDismiss?.let {
            Image(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.clickable { invokeAction(data) },
                colorFilter = ColorFilter.tint(if (dark) SColor.Jalvera.Dark.Emphasis.secondary else SColor.Jalvera.Light.Emphasis.secondary)
            )
        }
    }
}
