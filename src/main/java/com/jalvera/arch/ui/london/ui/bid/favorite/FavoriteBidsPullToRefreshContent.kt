/*
 * Builds the scaffold body for the favorites screen as a composable lambda over PaddingValues. It
 * emits a PullToRefresh whose data carries the refreshing flag, the o0 indicator color, a refresh
 * action bound to the view model and the tabs content. The tabs content is built from the load
 * flag and the empty flag.
 */
package com.jalvera.arch.ui.london.ui.bid.favorite

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.jalvera.R
import com.jalvera.common.components.ui.pulltorefresh.PullToRefresh
import com.jalvera.common.components.ui.pulltorefresh.PullToRefreshData

internal class FavoriteBidsPullToRefreshContent(
    private val isRefreshing: Boolean,
    private val viewModel: FavoriteBidsViewModel,
    private val isFirstActiveLoad: Boolean,
    private val allTabsAreEmpty: Boolean,
    private val context: Context
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        PullToRefresh(
            data = PullToRefreshData(
                refreshing = isRefreshing,
                indicatorColor = colorResource(id = R.color.o0),
                onRefresh = FavoriteBidsRefreshAction(viewModel),
                content = FavoriteBidsTabsContent(isFirstActiveLoad, allTabsAreEmpty, viewModel, context)
            ).apply {
                // The scaffold's inner padding is applied through the data's modifier
                modifier = Modifier.padding(innerPadding)
            }
        )
    }
}
