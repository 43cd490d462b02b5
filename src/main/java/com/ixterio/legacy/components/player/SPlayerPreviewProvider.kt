/*
 * Supplies one SPlayerViewData sample for Compose previews, with only the url set and every other
 * field left at its default.
 */
package com.ixterio.legacy.components.player

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

// START: SPlayerPreviewProvider
class SPlayerPreviewProvider : PreviewParameterProvider<SPlayerViewData> {
  override val values: Sequence<SPlayerViewData> = sequenceOf(
        SPlayerViewData(
          url = "dummyUrl"
        )
      )
}
// END: SPlayerPreviewProvider
