/*
 * Draws a checkbox next to a text label in one horizontal row, with colors taken from theme
 * helpers. The caller owns the checked state: the box shows checkState and reports toggles through
 * onCheckListener. Taps elsewhere on the row go only to the optional onClick.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.ixterio.legacy.components.theme.getThemeColor18
import com.ixterio.legacy.components.theme.getThemeColor24
import com.ixterio.theme.SColor

@Composable
fun SCheckBox(
    modifier: Modifier,
    text: String,
    textSize: TextUnit,
    checkState: Boolean,
    onCheckListener: ((Boolean) -> Unit),
    onClick: (() -> Unit)? = null
) {
    val colors = CheckboxDefaults.colors(
        checkedColor = SColor.Primitive.checkedColor(),
        uncheckedColor = getThemeColor24()
    )

    Row(
        modifier = modifier.clickable { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Checkbox(
            checked = checkState,
            onCheckedChange = onCheckListener,
            modifier = Modifier.size(24.dp),
            colors = colors
        )

        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = getThemeColor18(),
            fontSize = textSize
        )
    }
}
