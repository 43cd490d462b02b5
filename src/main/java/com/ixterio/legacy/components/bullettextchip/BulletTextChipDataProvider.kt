/*
 * Feeds a single sample chip to Compose previews, leaving the colors at their theme defaults.
 */
package com.ixterio.legacy.components.bullettextchip

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.sp
import kotlin.sequences.Sequence

class BulletTextChipDataProvider : PreviewParameterProvider<BulletTextChipData> {
  /**
   * The sequence is built once, when the provider is constructed.
   */
  override val values: Sequence<BulletTextChipData> =
    sequenceOf(
      BulletTextChipData(
        text = "ACH transfer",
        chipTextSize = 16.sp
      ),
    )
}
