/*
 * Reloads every page of classifieds only when a filter is active and the live argument holds.
 */
package com.jalvera.feature.myclassifieds

import kotlinx.coroutines.CoroutineScope

class RefreshClassifiedsAction(
    private val viewModel: MyClassifiedsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.filterActive && viewModel.isLiveArg()) {
            viewModel.loadAllPages()
        }
    }
}
