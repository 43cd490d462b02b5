/*
 * Hands BaseComponentPreview a lambda that renders any given BulletTextChipData through
 * BulletTextChip, by way of a private composable wrapper.
 */
package com.ixterio.legacy.components.bullettextchip

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class BulletTextChipPreviews : BaseComponentPreview() {

  @Composable
  private fun PreviewParameterized(data: BulletTextChipData) {
    BulletTextChip(data = data)
  }

  // Renders each preview parameter through the parameterized preview.
  override fun providePreviewList(): @Composable (BulletTextChipData) -> Unit = {
    this.PreviewParameterized(data = it)
  }
}
