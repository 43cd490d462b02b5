/*
 * Supplies one sample badge, with storeYear 25, for Compose previews taking StoreBadgeData.
 */
package com.ixterio.legacy.components.storebadge

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class StoreBadgeDataProvider : PreviewParameterProvider<StoreBadgeData> {
    override val values: Sequence<StoreBadgeData> =
        sequenceOf(StoreBadgeData(storeYear = 25))

}
