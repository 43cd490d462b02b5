/*
 * Wraps renderLocalLogSimpleListItem in a composable and returns it as the lambda that
 * BaseComponentPreview's providePreviewList override expects.
 */
package com.ixterio.legacy.components.locallogsimplelistitem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview

class LocaleLogSimpleListItemPreviews : BaseComponentPreview() {

  @Composable
  fun PreviewParameterized(data: LocalLogSimpleListItemData) {
    renderLocalLogSimpleListItem(data = data)
  }

  override fun providePreviewList(): @Composable (LocalLogSimpleListItemData) -> Unit = { PreviewParameterized(it) }

}
