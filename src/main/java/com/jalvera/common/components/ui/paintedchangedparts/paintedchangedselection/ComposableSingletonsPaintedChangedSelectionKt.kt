/*
 * Holds one shared composable lambda that shows the localized painted/changed selection
 * description as full-width 14 sp text. The text has 16 dp side padding and 10 dp bottom padding.
 * Because the lambda is a val in an object, every caller reuses the same instance instead of
 * creating one per composition.
 */
package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalvera.common.components.R
import com.ixterio.theme.SColor

internal object ComposableSingletonsPaintedChangedSelectionKt {
  /**
   * The AnimatedVisibilityScope receiver lets this lambda be passed straight as AnimatedVisibility
   * content. The body never uses the scope itself.
   */
  internal val selectionDescription: @Composable AnimatedVisibilityScope.() -> Unit = @Composable
      fun AnimatedVisibilityScope.() {
    Text(
      text = stringResource(R.string.painted_changed_selection_description),
      modifier = Modifier
          .fillMaxWidth()
          .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 10.dp),
      color = SColor.Primitive.descriptionTextColor(),
      fontSize = 14.sp,
    )
  }
}
