/*
 * Draws one full-width row with an item's name followed by its hint text, each on a single line at
 * 16 sp.
 */
package com.jalvera.classifieddetail.ui.containerComponents.inputbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.STypography
import com.ixterio.theme.TextSize

@Composable
internal fun InputBoxItemRow(data: InputBoxItemData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val surface = STypography.Surface
        val textSize = TextSize
        // The Row content lambda's receiver is RowScope, which is what makes Modifier.weight
        // available below.
        with(this) {
            // Rows measure unweighted children first, so the hint keeps its full width and the
            // name gets what is left, ending in an ellipsis. For example, a 300 dp row with a 120
            // dp hint leaves at most 180 dp for the name. Because fill is false, a short name
            // takes only its own width and the hint sits right after it.
            Text(
                text = data.prettyName,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = surface.title().copy(
                    color = paletteColor11,
                    fontSize = textSize.textSp16,
                ),
            )
            // The leading space keeps the hint apart from the name.
            Text(
                text = " ${data.hintText}",
                color = paletteColor17,
                maxLines = 1,
                style = surface.getBodyStyle().copy(
                    color = paletteColor17,
                    fontSize = textSize.textSp16,
                ),
            )
        }
    }
}
