/*
 * Draws a colour legend for part statuses. The section composable builds pairs of colour and
 * string resource, and resolves each label from resources during composition. It then hands each
 * pair to the single-entry composable, which draws a small colour square beside its text. All
 * entries sit in one row, centred across the full width.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection.namesection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.R
import com.jalvera.common.components.theme.paletteColor11
import com.jalvera.common.components.theme.paletteColor17
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 * Renders one legend entry. A null name is shown as empty text, so the swatch still appears.
 */
@Composable
fun PaintedDamagedPartStatusName(color: Color, name: String?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Spacer with a background serves as a filled 14 by 14 dp square in the given colour.
        Spacer(
            modifier = Modifier
                .width(14.dp)
                .height(14.dp)
                .background(color = color)
        )
        // The text colour and style are fixed, so only the swatch colour differs between entries.
        Text(
            text = name.orEmpty(),
            color = paletteColor11,
            style = STypography.Surface.PsBodyXxs
        )
    }
}

/**
 * Lays out the four status entries in a single legend row.
 */
@Composable
fun PaintedDamagedPartStatusNameSection(previewMode: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Entries are spaced 20 dp apart, and the vertical padding adds 16 + 15 = 31 dp around the
        // row.
        Row(
            modifier = Modifier.padding(top = 16.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Legend: each part status colour paired with its label
            val colors =
                listOf(
                    paletteColor17 to R.string.painted_damaged_part_status_original,
                    SColor.Primitive.statusLocallyPainted to R.string.painted_damaged_part_status_locally_painted,
                    SColor.Primitive.statusPainted to R.string.painted_damaged_part_status_painted,
                    SColor.Primitive.statusChanged to R.string.painted_damaged_part_status_changed
                )

            // stringResource is composable, so each label is looked up here during composition
            // rather than before the list is built.
            colors.forEach { (color, nameRes) ->
                val localizedName = stringResource(nameRes)
                PaintedDamagedPartStatusName(color = color, name = localizedName)
            }
        }
    }
}
