package com.ixterio.legacy.components.cell

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

/** A class to hold preview of components for compose tooling in AndroidStudio. */
internal class SCellPreviews : BaseComponentPreview() {
  @Composable
  fun PreviewParameterized(data: SCellData) {
    // Passes the preview data straight through, so previews match runtime rendering.
    SCell(data)
  }

  /**
   * The base preview class calls this lambda once per provided SCellData.
   */
  override fun providePreviewList(): @Composable (SCellData) -> Unit = { PreviewParameterized(it) }
}
