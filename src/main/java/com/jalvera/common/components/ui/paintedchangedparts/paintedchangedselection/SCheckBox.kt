/*
 * Renders a labelled checkbox row that keeps no state of its own. A tap on the box goes through
 * the Material 3 Checkbox to onCheckedChange with the requested value. A tap elsewhere in the row
 * reaches the Row's clickable modifier, so the two callbacks can do different things.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ixterio.theme.SColor
import com.jalvera.common.components.theme.checkboxUncheckedColor
import com.jalvera.common.components.theme.primaryTextColor

/**
 * A checkbox with its label. The box shows isChecked only, so the caller feeds the new value back;
 * tapping the box calls onCheckedChange and tapping the rest of the row calls onClick.
 */
@Composable
fun SCheckBox(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: (() -> Unit)? = null
) {
    // The row stays clickable even when onClick is null; such a tap then runs nothing.
    Row(
        modifier = modifier.clickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // The Checkbox handles its own taps, so a tap on the box does not also reach the row's
        // onClick.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.size(24.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = SColor.Primitive.checkedColor(),
                uncheckedColor = checkboxUncheckedColor
            )
        )
        // The label's 8dp start padding adds to the row's 4dp spacing, leaving 12dp between box
        // and text.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = primaryTextColor,
            style = textStyle
        )
    }
}
