/*
 * Suspend function object that asks the view model for the next page only when pagination reports
 * one; a null pagination or a null hasNextPage loads nothing.
 */
package com.jalvera.london.ui.buynow.list

import com.jalvera.london.data.remote.model.Pagination
import kotlinx.coroutines.CoroutineScope

internal class NextPageLoader(
    private val pagination: Pagination?,
    private val viewModel: BuyNowListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (pagination?.hasNextPage == true) {
            viewModel.onLoadNextPage()
        }
    }
}
