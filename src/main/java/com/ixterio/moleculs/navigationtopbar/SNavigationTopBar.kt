/*
 * Draws a Material 3 top app bar from an SNavigationTopBarData value. SNavigationTopBar derives
 * insets, colors and layout from that data, then hands composable slots to
 * SCustomNavigationTopBar, which only picks between the centered and the start-aligned Material
 * bar. The concrete data type decides the leading slot: a back button, a clickable logo or a
 * fixed-size spacer. Title, subtitle, icon tints and action texts share one color, data.color, and
 * fall back to a theme content color when it is null.
 */
package com.ixterio.moleculs.navigationtopbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.extension.testTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * Passes every argument unchanged to one of two Material bars. The centered parameter has no
 * default, so each caller must choose the layout explicitly.
 */
@Composable
fun SCustomNavigationTopBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null,
    centered: Boolean,
) {
    // Both branches get identical arguments, so switching centered changes only where the title
    // sits, not the colors, insets or scrolling.
    if (centered) CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    ) else TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )

}

@Composable
fun SNavigationTopBar(
    data: SNavigationTopBarData,
) {
    // Centering of both the bar and the title column follows data.visible, so the two always
    // agree.
    val centered = data.visible
    // Adds space4 on the left and on the right on top of the default app bar insets, which pushes
    // the navigation icon and the actions inward from the screen edges.
    val insets = TopAppBarDefaults.windowInsets.add(
        WindowInsets(
            left = Spacing.Primitive.space4,
            right = Spacing.Primitive.space4
        )
    )
    // Only the container color is overridden. Passing this replaces the center-aligned default
    // colors of SCustomNavigationTopBar, even when the bar is centered.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = data.colorValue,
    )

    SCustomNavigationTopBar(
        title = {
            Column(
                modifier = Modifier.fillMaxHeight(),
                horizontalAlignment = if (data.visible) Alignment.CenterHorizontally else Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(
                    Spacing.Primitive.space2,
                    alignment = Alignment.CenterVertically
                ),
            ) {
                // Title and subtitle are stacked with space2 between them and centered vertically
                // within the full bar height.
                Text(
                    text = data.title,
                    color = data.color ?: SColor.Jalvera.Light.Surface.content(),
                    style = STypography.Surface.title()
                )
                // A null subtitle leaves only the title. When a subtitle is present, it gets extra
                // bottom padding of space4.
                data.subtitle?.let {
                    Text(
                        text = it,
                        color = data.color ?: SColor.Jalvera.Light.Surface.content(),
                        modifier = Modifier.padding(bottom = Spacing.Primitive.space4),
                        style = STypography.Surface.subtitle()
                    )
                }
            }
        },
        navigationIcon = {
            when (data) {
                is SNavigationTopBarBackData -> {
                    // The when checks the concrete data type. Only back data supplies onBackClick,
                    // which is used directly as the button's click handler.
                    IconButton(
                        modifier = Modifier
                            .size(48.dp)
                            .testTag("buttonBack"),
                        onClick = data.onBackClick
                    ) {
                        Icon(
                            painterResource(id = com.ixterio.R.drawable.ic_back),
                            contentDescription = "back",
                            modifier = Modifier.size(24.dp),
                            tint = data.color ?: SColor.Jalvera.Light.Surface.content()
                        )
                    }
                }

                is SNavigationTopBarLogoData -> {
                    // Because clickable comes first in the modifier chain, the tap target spans
                    // the whole 48dp box, while the space8 padding shrinks only the drawn logo.
                    Image(
                        painterResource(id = com.ixterio.R.drawable.logo),
                        modifier = Modifier
                            .clickable(onClick = data.onLogoClick)
                            .testTag("buttonHome")
                            .size(48.dp)
                            .padding(Spacing.Primitive.space8),
                        contentDescription = ""
                    )
                }

                else -> Spacer(modifier = Modifier.size(48.dp))
            }
        },
        actions = {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.Primitive.space2),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // At most three actions are shown.
                data.items?.take(3)?.forEachIndexed { index, item ->
                    when (item) {
                        is SAction.SActionIcon -> {
                            // When data.items is null, no actions are shown. A null icon onClick
                            // still renders an enabled button, and ?.invoke makes tapping it do
                            // nothing.
                            IconButton(
                                modifier = Modifier.size(36.dp),
                                onClick = { item.icon.onClick?.invoke() }
                            ) {
                                // The index from forEachIndexed runs from 0 to 2 after take(3),
                                // giving descriptions such as action_0 for the first item.
                                Icon(
                                    painterResource(id = item.icon.iconRes),
                                    contentDescription = "action_$index",
                                    modifier = Modifier.size(24.dp),
                                    tint = data.color ?: SColor.Jalvera.Light.Surface.content()
                                )
                            }
                        }

                        is SAction.SActionText -> {
                            // Because padding comes before clickable, only the text itself
                            // responds to taps, not the surrounding space8 margin.
                            Text(
                                text = item.text,
                                modifier = Modifier
                                    .padding(Spacing.Primitive.space8)
                                    .clickable(onClick = item.onClick),
                                color = data.color ?: SColor.Jalvera.Light.Surface.content(),
                                style = STypography.Surface.action()
                            )
                        }
                    }
                }
            }
        },
        windowInsets = insets,
        colors = colors,
        scrollBehavior = null,
        centered = centered
    )
}

/**
 * Lowercase alias that renders exactly what SNavigationTopBar renders for the same data.
 */
@Composable
fun navigationTopBar(data: SNavigationTopBarData) = SNavigationTopBar(data)
