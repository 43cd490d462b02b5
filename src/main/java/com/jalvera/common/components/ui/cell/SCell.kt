/*
 * Draws a tappable list cell as a column whose whole area runs the data's action on click. The
 * column holds full-width padded text and a thin divider underneath it. The text's color and style
 * come from SCellData.
 */
package com.jalvera.common.components.ui.cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvera.common.components.theme.paletteColor14

@Composable
fun SCell(data: SCellData) {
    Column(
        modifier = data.modifier.clickable {
            data.action()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null label is shown as empty text, so the cell keeps its 16dp padded height instead of
        // collapsing.
        Text(
            text = data.label ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            color = data.fontColor,
            style = data.textStyle,
        )

        // A 1dp divider spans the full width under every cell and uses paletteColor14, so stacked
        // cells appear separated.
        HorizontalDivider(
            color = paletteColor14,
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
        )
    }
}
