/*
 * Feeds GroupCardItemListData values to Compose previews through the values sequence of
 * PreviewParameterProvider.
 */
package com.ixterio.legacy.components.groupcarditemlist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class GroupCardItemListDataProvider : PreviewParameterProvider<GroupCardItemListData> {
    override val values: Sequence<GroupCardItemListData> = sequenceOf()
}
