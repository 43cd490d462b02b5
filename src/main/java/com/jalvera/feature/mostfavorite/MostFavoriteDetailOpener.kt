/*
 * Opens the legacy classified detail screen for a tapped result with the source MOST_FAVORITE; a
 * null or non-numeric id is passed as 0.
 */
package com.jalvera.feature.mostfavorite

import android.content.Context
import com.jalvera.common.bridge.LegacyAppNavigatorProvider
import com.jalvera.feature.mostfavorite.model.SearchResultItemData

internal class MostFavoriteDetailOpener(
    private val provider: LegacyAppNavigatorProvider,
    private val context: Context
) {
    operator fun invoke(resultItem: SearchResultItemData) {
        provider.openClassifiedDetail(context, resultItem.classifiedId?.toLongOrNull() ?: 0,
            "MOST_FAVORITE"
        )
    }

}
