/*
 * Draws a full-width column with one centered text label that calls the given callback when
 * tapped. The caller supplies both the label and the action, so the same row can serve any
 * clear-all wording.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixterio.theme.SColor

@Composable
fun ClearAllSelectedPartOfCar(
    text: String,
    onClickClearAllSelection: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before clickable in this chain, so the 14 dp vertical padding lies outside
        // the tap area. Only the text's own bounds respond to taps, not the rest of the full-width
        // row.
        Text(
            modifier = Modifier
                .padding(
                    vertical = 14.dp
                )
                .clickable(
                    onClick = onClickClearAllSelection
                ),
            text = text,
            color = SColor.Primitive.actionTextColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
