/*
 * Renders a themed toggle switch with an optional label and hint stacked to its right, configured
 * by an SSwitchData. The checked flag lives in a remembered MutableState seeded from data.checked,
 * and the switch, its thumb icon and the change callback all read it through the private helpers
 * below. On each toggle the state is written first, and the caller's onCheckedChange then receives
 * the value read back from it. Colours follow dark or light theme via isDarkTheme, and the row
 * alignment and text padding depend on which of label and hint are present.
 */
package com.ixterio.component.switch_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.R
import com.ixterio.component.hint.SHint
import com.ixterio.component.label.sLabel
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.testTag
import com.ixterio.extension.testTagName
import com.ixterio.theme.SColor
import com.ixterio.theme.Spacing

/**
 * Default test tag, and the base passed to testTagName when a label text exists.
 */
private const val TAG = "switch"

@Composable
fun SSwitch(data: SSwitchData) {

    val testTag = data.label?.labelText?.testTagName(TAG) ?: TAG
    // remember has no keys, so data.checked only seeds the state on first composition; a later
    // SSwitchData with a different checked value does not reset the toggle.
    val isChecked = remember { mutableStateOf(data.checked)}

    // Both palettes keep the thumb at the surface background and every border transparent; only
    // track and icon colours vary across checked, unchecked and disabled states.
    val switchColors = if (isDarkTheme()) {
        SwitchDefaults.colors(
            checkedThumbColor = SColor.Jalvera.Dark.Surface.background,
            checkedTrackColor = SColor.Global.Success.successHigh,
            checkedIconColor = SColor.Global.Success.successHigh,
            uncheckedThumbColor = SColor.Jalvera.Dark.Surface.background,
            uncheckedTrackColor = SColor.Jalvera.Dark.Emphasis.emphasisHigh,
            uncheckedBorderColor = Color.Transparent,
            uncheckedIconColor = SColor.Jalvera.Dark.Emphasis.emphasisHigh,
            disabledCheckedThumbColor = SColor.Jalvera.Dark.Surface.background,
            disabledCheckedTrackColor = SColor.Global.Success.successLow.copy(alpha = 0.6f),
            disabledCheckedBorderColor = Color.Transparent,
            disabledCheckedIconColor = SColor.Jalvera.Dark.Emphasis.emphasisLow,
            disabledUncheckedThumbColor = SColor.Jalvera.Dark.Surface.background,
            disabledUncheckedTrackColor = SColor.Jalvera.Dark.Emphasis.emphasisLow,
            disabledUncheckedBorderColor = Color.Transparent,
            disabledUncheckedIconColor = SColor.Jalvera.Dark.Emphasis.emphasisLow,
        )
    } else {
        SwitchDefaults.colors(
            checkedThumbColor = SColor.Jalvera.Light.Surface.background,
            checkedTrackColor = SColor.Global.Success.success,
            checkedIconColor = SColor.Global.Success.success,
            uncheckedThumbColor = SColor.Jalvera.Light.Surface.background,
            uncheckedTrackColor = SColor.Jalvera.Light.Emphasis.emphasisHigh,
            uncheckedBorderColor = Color.Transparent,
            uncheckedIconColor = SColor.Jalvera.Light.Emphasis.emphasisHigh,
            disabledCheckedThumbColor = SColor.Jalvera.Light.Surface.background,
            disabledCheckedTrackColor = SColor.Global.Success.successFaded,
            disabledCheckedBorderColor = Color.Transparent,
            disabledCheckedIconColor = SColor.Jalvera.Light.Emphasis.emphasisLow,
            disabledUncheckedThumbColor = SColor.Jalvera.Light.Surface.background,
            disabledUncheckedTrackColor = SColor.Jalvera.Light.Emphasis.emphasisLow,
            disabledUncheckedBorderColor = Color.Transparent,
            disabledUncheckedIconColor = SColor.Jalvera.Light.Emphasis.emphasisLow,
        )
    }

    // With label or hint content the switch aligns to the top of the text column; a lone switch is
    // centred vertically.
    Row (
        verticalAlignment = if (data.hasLabelOrHint()) Alignment.Top else Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = data.modifier
    ) {
        Switch(
            checked = isChecked(isChecked),
            onCheckedChange = { changedChecked ->
                setChecked(isChecked, changedChecked)
                data.onCheckedChange.invoke(getCheckedValue(isChecked))
            },
            modifier = Modifier
                .height(32.dp)
                .testTag(testTag),
            thumbContent = { Thumb(getCheckedValue(isChecked)) },
            enabled = data.isEnabled,
            colors = switchColors
        )

        // Unlike hasLabelOrHint, this test also counts a description-only label, so such a label
        // still gets the start gap: Space8 when compact, Space16 otherwise.
        val marginStart = if (data.label != null || data.hint != null)
            Modifier.padding(start = if (data.isCompact) {
                Spacing.Primitive.Space8
            } else {
                Spacing.Primitive.Space16
            })
        else Modifier

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = marginStart,
        ) {
            data.label?.let {
                sLabel(it)
            }
            data.hint?.let {
                // Assigns to the hint's mutable modifier, replacing whatever modifier the caller
                // set on that SHintData instance.
                it.modifier = Modifier.padding(top = 2.dp)
                SHint(it)
            }
        }
    }
}

private fun isChecked(isChecked: MutableState<Boolean>) = isChecked.value

private fun setChecked(isChecked: MutableState<Boolean>, value: Boolean) {
    isChecked.value = value
}

/**
 * Same read as isChecked, used where the value is passed on rather than bound to the switch.
 */
private fun getCheckedValue(isChecked: MutableState<Boolean>): Boolean {
    return isChecked(isChecked)
}

@Composable
private fun Thumb(checked: Boolean) {
    if (checked) {
        Icon(
            painter = painterResource(id = R.drawable.switch_thumb_checked),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    } else {
        val svg = painterResource(id = R.drawable.switch_thumb_unchecked)
        Icon(
            painter = svg,
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}
