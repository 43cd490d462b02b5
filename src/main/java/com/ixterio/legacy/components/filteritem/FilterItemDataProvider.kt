package com.ixterio.legacy.components.filteritem

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

/**
 * Feeds FilterItemData values to Compose preview tooling through values, which here is an empty
 * sequence.
 */
class FilterItemDataProvider : PreviewParameterProvider<FilterItemData> {

    override val values: Sequence<FilterItemData> = emptySequence()
}
