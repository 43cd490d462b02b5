/*
 * Draws a checkbox as a 20dp rounded box, picking its border, fill and icon from the checked,
 * enabled, error, indeterminate and dark-theme flags, and wraps it with an optional label and hint
 * in SCheckBox. SCheckBox reads an SCheckBoxData and passes its flags and callback to CheckBox.
 * Both the row and the inner box are clickable without a ripple, and both report the negated
 * checked value only while enabled. The caller owns the state, so the box changes only after the
 * caller feeds the new value back through the data.
 */
package com.ixterio.component.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.R
import com.ixterio.component.hint.SHint
import com.ixterio.component.label.sLabel
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.toTestTag
import com.ixterio.extension.withTestTag
import com.ixterio.theme.BorderRadius
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

/**
 * Stateless box; a click asks for !checked through onCheckedChange and is ignored when enabled is
 * false, so the caller must store the result and recompose.
 */
@Composable
internal fun CheckBox(
    checked: Boolean,
    enabled: Boolean,
    error: Boolean,
    indeterminate: Boolean,
    isDark: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // Remembered so the same interaction source lasts across recompositions; with indication =
    // null no ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .clickable(interactionSource = interactionSource,
                indication = null,
                onClick = {
                    if (enabled)
                        onCheckedChange(!checked)
                }),
        contentAlignment = Alignment.Center
    ) {

        // The when order sets priority: checked beats error, and error beats theme. For example,
        // enabled, checked and error gives the primary border, not the error one.
        val borderColor = if (enabled) {
            when {
                checked -> SColor.Global.primary
                error -> SColor.Primitive.error
                isDark -> SColor.Jalvera.Dark.Emphasis.border
                else -> SColor.Jalvera.Light.Emphasis.border
            }
        } else {
            // When disabled, only dark theme switches to the disabledBorder color; light theme
            // keeps the enabled border.
            when {
                checked -> SColor.Global.primary
                error -> SColor.Primitive.error
                isDark -> SColor.Jalvera.Dark.Emphasis.disabledBorder
                else -> SColor.Jalvera.Light.Emphasis.border
            }
        }

        // Unchecked boxes stay transparent whatever the theme or enabled state. Checked boxes use
        // the Primary background when enabled and the Emphasis background when disabled.
        val backgroundColor = if (enabled) {
            when {
                checked -> {
                    if (isDark) SColor.Jalvera.Dark.Primary.background else SColor.Jalvera.Light.Primary.background
                }
                else -> {
                    Color.Transparent
                }
            }
        } else {
            when {
                checked -> {
                    if (isDark) SColor.Jalvera.Dark.Emphasis.background else SColor.Jalvera.Light.Emphasis.background
                }
                else -> {
                    Color.Transparent
                }
            }
        }

        // The fill uses the same small shape as the border, so the fill does not spill past the
        // rounded border.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(BorderRadius.Component.smallShape)
                .border(
                    width = 1.dp,
                    color = borderColor,
                    shape = BorderRadius.Component.smallShape
                )
                .background(backgroundColor, shape = BorderRadius.Component.smallShape)
                .clip(BorderRadius.Component.smallShape),
            contentAlignment = Alignment.TopStart
        ) {

            // The icon is drawn only when checked, so indeterminate has no visible effect on its
            // own; it only chooses which of the two drawables to show.
            if (checked) {
                Icon(
                    painter = painterResource(
                        id = if (indeterminate) {
                            R.drawable.j2
                        } else {
                            R.drawable.k0
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(6.dp),
                    tint = if (isDark) {
                        SColor.Global.white
                    } else {
                        SColor.Global.white
                    },
                )
            }
        }
    }
}

/**
 * Its test tag comes from the label text through toTestTag("checkBox"), or is plain "checkBox"
 * when there is no label or label text.
 */
@Composable
fun SCheckBox(data: SCheckBoxData) {
    val modifier = data
        .modifier
        .withTestTag(data.label?.labelText?.toTestTag("checkBox") ?: "checkBox")

    val interactionSource = remember { MutableInteractionSource() }

    val label = data.label

    // When a label or hint is present, the box lines up with the top of the text column; otherwise
    // it is centered vertically.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                onClick = {
                    if (data.isEnabled)
                        data.onCheckedChange(!data.isChecked)
                },
                indication = null,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = if (data.hasLabelOrHint) Alignment.Top else Alignment.CenterVertically,
    ) {
        // This gets the same callback and checked value as the row, so a click handled by either
        // one asks for the same new value.
        CheckBox(
            checked = data.isChecked,
            enabled = data.isEnabled,
            error = data.isError,
            indeterminate = data.isIndeterminate,
            isDark = isDarkTheme(),
            onCheckedChange = data.onCheckedChange,
        )

        // Start padding depends only on the label: 0dp with no label, space8 when compact, else
        // space16. A hint with no label therefore sits right against the box.
        Column(
            modifier = Modifier.padding(
                start = if (label == null) 0.dp else if (data.isCompact) Spacing.Primitive.space8 else Spacing.Primitive.space16,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            label?.let {
                sLabel(data = it)
            }
            data.hint?.let {
                // This replaces any modifier already on the hint data with a 2dp top padding on
                // every recomposition.
                it.modifier = Modifier.padding(
                    top = 2.dp
                )
                SHint(data = it)
            }
        }
    }
}
