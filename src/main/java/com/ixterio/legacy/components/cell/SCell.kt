/*
 * Draws a tappable cell from an SCellData: a column holding one padded full-width label styled by
 * the data, then a 1dp divider beneath it.
 */
package com.ixterio.legacy.components.cell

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
import com.ixterio.legacy.components.theme.themeColor21

/**
 * SCell Composable for SUI
 * @param data: SCellData data that follows BaseComponentData data contract
 */
@Composable
fun SCell(data: SCellData) {
  // The click handler is chained onto the caller's modifier, so the whole column, divider
  // included, is the tap area, and each tap runs data.action.
  Column(
      modifier = data.modifier.clickable { data.action.invoke() },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // A null label becomes empty text, yet the 16dp padding still applies, so an unlabeled cell
      // keeps its height.
      Text(
          text = data.label ?: "",
          modifier =
              Modifier.fillMaxWidth()
                  .wrapContentHeight()
                  .padding(16.dp),
          color = data.fontColor,
          fontWeight = data.fontWeight,
          fontSize = data.fontSize,
      )
      // The divider color is fixed to themeColor21 and does not follow data.fontColor.
      HorizontalDivider(modifier = Modifier.height(1.dp).fillMaxWidth(), color = themeColor21)
    }
}
