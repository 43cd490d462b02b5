/*
 * Wraps AuctionActionsColumn for previews: PreviewParameterized draws samples from
 * AuctionActionsColumnDataProvider, and providePreviewList returns the same rendering as a lambda
 * taking one data item.
 */
package com.ixterio.legacy.components.auctionactionscolumn

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.ixterio.legacy.components.base.BaseComponentPreview

class AuctionActionsColumnPreviews : BaseComponentPreview() {
  @Composable
  private fun PreviewParameterized(
    @PreviewParameter(AuctionActionsColumnDataProvider::class,) `data`: AuctionActionsColumnData,
  ) {
    AuctionActionsColumn(`data`)
  }

  override fun providePreviewList(): @Composable (AuctionActionsColumnData) -> Unit = { PreviewParameterized(it) }
}
