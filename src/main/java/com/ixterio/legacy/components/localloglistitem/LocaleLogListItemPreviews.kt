/*
 * Plugs the LocalLogListItem composable into BaseComponentPreview by returning, from
 * providePreviewList, a lambda that renders any given LocalLogListItemData through
 * renderLocalLogListItem.
 */
package com.ixterio.legacy.components.localloglistitem

import androidx.compose.runtime.Composable
import com.ixterio.legacy.components.base.BaseComponentPreview
import com.jalvera.feature.showlogs.components.localloglistitem.LocalLogListItem
import com.jalvera.feature.showlogs.components.localloglistitem.LocalLogListItemData

class LocaleLogListItemPreviews : BaseComponentPreview() {

  @Composable
  fun renderLocalLogListItem(data: LocalLogListItemData) {
    LocalLogListItem(logListItemData = data)
  }

  override fun providePreviewList(): @Composable (LocalLogListItemData) -> Unit = { renderLocalLogListItem(it) }

}
