/*
 * Draws a themed radio control. A private circle composable picks its ring width, ring colour and
 * dot colour from the selected, enabled, error and dark-theme flags. A public row wraps that
 * circle with an optional label and hint taken from an SRadioData. A tap on either calls
 * onSelected with the negation of the current selection, and only when enabled. The caller holds
 * the selection and must pass the new value back in before the dot changes.
 */
package com.ixterio.component.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixterio.component.hint.SHint
import com.ixterio.component.label.sLabel
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.applyTestTag
import com.ixterio.extension.withTestTagSuffix
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

@Composable
internal fun RadioButton(
    selected: Boolean,
    enabled: Boolean,
    error: Boolean,
    modifier: Modifier = Modifier,
    onSelected: (Boolean) -> Unit = {},
    isDark: Boolean
) {
    // A selected circle gets a thicker 2 dp ring, an unselected one 1 dp.
    val strokeWidth = if (selected) 2.dp else 1.dp
    // Error outranks selection, but only while enabled; a disabled button falls to the emphasis
    // colour whatever its error or selected flags say.
    val strokeColor = when {
        enabled && error ->
            SColor.Global.Error.error
        enabled && selected ->
            if (isDark) SColor.Jalvera.Dark.Primary.primary
            else SColor.Jalvera.Light.Primary.primary
        else ->
            if (isDark) SColor.Jalvera.Dark.Emphasis.emphasis
            else SColor.Jalvera.Light.Emphasis.emphasis
    }

    // The dot colour ignores error, so an enabled, erroring, selected button shows an error ring
    // around a primary dot.
    val innerColor = when {
        enabled -> {
            if (isDark) SColor.Jalvera.Dark.Primary.primary
            else SColor.Jalvera.Light.Primary.primary
        }
        else ->
            if (isDark) SColor.Jalvera.Dark.Emphasis.emphasis
            else SColor.Jalvera.Light.Emphasis.emphasis
    }

    // Remembered so the same source survives recomposition; with indication set to null no ripple
    // is drawn on tap.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Box(
        modifier = modifier
            .size(20.dp)
            .border(
                width = strokeWidth,
                color = strokeColor,
                shape = CircleShape
            )
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) {
                // Passes !selected, so tapping a selected button asks for false; a disabled button
                // takes the tap without calling back.
                if (enabled) {
                    onSelected(!selected)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        if (selected) {
            // The dot fills the 20 dp box less 5 dp padding on each side, leaving a 10 dp filled
            // circle.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .padding(5.dp)
                    .background(
                        color = innerColor,
                        shape = CircleShape
                    )
            )
        }
    }
}

@Composable
fun SRadioButton(data: SRadioData) {
    val isDark = isDarkTheme()
    // The test tag is the label text with a radio suffix, or plain "radio" when there is no label
    // or its text is null.
    val modifier = data.modifier.applyTestTag(
        testTag = data.label?.labelText?.withTestTagSuffix("radio") ?: "radio"
    )

    val interactionSource = remember {
        MutableInteractionSource()
    }

    Row(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) {
                // Same toggle rule as the circle, which gets the same onSelected and handles taps
                // that land on the circle itself.
                if (data.isEnabled) {
                    data.onSelected(!data.selected)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (data.shouldAlignTop()) Alignment.Top else Alignment.CenterVertically,
    ) {
        RadioButton(
            selected = data.selected,
            enabled = data.isEnabled,
            error = data.isError,
            onSelected = data.onSelected,
            isDark = isDark
        )
        // Label and hint are indented from the circle by the space8 spacing in compact mode, the
        // default, or by space16 otherwise.
        Column(
            modifier = Modifier
                .padding(start = if (data.isCompact) Spacing.Primitive.space8 else Spacing.Primitive.space16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            data.label?.let {
                sLabel(data = it)
            }
            data.hint?.let {
                // Writes into the hint data itself, so any modifier the caller set on the hint is
                // replaced by this top padding.
                it.modifier = Modifier.padding(top = 2.dp)
                SHint(data = it)
            }
        }
    }
}

/** The bare radio circle, without label or hint; it takes no click, so the caller's row selects. */
@Composable
fun SRadio(selected: Boolean, modifier: Modifier = Modifier) {
    // Always drawn as enabled and never in error, so only the selected flag changes its look.
    RadioButton(selected = selected, enabled = true, error = false, modifier = modifier, isDark = isDarkTheme())
}
