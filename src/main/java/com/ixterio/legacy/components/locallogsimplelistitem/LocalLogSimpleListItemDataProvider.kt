/*
 * Supplies one sample LocalLogSimpleListItemData for Compose previews.
 */
package com.ixterio.legacy.components.locallogsimplelistitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class LocalLogSimpleListItemDataProvider : PreviewParameterProvider<LocalLogSimpleListItemData> {
  override val values: Sequence<LocalLogSimpleListItemData> = sequenceOf(
      LocalLogSimpleListItemData(data = "local log here."),
  )

  /**
   * Uses the default implementation, which counts values, giving 1 here.
   */
  override val count: Int
    get() = super.count
}
