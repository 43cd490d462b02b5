/*
 * Supplies preview sample data: one list with the same string twice, which shows repeated chips
 * side by side.
 */
package com.ixterio.legacy.components.bullettextchiplist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence

internal class BulletTextChipListDataProvider : PreviewParameterProvider<BulletTextChipListData> {
    override val values: Sequence<BulletTextChipListData> = sequenceOf(
        BulletTextChipListData(
            items = List(2) { "Highly Recommended: Sample Fund" },
        ),
    )
}
