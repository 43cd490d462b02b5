/*
 * Feeds Compose preview tooling sample expandable text data built from placeholder words.
 */
package com.ixterio.legacy.components.expandabletextitem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

class ExpandableTextItemDataProvider : PreviewParameterProvider<ExpandableTextItemData> {
    /**
     * One sample that joins all LoremIpsum words with the default comma separator and keeps the
     * other defaults.
     */
    override val values: Sequence<ExpandableTextItemData> = sequenceOf(
        ExpandableTextItemData(
            text = LoremIpsum().values.joinToString(),
        ),
    )
}
