/*
 * Renders a themed button from one SButtonData, choosing among a Material3 filled, outlined, text
 * or icon button by data.type and data.style. SButton creates a MutableInteractionSource and hands
 * it to the filled, outlined and text wrappers. The Material button records presses into it, and
 * the collected pressed state flows back as the pressed flag, which picks between colors.pressed
 * and colors.default. Colors are looked up once per composition from ButtonColor.getColor. The
 * modifier is wrapped with dimension semantics and a test tag before any branch runs.
 * ContainedButton, OutlinedButtoned and TextedButton share the same shape, padding, height and
 * leading-content-trailing layout, and differ in container, border and tint handling.
 */
package com.ixterio.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixterio.core.Dimensions
import com.ixterio.core.SemanticUtils
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.testTagName
import com.ixterio.extension.withTestTag
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.STypography

/**
 * Attaches a fixed Dimensions value of width 0.dp and height 44.dp to the receiver's semantics
 * through SemanticUtils. The values do not depend on data.buttonSize, so the reported height stays
 * 44.dp even when the chosen size lays the button out at another height.
 */
private fun applyDimensions(receiver: SemanticsPropertyReceiver) {
    SemanticUtils.setDimensionsSemantics(
        receiver,
        Dimensions(
            width = 0.dp,
            height = 44.dp
        )
    )
}

/**
 * Reassigns data.modifier as a side effect, so code that reads the same SButtonData after
 * composition sees the wrapped modifier, not the one the caller set.
 */
@Composable
fun SButton(data: SButtonData) {
    // Remembered so the same source survives recomposition; creating a new one on each pass would
    // drop a press in progress and reset isPress.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading .value below subscribes SButton to recompose on press and release of any component
    // that was given this source.
    val isPress = interactionSource.collectIsPressedAsState()
    // Looked up from style, type and the dark-theme flag; its default, pressed and content colors
    // feed every branch below.
    val colors = ButtonColor.getColor(
        style = data.style,
        darkTheme = isDarkTheme(),
        type = data.type
    )

    // Reassigns data.modifier on every recomposition, wrapping the caller's original modifier
    // (remembered per data object) with one semantics block and "parent" tag; every branch below
    // reads this wrapped modifier.
    val baseModifier = remember(data) { data.modifier }
    data.modifier = baseModifier.semantics {
        applyDimensions(this)
    }.testTag("parent")

    // Each type picks a different Material component. Within BUTTON and ICON, GHOST goes to the
    // outlined wrapper and every other style goes to the filled one. LINK and ICON_LINK use
    // data.style only through the colors looked up above.
    when(data.type) {
        ButtonType.BUTTON -> {
            // Falls back to the plain "button" tag when there is no text, so several unlabeled
            // buttons share one tag.
            val testTag = data.text?.testTagName("button") ?: "button"
            when (data.style) {
                ButtonStyle.GHOST -> {
                    OutlinedButtoned(
                        modifier = data.modifier.withTestTag(testTag),
                        enabled = data.enabled,
                        pressed = isPress.value,
                        size = data.buttonSize,
                        interactionSource = interactionSource,
                        color = colors,
                        leadingIcon = data.leadingIcon,
                        trailingIcon = data.trailingIcon,
                        onClick = data.onClick
                    ) {
                        // Label color: disabled gives colors.default at alpha 0.5, otherwise
                        // pressed gives colors.pressed, otherwise colors.default. With null text
                        // only the icon slots render.
                        data.text?.let { text ->
                            Text(
                                text = text,
                                color = if (!data.enabled) colors.default.copy(alpha = 0.5f)
                                else if (isPress.value) colors.pressed else colors.default,
                                fontSize = data.buttonSize.fontSize,
                                modifier = Modifier
                                    .padding(horizontal = data.buttonSize.spacing)
                                    .semantics {
                                        SemanticUtils.setStyleSemantics(this, STypography.Surface.button)
                                    }
                                    .testTag("text"),
                                style = STypography.Surface.button
                            )
                        }
                    }
                }
                else -> {
                    // The Text below gets no color argument, so its color comes from its style or
                    // from the content color the filled Button provides, which switches to
                    // disabledContentColor when disabled; pressing changes the container instead.
                    ContainedButton(
                        modifier = data.modifier.withTestTag(testTag),
                        enabled = data.enabled,
                        pressed = isPress.value,
                        size = data.buttonSize,
                        interactionSource = interactionSource,
                        color = colors,
                        leadingIcon = data.leadingIcon,
                        trailingIcon = data.trailingIcon,
                        onClick = data.onClick
                    ) {
                        data.text?.let { text ->
                            Text(
                                text = text,
                                fontSize = data.buttonSize.fontSize,
                                modifier = Modifier
                                    .padding(horizontal = data.buttonSize.spacing)
                                    .semantics {
                                        SemanticUtils.setStyleSemantics(this, STypography.Surface.button)
                                    }
                                    .testTag("text"),
                                style = STypography.Surface.button
                            )
                        }
                    }
                }
            }
        }

        // Icon-only variant: no icons go to the wrapper's slots. The leading icon becomes the
        // whole content, trailingIcon is not drawn, and text serves only for the tag. A null
        // leadingIcon leaves an empty button.
        ButtonType.ICON -> {
            val testTag = data.text?.testTagName("button") ?: "button"
            when (data.style) {
                ButtonStyle.GHOST -> {
                    OutlinedButtoned(
                        modifier = data.modifier.withTestTag(testTag),
                        enabled = data.enabled,
                        pressed = isPress.value,
                        size = data.buttonSize,
                        interactionSource = interactionSource,
                        color = colors,
                        leadingIcon = null,
                        trailingIcon = null,
                        onClick = data.onClick
                    ) {
                        // Tint depends only on enabled; pressed is not consulted here, unlike the
                        // outlined wrapper's own icon slots. buttonSize.horizontalPadding is used
                        // as the square icon dimension.
                        data.leadingIcon?.let { icon ->
                            ButtonIcon(
                                iconRes = icon,
                                tint = if (!data.enabled) colors.default.copy(alpha = 0.5f)
                                else colors.default,
                                size = data.buttonSize.horizontalPadding
                            )
                        }
                    }
                }
                else -> {
                    ContainedButton(
                        modifier = data.modifier.withTestTag(testTag),
                        enabled = data.enabled,
                        pressed = isPress.value,
                        size = data.buttonSize,
                        interactionSource = interactionSource,
                        color = colors,
                        leadingIcon = null,
                        trailingIcon = null,
                        onClick = data.onClick
                    ) {
                        // Tint is colors.content in every state, set explicitly so it overrides
                        // the content color the filled Button would otherwise supply.
                        data.leadingIcon?.let { icon ->
                            ButtonIcon(
                                iconRes = icon,
                                tint = colors.content,
                                size = data.buttonSize.horizontalPadding
                            )
                        }
                    }
                }
            }
        }

        // Text-style button with no container or border; the same pressed and interaction wiring
        // as the other wrappers applies.
        ButtonType.LINK -> {
            val testTag = data.text?.testTagName("button") ?: "button"
            TextedButton(
                modifier = data.modifier.withTestTag(testTag),
                enabled = data.enabled,
                pressed = isPress.value,
                size = data.buttonSize,
                interactionSource = interactionSource,
                colorPalette = colors,
                leadingIcon = data.leadingIcon,
                trailingIcon = data.trailingIcon,
                onClick = data.onClick
            ) {
                // Uses the same disabled/pressed/default rule that TextedButton applies to its
                // icons, so the label and icons change color together.
                data.text?.let { text ->
                    Text(
                        text = text,
                        color = if (!data.enabled) colors.default.copy(alpha = 0.5f)
                        else if (isPress.value) colors.pressed else colors.default,
                        fontSize = data.buttonSize.fontSize,
                        modifier = Modifier
                            .padding(horizontal = data.buttonSize.spacing)
                            .semantics {
                                SemanticUtils.setStyleSemantics(this, STypography.Surface.button)
                            }
                            .testTag("text"),
                        style = STypography.Surface.button
                    )
                }
            }
        }

        // Nothing is composed when leadingIcon is null. IconButton gets neither the shared
        // interactionSource nor the size-based height, so isPress never turns true from this
        // button. Apart from the caller's modifier, its size comes from IconButton itself, and
        // buttonSize sets only the icon dimension.
        ButtonType.ICON_LINK -> {
            data.leadingIcon?.let { icon ->
                val testTag = data.text?.testTagName("iconButton") ?: "iconButton"
                // The null-safe invoke lets data.onClick be null while IconButton takes a non-null
                // lambda; with a null handler taps do nothing, yet the button still renders as
                // enabled.
                IconButton(
                    onClick = { data.onClick?.invoke() },
                    modifier = data.modifier.withTestTag(testTag),
                    enabled = data.enabled
                ) {
                    ButtonIcon(
                        iconRes = icon,
                        tint = if (!data.enabled) colors.default.copy(alpha = 0.5f) else colors.default,
                        size = data.buttonSize.horizontalPadding
                    )
                }
            }
        }
    }
}

/**
 * Draws a drawable resource as a square icon of the given size with an explicit tint.
 */
@Composable
private fun ButtonIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    size: Dp
) {
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = "",
        modifier = Modifier.size(size),
        tint = tint
    )
}

/**
 * Filled button that computes its pressed color itself: containerColor switches to color.pressed
 * when pressed is true, so the caller must pass the state collected from the same
 * interactionSource. Disabled container and content use color.default and color.content at alpha
 * 0.5.
 */
@Composable
private fun ContainedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    pressed: Boolean,
    size: ButtonSize = ButtonSize.MEDIUM,
    interactionSource: MutableInteractionSource,
    color: ButtonColor,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val shape = BorderRadius.Component.smallShape
    // Only horizontal padding is set, so vertical padding is zero and the fixed height alone
    // decides the vertical room.
    val contentPadding = PaddingValues(horizontal = size.spacing)

    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = if (pressed) color.pressed else color.default,
        contentColor = color.content,
        disabledContainerColor = color.default.copy(alpha = 0.5f),
        disabledContentColor = color.content.copy(alpha = 0.5f)
    )

    // height fixes the button at size.height, and minWidth equal to that height gives an outer
    // minimum width matching the height, e.g. 40.dp wide for a 40.dp size. Because these come
    // after the caller's modifier, any size the caller fixed earlier in the chain bounds them.
    val finalModifier = modifier
        .height(size.height)
        .defaultMinSize(minHeight = size.height, minWidth = size.height)

    Button(
        onClick = { onClick?.invoke() },
        modifier = finalModifier,
        enabled = enabled,
        shape = shape,
        colors = buttonColors,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // Leading icon, content and trailing icon are laid out in that order in Button's row.
        // Icons use color.content dimmed to alpha 0.5 when disabled, matching
        // disabledContentColor.
        leadingIcon?.let { icon ->
            ButtonIcon(
                iconRes = icon,
                tint = if (!enabled) color.content.copy(alpha = 0.5f) else color.content,
                size = size.horizontalPadding
            )
        }
        content()
        trailingIcon?.let { icon ->
            ButtonIcon(
                iconRes = icon,
                tint = if (!enabled) color.content.copy(alpha = 0.5f) else color.content,
                size = size.horizontalPadding
            )
        }
    }
}

/**
 * Outlined button whose 1.dp border is drawn in color.default in every state. No colors argument
 * is passed, so container and content colors are OutlinedButton defaults, and the label color must
 * come from the caller, as SButton supplies.
 */
@Composable
private fun OutlinedButtoned(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    pressed: Boolean,
    size: ButtonSize = ButtonSize.MEDIUM,
    interactionSource: MutableInteractionSource,
    color: ButtonColor,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val shape = BorderRadius.Component.smallShape
    val contentPadding = PaddingValues(horizontal = size.spacing)
    val border = BorderStroke(width = 1.dp, color = color.default)

    val finalModifier = modifier
        .height(size.height)
        .defaultMinSize(minHeight = size.height, minWidth = size.height)

    OutlinedButton(
        onClick = { onClick?.invoke() },
        modifier = finalModifier,
        enabled = enabled,
        shape = shape,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // enabled is checked before pressed, so a disabled button never shows colors.pressed even
        // if a press is recorded.
        leadingIcon?.let { icon ->
            ButtonIcon(
                iconRes = icon,
                tint = when {
                    !enabled -> color.default.copy(alpha = 0.5f)
                    pressed -> color.pressed
                    else -> color.default
                },
                size = size.horizontalPadding
            )
        }
        content()
        trailingIcon?.let { icon ->
            ButtonIcon(
                iconRes = icon,
                tint = when {
                    !enabled -> color.default.copy(alpha = 0.5f)
                    pressed -> color.pressed
                    else -> color.default
                },
                size = size.horizontalPadding
            )
        }
    }
}

/**
 * Public text-only button with the same height, shape and padding as the other wrappers. It passes
 * no colors to TextButton, so colorPalette reaches only the icons here, and the label must be
 * colored by the caller.
 */
@Composable
fun TextedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    pressed: Boolean,
    size: ButtonSize = ButtonSize.MEDIUM,
    interactionSource: MutableInteractionSource,
    colorPalette: ButtonColor,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val finalModifier = modifier
        .height(size.height)
        .defaultMinSize(minHeight = size.height, minWidth = size.height)

    val shape = BorderRadius.Component.smallShape
    val contentPadding = PaddingValues(horizontal = size.spacing)

    TextButton(
        onClick = { onClick?.invoke() },
        modifier = finalModifier,
        enabled = enabled,
        shape = shape,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // Same enabled-then-pressed tint precedence as the outlined icons.
        leadingIcon?.let { icon ->
            ButtonIcon(
                iconRes = icon,
                tint = if (!enabled) colorPalette.default.copy(alpha = 0.5f)
                else if (pressed) colorPalette.pressed else colorPalette.default,
                size = size.horizontalPadding
            )
        }
        content()
        trailingIcon?.let { icon ->
            ButtonIcon(
                iconRes = icon,
                tint = if (!enabled) colorPalette.default.copy(alpha = 0.5f)
                else if (pressed) colorPalette.pressed else colorPalette.default,
                size = size.horizontalPadding
            )
        }
    }
}

/**
 * Lowercase alias that delegates straight to SButton with the same data.
 */
@Composable
fun sButton(data: SButtonData) = SButton(data)
