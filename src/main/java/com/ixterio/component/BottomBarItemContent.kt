/*
 * Renders one bottom-bar entry as a single row, with the stored title text on the left and a fixed
 * drawable icon on the right, pushed to opposite edges by SpaceBetween.
 */
package com.ixterio.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.R
import com.ixterio.theme.STypography

class BottomBarItemContent(
  val title: String) {
  /**
   * Declared as a ColumnScope extension inside the class, so a caller needs both an enclosing
   * Column scope and this instance as receivers, for example with(item) { content() }.
   */
  @Composable
  fun ColumnScope.content() {
    // The 16dp side padding comes after fillMaxWidth, so the row keeps the full width and only its
    // content is inset.
    Row(modifier = Modifier.height(64.dp).fillMaxWidth().padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween) {
      Text(text = title, style = STypography.Surface.textStyle())
      // A null contentDescription keeps accessibility services from announcing the icon, so only
      // the title is read.
      Icon(painter = painterResource(id = R.drawable.m), contentDescription = null)
    }
  }
}
