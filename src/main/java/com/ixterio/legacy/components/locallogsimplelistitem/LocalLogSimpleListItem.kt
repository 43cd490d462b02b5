/*
 * Draws one local log entry as a compact badge: an outer Row applies the modifier carried by the
 * data, and an inner Column paints the rounded background behind a single white line of 11sp text.
 */
package com.ixterio.legacy.components.locallogsimplelistitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shows the log text in a small rounded orange badge.
@Composable
fun renderLocalLogSimpleListItem(data: LocalLogSimpleListItemData) {
  Row(
      modifier = data.modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    // Padding is applied before background, so the orange fill is inset 4dp from the Row's edges
    // instead of reaching them.
    Column(
        modifier = Modifier
            .padding(4.dp)
            .background(
                Color(0xFFFF9800),
                shape = RoundedCornerShape(4.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // A null log falls back to an empty string, leaving a badge whose size comes only from its
      // padding and the font's line height.
      Text(
          text = data.data ?: "",
          modifier = Modifier
              .padding(vertical = 2.dp, horizontal = 8.dp),
          color = Color.White,
          fontSize = 11.sp,
      )
    }
  }
}
