/*
 * Renders a full-width column that centres one text label. Tapping the label runs the caller's
 * callback; the caller supplies both the label text and what clearing does.
 */
package com.ixterio.legacy.components.paintedchangedparts.paintedchangedselection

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
  // fillMaxWidth plus horizontal centring keeps the label in the middle of the row whatever its
  // length.
  Column(
    modifier = Modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // Padding comes before clickable, so the 14dp vertical band lies outside the tappable area,
    // and only the text's own bounds respond to taps.
    Text(
      text = text,
      modifier = Modifier
        .padding(vertical = 14.dp)
        .clickable { onClickClearAllSelection() },
      color = SColor.Primitive.actionTextColor,
      fontSize = 16.sp,
      fontWeight = FontWeight.Medium
    )
  }
}
